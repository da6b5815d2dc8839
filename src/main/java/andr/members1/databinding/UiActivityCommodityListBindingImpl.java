/*
 * Binds the commodity-list screen: one click listener is spread over five views, and the included
 * title-bar search binding is kept in step with this one. mapBindings fills an 18-slot array (slot
 * 0 the root, slot 1 the include, slots 2 to 17 the views in sViewsWithIds), and the constructor
 * passes those slots to the parent. Two dirty bits share the instance lock: 0x1 for a changed
 * listener and 0x2 for a full invalidate. executeBindings clears them, reapplies the listener and
 * then runs the nested binding.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of UiActivityCommodityListBinding: mapBindings finds each view of
 * ui_activity_commodity_list by its id (the slots in sViewsWithIds) and each included layout by
 * its tag; the setters store the variables and executeBindings applies them.
 */
public class UiActivityCommodityListBindingImpl extends UiActivityCommodityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 18 equals the slot count passed to mapBindings. setIncludes(0, ...) says the
        // ui_title_bar_search include sits inside the root view (slot 0) and that its binding goes
        // to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"ui_title_bar_search"},
            new int[] {1},
            new int[] {andr.members1.R.layout.ui_title_bar_search});
        // Each id maps to the slot its view lands in. Adding an id needs a new slot, a larger
        // count in both places where 18 appears, and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tv_print, 2);
        sViewsWithIds.put(andr.members1.R.id.select_all_cb, 3);
        sViewsWithIds.put(andr.members1.R.id.layout_select_all, 4);
        sViewsWithIds.put(andr.members1.R.id.tv2, 5);
        sViewsWithIds.put(andr.members1.R.id.layout_sx, 6);
        sViewsWithIds.put(andr.members1.R.id.rl_sort, 7);
        sViewsWithIds.put(andr.members1.R.id.tab, 8);
        sViewsWithIds.put(andr.members1.R.id.ll_bottom1, 9);
        sViewsWithIds.put(andr.members1.R.id.bottom_layout, 10);
        sViewsWithIds.put(andr.members1.R.id.cb1, 11);
        sViewsWithIds.put(andr.members1.R.id.cb2, 12);
        sViewsWithIds.put(andr.members1.R.id.cb3, 13);
        sViewsWithIds.put(andr.members1.R.id.ivArrow, 14);
        sViewsWithIds.put(andr.members1.R.id.rl_filter, 15);
        sViewsWithIds.put(andr.members1.R.id.tvMoney, 16);
        sViewsWithIds.put(andr.members1.R.id.tvCartNum, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiActivityCommodityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UiActivityCommodityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared to the parent, yet onFieldChange ignores every change.
        // Arguments are read by slot number in the parent's parameter order: for example,
        // bottomLayout is slot 10, and tvPrint, slot 2, goes last.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (andr.members1.databinding.UiTitleBarSearchBinding) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (andr.members1.widget.Tab) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; it lies inside the 0x3 mask in
                // executeBindings, so the listener is reapplied even if it did not change.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, since executeBindings
        // runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (andr.members1.BR.listener == variableId) {
            // The cast throws ClassCastException if the value for BR.listener is not an
            // OnClickListener; null passes through.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps a pending 0x2 while adding the listener bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Example: after only setListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so all five
        // views get the listener. After a pass that leaves the flags at 0, nothing is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutSelectAll.setOnClickListener(listener);
            this.tvPrint.setOnClickListener(listener);
            // These three views have no field, so they are looked up under the root on each pass.
            // Their ids must exist in this layout or its include.
            this.mboundView0.findViewById(andr.members1.R.id.tvSX).setOnClickListener(listener);
            this.mboundView0.findViewById(andr.members1.R.id.rl_car).setOnClickListener(listener);
            this.mboundView0.findViewById(andr.members1.R.id.btn).setOnClickListener(listener);
        }
        // Runs the included binding's pending bindings after this one's, whether or not the
        // listener changed.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
