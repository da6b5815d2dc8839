/*
 * Builds the binding for new_activity_checkout_base7 by placing the root LinearLayout in slot 0
 * and 24 id-bearing views in slots 1 to 24. The public constructor lets mapBindings fill the slot
 * array. The private constructor casts each slot to its widget type for the superclass and then
 * marks the binding dirty. No variables or observable fields are declared, so setVariable and
 * onFieldChange return false, and executeBindings only takes and clears the dirty flag.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of NewActivityCheckoutBase7Binding: mapBindings finds each view of
 * new_activity_checkout_base7 by its id (the slots in sViewsWithIds); the setters store the
 * variables and executeBindings applies them.
 */
public class NewActivityCheckoutBase7BindingImpl extends NewActivityCheckoutBase7Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags to resolve.
        sIncludes = null;
        // Each put maps a view id to its slot. The superclass constructor reads the slots in this
        // same 1 to 24 order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.btn, 1);
        sViewsWithIds.put(andr.members1.R.id.check_msg, 2);
        sViewsWithIds.put(andr.members1.R.id.check_print, 3);
        sViewsWithIds.put(andr.members1.R.id.choose_hy_frame, 4);
        sViewsWithIds.put(andr.members1.R.id.dt_remark, 5);
        sViewsWithIds.put(andr.members1.R.id.fllv, 6);
        sViewsWithIds.put(andr.members1.R.id.img_delete, 7);
        sViewsWithIds.put(andr.members1.R.id.img_icon, 8);
        sViewsWithIds.put(andr.members1.R.id.ll_hy_item, 9);
        sViewsWithIds.put(andr.members1.R.id.ll_ptjz, 10);
        sViewsWithIds.put(andr.members1.R.id.ll_Remark, 11);
        sViewsWithIds.put(andr.members1.R.id.ll_seller, 12);
        sViewsWithIds.put(andr.members1.R.id.ll_ychj, 13);
        sViewsWithIds.put(andr.members1.R.id.tab, 14);
        sViewsWithIds.put(andr.members1.R.id.tv1, 15);
        sViewsWithIds.put(andr.members1.R.id.tv_choose, 16);
        sViewsWithIds.put(andr.members1.R.id.tvIntegral, 17);
        sViewsWithIds.put(andr.members1.R.id.tvMoney, 18);
        sViewsWithIds.put(andr.members1.R.id.tv_name, 19);
        sViewsWithIds.put(andr.members1.R.id.tvRemark, 20);
        sViewsWithIds.put(andr.members1.R.id.tvSeller, 21);
        sViewsWithIds.put(andr.members1.R.id.tv_yfje, 22);
        sViewsWithIds.put(andr.members1.R.id.tvhjje, 23);
        sViewsWithIds.put(andr.members1.R.id.tvhjprice, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewActivityCheckoutBase7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is the 24 id slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private NewActivityCheckoutBase7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The casts follow slot order; for example, slot 14 (R.id.tab)
        // must be an andr.members1.widget.Tab. If the layout changes a view's type, the matching
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (andr.members1.widget.Tab) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then ties this binding to the
        // root so bind() can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so its first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no expression needs its own flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the flags under the same lock executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No layout variables exist, so any variableId is reported as not set.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll on another thread either
        // lands before the copy or sets a fresh flag afterward; it is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
