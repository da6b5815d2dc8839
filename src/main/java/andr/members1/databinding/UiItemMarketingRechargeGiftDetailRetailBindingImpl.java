/*
 * Builds the retail row binding. The constructor locates the three id-mapped views in slots 1 to 3
 * and the root layout in slot 0, then schedules a first bind. No view text depends on the bean, so
 * setBean only stores it. executeBindings just takes and clears the dirty flags under the object's
 * lock and touches no view.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.ui_new.marketing.bean.AddCzzsBean;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiItemMarketingRechargeGiftDetailRetailBindingImpl extends UiItemMarketingRechargeGiftDetailRetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are found by id; slot 0 is the root, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.edt_recharge_money, 1);
        sViewsWithIds.put(andr.members1.R.id.edt_give_money, 2);
        sViewsWithIds.put(andr.members1.R.id.ll_delete, 3);
    }

    public UiItemMarketingRechargeGiftDetailRetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiItemMarketingRechargeGiftDetailRetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 becomes llMainAdd, so the row's outer view and llMainAdd
        // are the same object.
        super(bindingComponent, root, 0
            , (ruffian.library.widget.REditText) bindings[2]
            , (ruffian.library.widget.REditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the root carried a binding tag, so it is the only tag reset.
        this.llMainAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone. With no bound expressions, this only makes hasPendingBindings
                // report true until the next executeBindings.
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
        if (BR.bean == variableId) {
            setBean((AddCzzsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable AddCzzsBean Bean) {
        // No dirty bit, property notification or rebind request follows, unlike the other rows,
        // because nothing on screen reads the bean.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole bind here, since no expression needs computing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
