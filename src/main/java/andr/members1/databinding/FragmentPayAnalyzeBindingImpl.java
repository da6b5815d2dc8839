/*
 * Concrete binding for fragment_pay_analyze that applies the adapter, layout manager, item
 * decoration and both listeners to the views through DataBindingUtils. Each setter stores its
 * value, sets one dirty bit, notifies observers of that property and requests a rebind.
 * executeBindings later takes and clears all bits under the lock and only calls the helpers whose
 * masks match. invalidateAll sets bit 0x40, which every mask includes, so the first pass applies
 * all five values, while setUtils only stores its value, with no dirty bit and no rebind.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.utils.DataBindingUtils;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentPayAnalyzeBindingImpl extends FragmentPayAnalyzeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the three views by their binding tags: slot 0 the
        // root, 1 the SmartRefreshLayout, 2 the RecyclerView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Bit layout: 0x2 manager, 0x4 item decoration, 0x8 load-more listener, 0x10 adapter, 0x20
     * refresh listener, 0x40 full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPayAnalyzeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPayAnalyzeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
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
                // Sets only the invalidation bit rather than all bits, which is enough since every
                // mask in executeBindings tests it.
                mDirtyFlags = 0x40L;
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
        // Each BR id is routed to its typed setter; the cast throws ClassCastException if the
        // value has the wrong type, and an unmatched id returns false.
        if (BR.utils == variableId) {
            setUtils((Utils) variable);
        }
        else if (BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (BR.loadMoreListener == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.refreshListener == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUtils(@Nullable Utils Utils) {
        // No dirty bit or rebind here, so changing Utils alone does not update any view.
        this.mUtils = Utils;
    }
    @Override
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bits accumulate until the next pass: setManager followed by setAdapter leaves 0x12,
            // and both are applied in one executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadMoreListener);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.refreshListener);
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
        // Copied into locals after the flags are cleared, so each helper gets one value for this
        // pass.
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemdecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadmorelistener = mLoadMoreListener;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshlistener = mRefreshListener;
        // 0x64 also matches a refresh-listener change (0x20), but the inner 0x44 test then skips
        // addItemDecoration, so it runs only for a decoration change or a full invalidation.
        if ((dirtyFlags & 0x64L) != 0) {

            if ((dirtyFlags & 0x44L) != 0) {
                DataBindingUtils.addItemDecoration(this.recycler, itemdecoration);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            DataBindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // Example: after only setAdapter the flags are 0x10; 0x50 matches while 0x42, 0x60, 0x48
        // and 0x44 do not, so only the adapter is reapplied.
        if ((dirtyFlags & 0x50L) != 0) {

            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            DataBindingUtils.setOnRefreshListener(this.smartLayout, refreshlistener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            DataBindingUtils.setOnLoadListener(this.smartLayout, loadmorelistener);
        }
    }
}
