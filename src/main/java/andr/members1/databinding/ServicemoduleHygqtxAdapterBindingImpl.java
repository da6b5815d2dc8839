/*
 * Fills one list row of servicemodule_hygqtx_adapter from an HYListbean. The constructor collects
 * the row's views into slots, hands them to the base class and calls invalidateAll, so the first
 * pass binds whatever bean is set by then. setBean and invalidateAll only raise bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and writes the texts. Bit 0x1 means the bean changed, and 0x2 means rebind everything.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ServicemoduleHygqtxAdapterBinding: mapBindings finds each view of
 * servicemodule_hygqtx_adapter by its id (the slots in sViewsWithIds); the setters store the
 * variables and executeBindings applies them.
 */
public class ServicemoduleHygqtxAdapterBindingImpl extends ServicemoduleHygqtxAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // the 9 passed below covers slots 0 to 8. For example, R.id.tvDate lands in slot 4, which
        // the constructor casts to the TextView passed as tvDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.img, 1);
        sViewsWithIds.put(andr.members1.R.id.ll1, 2);
        sViewsWithIds.put(andr.members1.R.id.ll2, 3);
        sViewsWithIds.put(andr.members1.R.id.tvDate, 4);
        sViewsWithIds.put(andr.members1.R.id.tvName, 5);
        sViewsWithIds.put(andr.members1.R.id.tvPhone, 6);
        sViewsWithIds.put(andr.members1.R.id.tvStyle1, 7);
        sViewsWithIds.put(andr.members1.R.id.tvStyle2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServicemoduleHygqtxAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServicemoduleHygqtxAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root has no id in the table, so it sits in slot 0 and is kept here rather than in
        // the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone still passes the 0x3 test in
                // executeBindings, so a full rebind refreshes the texts.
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
        // Unknown ids return false so the caller can tell nothing was set; a value of the wrong
        // type throws ClassCastException in the cast.
        if (andr.members1.BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.HYListbean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable andr.members2.bean.dianpu.HYListbean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A bound row (a time card) shows the member, the goods and the end of the card.
        if ((dirtyFlags & 0x3L) != 0 && mBean != null) {
            // With a null bean this block is skipped and the row keeps the texts it showed before;
            // tvPhone receives the goods name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, andr.members2.utils.Utils.getContent(mBean.getVIPNAME()));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, andr.members2.utils.Utils.getContent(mBean.getGOODSNAME()));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, andr.members2.utils.Utils.timedate(andr.members2.utils.Utils.getContentZ(mBean.getINVALIDDATE())));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
