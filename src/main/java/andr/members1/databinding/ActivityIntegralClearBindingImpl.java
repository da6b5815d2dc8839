/*
 * Concrete binding for activity_integral_clear. The constructor maps a four-slot view array,
 * passes the RecyclerView, SmartRefreshLayout and toolbar binding to the base class, and schedules
 * a full pass. Each of the five setters stores its value, sets its own bit in mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings then snapshots and clears the bits and
 * forwards only the changed values to BindingUtils helpers for the list and the refresh layout.
 * The toolbar binding is invalidated, checked, given the lifecycle owner and executed together
 * with this one.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityIntegralClearBindingImpl extends ActivityIntegralClearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, 1 and 2 are the refresh layout and the list found
        // by tag, and 3 is the included toolbar; no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    /**
     * Bits used below: 0x1 toolbar change, 0x2 onRefresh, 0x4 manager, 0x8 itemDecoration, 0x10
     * onLoadMore, 0x20 adapter, 0x40 full invalidation. The initial -1L is replaced by 0x40 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityIntegralClearBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralClearBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which onFieldChange
        // below handles.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (andr.members1.databinding.ToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.smartLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x40 makes every mask in executeBindings match, so all
                // five values are reapplied, including nulls.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setter, and unknown ids return false. A value of the
        // wrong type fails at the cast with ClassCastException.
        if (BR.onRefresh == variableId) {
            setOnRefresh((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (BR.onLoadMore == variableId) {
            setOnLoadMore((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onRefresh);
        super.requestRebind();
    }
    @Override
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setOnLoadMore(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onLoadMore);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; other ids are declined.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification from the toolbar sets bit 0x1 and returns true; any
            // specific field id returns false.
            case BR._all :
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are read and cleared under the lock, a setter called during this
            // pass leaves its bit for the next rebind.
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener mOnRefresh = this.mOnRefresh;
        android.support.v7.widget.RecyclerView.LayoutManager mManager = this.mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration = this.mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mOnLoadMore = this.mOnLoadMore;
        android.support.v7.widget.RecyclerView.Adapter mAdapter = this.mAdapter;

        // Each mask pairs one variable's bit with the invalidation bit 0x40. For example, after
        // setAdapter alone the flags are 0x20, so only the 0x60 check matches. Only the adapter is
        // pushed, and the manager, decoration and listeners are left as they were.
        if ((dirtyFlags & 0x44L) != 0) {
            // When several values change in one pass, the layout manager is applied before the
            // decoration and then the adapter, following the order of these checks.
            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, mManager);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            andr.members2.utils.BindingUtils.addItemDecoration(this.recycler, mItemDecoration);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.recycler, mAdapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            andr.members2.utils.BindingUtils.setOnRefreshListener(this.smartLayout, mOnRefresh);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            andr.members2.utils.BindingUtils.setOnLoadListener(this.smartLayout, mOnLoadMore);
        }
        // Runs the toolbar binding's own pending bindings after this binding's views are updated.
        executeBindingsOn(toolbar);
    }
}
