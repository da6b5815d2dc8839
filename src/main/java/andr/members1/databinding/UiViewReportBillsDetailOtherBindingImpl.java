/*
 * Concrete binding for the bills-detail layout. The static id map gives view ids fixed slots,
 * mapBindings fills an array of 22 slots from the inflated tree, and the private constructor
 * passes those slots to the parent's fields. The layout declares no variables, so setVariable,
 * onFieldChange and executeBindings never change a view. The dirty-flag word only records that a
 * binding pass is pending; invalidateAll sets it and executeBindings clears it.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ruffian.library.widget.RLinearLayout;

public class UiViewReportBillsDetailOtherBindingImpl extends UiViewReportBillsDetailOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to resolve.
        sIncludes = null;
        // Slots 4 to 21 hold views found by id. Slots 0 to 3 hold views that mapBindings finds by
        // their binding tags: the root at 0, an inner layout at 1, llRecharge at 2 and llExpend at
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 4);
        sViewsWithIds.put(R.id.ll_other, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.ll_quick, 7);
        sViewsWithIds.put(R.id.tv_quick_money, 8);
        sViewsWithIds.put(R.id.ll_discount_coupon, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
        sViewsWithIds.put(R.id.tv_discount_coupon_money, 11);
        sViewsWithIds.put(R.id.ll_discount_money, 12);
        sViewsWithIds.put(R.id.tv_discount_money, 13);
        sViewsWithIds.put(R.id.ll_integral_money, 14);
        sViewsWithIds.put(R.id.tv_integral_money, 15);
        sViewsWithIds.put(R.id.tv_total_money, 16);
        sViewsWithIds.put(R.id.tv_recharge_pay_money, 17);
        sViewsWithIds.put(R.id.tv_recharge_give_money, 18);
        sViewsWithIds.put(R.id.tv_recharge_total_money, 19);
        sViewsWithIds.put(R.id.tv_expend_money, 20);
        sViewsWithIds.put(R.id.tv_expend_project, 21);
    }
    // views
    @NonNull
    private final RLinearLayout mboundView0;
    /**
     * Kept only so that its binding tag can be cleared in the constructor; no field of the parent
     * exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public UiViewReportBillsDetailOtherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, covering indexes 0 through 21 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UiViewReportBillsDetailOtherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot whose id matches the parent parameter. For example,
        // llDiscountCoupon comes from slot 9, which the static map assigns to
        // R.id.ll_discount_coupon. The 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find the views in slots 3, 2, 0 and 1, so those
        // tags do not stay on the views.
        this.llExpend.setTag(null);
        this.llRecharge.setTag(null);
        // The root is an RLinearLayout from the ruffian widget library, so the cast fails if the
        // layout's root element is changed to another type.
        this.mboundView0 = (RLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this object so that later binding lookups on the root return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single 0x1 flag and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, per the mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because the layout has no variables
        // to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a request that arrives during the pass sets
            // fresh flags instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
