/*
 * Binds the activity_shop_type views to six variables through a dirty mask of seven bits. Each
 * setter stores its value, ORs in its own bit (0x1 to 0x20), notifies property observers and
 * requests a rebind. invalidateAll sets bit 0x40 and also invalidates the search bar include.
 * executeBindings swaps the mask for zero under the lock and passes each changed list value to a
 * DataBindingUtils helper for the RecyclerView or the SmartRefreshLayout. It then rebinds the
 * include.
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
 * Implementation of ActivityShopTypeBinding: mapBindings finds each view of activity_shop_type by
 * its id (the slots in sViewsWithIds) and each included layout by its tag; the setters store the
 * variables and executeBindings applies them.
 */
public class ActivityShopTypeBindingImpl extends ActivityShopTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root LinearLayout at 0, the ui_title_bar_search include at 1,
        // tab at 2, smart_layout at 3 and recycler at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ui_title_bar_search"},
            new int[] {1},
            new int[] {andr.members1.R.layout.ui_title_bar_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tab, 2);
        sViewsWithIds.put(andr.members1.R.id.smart_layout, 3);
        sViewsWithIds.put(andr.members1.R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShopTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast by index, so this order must stay in step with sIncludes and
        // sViewsWithIds. If a slot index pointed at a view of another type, the cast would throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (andr.members1.databinding.UiTitleBarSearchBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (andr.members1.widget.Tab) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first invalidation so that the views get their initial values at the next
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks everything dirty. Every test in executeBindings includes it (0x42,
                // 0x44, 0x48, 0x50, 0x60), so all five helpers run, even for variables that are
                // still null.
                mDirtyFlags = 0x40L;
        }
        includeTitleSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against each variable in turn. An unknown id returns false and changes
        // nothing, while a value of the wrong type makes the cast throw ClassCastException.
        if (andr.members1.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (andr.members1.BR.itemDecoration == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (andr.members1.BR.layoutManager == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (andr.members1.BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (andr.members1.BR.loadMoreListener == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (andr.members1.BR.refreshListener == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1. The same pattern gives itemDecoration 0x2, layoutManager 0x4, adapter 0x8,
            // loadMoreListener 0x10 and refreshListener 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.listener);
        super.requestRebind();
    }

    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.itemDecoration);
        super.requestRebind();
    }

    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(andr.members1.BR.layoutManager);
        super.requestRebind();
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(andr.members1.BR.adapter);
        super.requestRebind();
    }

    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(andr.members1.BR.loadMoreListener);
        super.requestRebind();
    }

    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(andr.members1.BR.refreshListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included search bar so that both follow the same
        // owner.
        includeTitleSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means a setter that runs
            // during the rest of this method sets a fresh bit, and its change is applied on the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local before its test, so the helper receives the value
        // present at the time of the copy.
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        // Example: after setItemDecoration alone the flags are 0x2. Since 0x2 & 0x42 is nonzero,
        // the decoration is added, while the other four tests give zero and skip their helpers.
        if ((dirtyFlags & 0x42L) != 0) {
            DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        if ((dirtyFlags & 0x44L) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        if ((dirtyFlags & 0x48L) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        if ((dirtyFlags & 0x50L) != 0) {
            // The two SmartRefreshLayout listeners have separate bits, so changing one does not
            // reapply the other.
            DataBindingUtils.setOnLoadListener(this.smartLayout, loadMoreListener);
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        if ((dirtyFlags & 0x60L) != 0) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, refreshListener);
        }
        // Rebinds the included search bar last, after this layout's own views.
        executeBindingsOn(includeTitleSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
