/*
 * Binds activity_purch_details. Twenty id views are mapped into slots 1 to 20 and passed to the
 * parent constructor in that order, and a PurchBean variable supplies the text of two of them.
 * setBean, called directly or through setVariable with BR.bean, stores the bean, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings clears the bits under the lock.
 * If either bit was set, it writes the bean's NAME to tvName and its PRICE to tvYfje, or null to
 * both when there is no bean. The other eighteen views are only exposed as fields and are not
 * written here.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityPurchDetailsBinding: mapBindings finds each view of
 * activity_purch_details by its id (the slots in sViewsWithIds); the setters store the variables
 * and executeBindings applies them.
 */
public class ActivityPurchDetailsBindingImpl extends ActivityPurchDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the bindings[] index read back in the private constructor; for
        // example tvName is slot 13 and tv_yfje slot 19, the two views the binding pass writes.
        sViewsWithIds.put(andr.members1.R.id.btn, 1);
        sViewsWithIds.put(andr.members1.R.id.cb_wx, 2);
        sViewsWithIds.put(andr.members1.R.id.cbZfb, 3);
        sViewsWithIds.put(andr.members1.R.id.iv_imageID, 4);
        sViewsWithIds.put(andr.members1.R.id.leaveMsgEdt, 5);
        sViewsWithIds.put(andr.members1.R.id.ll_person, 6);
        sViewsWithIds.put(andr.members1.R.id.ll_shop, 7);
        sViewsWithIds.put(andr.members1.R.id.ll_wx, 8);
        sViewsWithIds.put(andr.members1.R.id.ll_zfb, 9);
        sViewsWithIds.put(andr.members1.R.id.tab, 10);
        sViewsWithIds.put(andr.members1.R.id.timeTv, 11);
        sViewsWithIds.put(andr.members1.R.id.tv_add, 12);
        sViewsWithIds.put(andr.members1.R.id.tvName, 13);
        sViewsWithIds.put(andr.members1.R.id.tvNum, 14);
        sViewsWithIds.put(andr.members1.R.id.tvPrice, 15);
        sViewsWithIds.put(andr.members1.R.id.tvShop, 16);
        sViewsWithIds.put(andr.members1.R.id.tvState, 17);
        sViewsWithIds.put(andr.members1.R.id.tv_sub, 18);
        sViewsWithIds.put(andr.members1.R.id.tv_yfje, 19);
        sViewsWithIds.put(andr.members1.R.id.tv_yj, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPurchDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the 20 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPurchDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order; a cast throws
        // ClassCastException if a view in the layout changes type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (andr.members1.widget.Tab) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Full invalidate, so the first pass writes the two texts, as null if no bean has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; with bean bit 0x1, the 0x3 mask in
                // executeBindings accepts either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other object type under this id throws ClassCastException; any other id returns
        // false.
        if (andr.members1.BR.bean == variableId) {
            setBean((andr.members2.bean.wode.PurchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable andr.members2.bean.wode.PurchBean Bean) {
        // A null bean is accepted and makes the next pass write null text to both views.
        this.mBean = Bean;
        synchronized(this) {
            // Example: flags 0x2 after construction become 0x3 here, 0x0 after a pass, then 0x1 on
            // the next set.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told the bean property changed before the rebind is scheduled.
        notifyPropertyChanged(andr.members1.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // PurchBean is not observed here, so changing its fields in place does not rebind; call
        // setBean again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared, so both views take their values from the same
        // bean.
        andr.members2.bean.wode.PurchBean bean = mBean;
        // android:text="@{bean.NAME}" on the product's name and "@{bean.PRICE}" on the amount due
        // (for one, the quantity the layout starts with).
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged; null
            // text shows as empty in a TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean == null ? null : bean.getNAME());
            // Whatever getPRICE returns is passed as is, with no formatting in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYfje, bean == null ? null : bean.getPRICE());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
