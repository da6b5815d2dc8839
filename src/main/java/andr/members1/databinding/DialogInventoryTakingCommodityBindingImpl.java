/*
 * Binds a KcwpdBean into dialog_inventory_taking_commodity: the bean's name goes to one text, and
 * a stock label built from its STOCKQTY goes to another. The constructor maps six slots, hands the
 * three id views to the parent constructor and calls invalidateAll. setBean or setVariable then
 * records a dirty bit and requests a rebind, and executeBindings applies the texts on the next
 * pass. mDirtyFlags, guarded by synchronized(this), is the only state shared among these calls.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of DialogInventoryTakingCommodityBinding: mapBindings finds each view of
 * dialog_inventory_taking_commodity by its id (the slots in sViewsWithIds) or its binding tag
 * (the name and stock texts); the setters store the variables and executeBindings applies them.
 */
public class DialogInventoryTakingCommodityBindingImpl extends DialogInventoryTakingCommodityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come after the two tagged texts in slots 1 and 2, so these indices must
        // match the casts in the private constructor.
        sViewsWithIds.put(andr.members1.R.id.tv_config, 3);
        sViewsWithIds.put(andr.members1.R.id.tv_cancel, 4);
        sViewsWithIds.put(andr.members1.R.id.etNum, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogInventoryTakingCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are the bound texts, and 3 to 5 are the id views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInventoryTakingCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order rather than slot order:
        // etNum is slot 5, tvCancel slot 4 and tvConfig slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a changed bean; executeBindings checks
                // their union, 0x3.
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
        // Only BR.bean is accepted; a value of another type under this id fails the cast with
        // ClassCastException.
        if (andr.members1.BR.bean == variableId) {
            setBean((andr.members2.bean.kucun.KcwpdBean) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable andr.members2.bean.kucun.KcwpdBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending full-rebind bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding for BR.bean before the views are
        // updated.
        notifyPropertyChanged(andr.members1.BR.bean);
        // Schedules executeBindings rather than running it, so several setter calls made before
        // the pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the pass uses the newest bean even if setBean ran
        // in the meantime.
        andr.members2.bean.kucun.KcwpdBean bean = mBean;
        // The dialog names the goods being counted and its book stock.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            // With a null bean the whole block is skipped, so both texts keep whatever they showed
            // before.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean.getNAME());
            // The stock text is the label prefix joined to whatever Utils.getContentZ returns for
            // the quantity. For example, after setBean with a non-null bean dirtyFlags is 0x1, and
            // 0x1 & 0x3 is non-zero, so both texts are set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "库存数量:" + andr.members2.utils.Utils.getContentZ(bean.getSTOCKQTY()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
