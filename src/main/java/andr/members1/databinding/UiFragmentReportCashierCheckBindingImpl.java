/*
 * Binds the ui_fragment_report_cashier_check layout. The constructor gathers the root LinearLayout
 * and four id views into a five-slot array and passes them to the superclass, and two listener
 * variables are bound onto the SmartRefreshLayout. setOnLoadMore and setOnRefresh store a
 * listener, set bit 0x1 or 0x2, and request a rebind. executeBindings then takes and clears the
 * flags under the lock and, through DataBindingUtils, installs only the listeners whose bit, or
 * the full-refresh bit 0x4, is set.
 */
package andr.members1.databinding;

import andr.members2.utils.DataBindingUtils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of UiFragmentReportCashierCheckBinding: mapBindings finds each view of
 * ui_fragment_report_cashier_check by its id (the slots in sViewsWithIds); the setters store the
 * variables and executeBindings applies them.
 */
public class UiFragmentReportCashierCheckBindingImpl extends UiFragmentReportCashierCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.recycler, 1);
        sViewsWithIds.put(andr.members1.R.id.topRecycler, 2);
        sViewsWithIds.put(andr.members1.R.id.smart_layout, 3);
        sViewsWithIds.put(andr.members1.R.id.layout_bottom, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiFragmentReportCashierCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiFragmentReportCashierCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutBottom is slot 4, recycler slot 1, smartLayout slot 3 and topRecycler slot 2.
        // Swapping the two RecyclerView slots would not fail; it would silently exchange recycler
        // and topRecycler.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass installs both listeners even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 or 0x2 bits; 0x4 on its own still satisfies both masks.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a non-listener value for a known id fails the cast.
        if (andr.members1.BR.onLoadMore == variableId) {
            setOnLoadMore((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (andr.members1.BR.onRefresh == variableId) {
            setOnRefresh((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnLoadMore(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            // Sets the load-more bit under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.onLoadMore);
        super.requestRebind();
    }

    public void setOnRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.onRefresh);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        // 0x5 is the load-more bit plus full refresh. Example: after only setOnRefresh, dirtyFlags
        // is 0x2, so 0x2 & 0x5 is 0 and the load-more listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        // 0x6 is the refresh bit or full refresh; with dirtyFlags 0x2 this check passes and the
        // refresh listener is installed.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
