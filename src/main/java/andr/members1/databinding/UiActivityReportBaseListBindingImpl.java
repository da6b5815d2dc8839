/*
 * Gives the report base list layout a concrete binding. It locates fifteen views plus an included
 * title bar, and wires the one variable, a click listener, onto the date row. The title bar is
 * treated as watched field 0, and invalidateAll, hasPendingBindings and setLifecycleOwner forward
 * to it. Every executeBindings pass also runs the title bar's own bindings. setListener sets bit
 * 0x2, invalidateAll sets 0x4, and the click listener is re-applied when either bit is set.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiActivityReportBaseListBindingImpl extends UiActivityReportBaseListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has 17 entries, matching the bindings array size. The entry
        // says that under the slot 0 view there is one include tagged ui_title_bar_search, stored
        // in slot 2, inflated from R.layout.ui_title_bar_search.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"ui_title_bar_search"},
            new int[] {2},
            new int[] {R.layout.ui_title_bar_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 16; slot 1, the date row, is found by its binding tag instead of
        // by id.
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.tv_date_start, 4);
        sViewsWithIds.put(R.id.tv_date_end, 5);
        sViewsWithIds.put(R.id.tv_money_name, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.rl_num, 8);
        sViewsWithIds.put(R.id.tv_num_name, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.rl_goods_num, 11);
        sViewsWithIds.put(R.id.tv_goods_num_name, 12);
        sViewsWithIds.put(R.id.tv_goods_num, 13);
        sViewsWithIds.put(R.id.ll_contain, 14);
        sViewsWithIds.put(R.id.smart_refresh_layout, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiActivityReportBaseListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UiActivityReportBaseListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title-bar binding, which onFieldChange
        // watches. The casts follow constructor parameter order, so for example tvDateEnd is slot
        // 5 and tvDateStart is slot 4.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (andr.members1.databinding.UiTitleBarSearchBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (andr.members1.widget.Tab) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // llDate carries a binding because the listener is applied to it, so its lookup tag is
        // cleared here, like the root's.
        this.llDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-invalidate bit included in the listener mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated as well, so it also reapplies all its values on
        // the next pass.
        llTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the title bar counts as pending here too, even when this binding's own
        // flags are zero.
        if (llTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted; any other id returns false, and a non-listener value
        // throws ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets bit 0x2, the listener bit; notifyPropertyChanged then reports BR.listener to
            // observers before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the title bar, so both bindings follow the same owner.
        llTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title-bar binding; other field ids return false and mark nothing.
                return onChangeLlTitleBar((andr.members1.databinding.UiTitleBarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitleBar(UiTitleBarSearchBinding LlTitleBar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setListener call during the pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // 0x6 is listener (0x2) or full (0x4). For example, after setListener, dirtyFlags is 0x2
        // and the date row gets the new listener; a null listener removes its click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llDate.setOnClickListener(listener);
        }
        // Runs the title bar's pending bindings on every pass, whatever this binding's own flags
        // are, after the date row has been updated.
        executeBindingsOn(llTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTitleBar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
