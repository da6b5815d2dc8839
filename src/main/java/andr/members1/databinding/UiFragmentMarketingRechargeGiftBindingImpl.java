/*
 * Pushes five variables onto a RecyclerView and a SmartRefreshLayout through BindingUtils. Each
 * setter stores its value, sets one dirty bit (0x1 manager, 0x2 refresh, 0x4 item decoration, 0x8
 * adapter, 0x10 load more), notifies observers and requests a rebind. invalidateAll sets 0x20
 * instead, and every check in executeBindings includes that bit. executeBindings takes and clears
 * the flags under the lock, then calls only the helpers whose own bit or 0x20 is set. On each pass
 * the layout manager is applied before the decoration and the adapter.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.utils.BindingUtils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class UiFragmentMarketingRechargeGiftBindingImpl extends UiFragmentMarketingRechargeGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id: the root, the SmartRefreshLayout and the RecyclerView all
        // carry binding expressions, so mapBindings finds them by tag in slots 0, 1 and 2.
        sViewsWithIds = null;
    }
    /**
     * -1L starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UiFragmentMarketingRechargeGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiFragmentMarketingRechargeGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags that mapBindings used to locate the two bound views are cleared once the references
        // are held.
        this.recycler.setTag(null);
        this.smartLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits just above the five variable bits and is part of every mask in
                // executeBindings, so the next pass reapplies all five current values, including
                // nulls.
                mDirtyFlags = 0x20L;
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
        // Ids are compared in turn against BR constants. An unknown id stores nothing and returns
        // false, so the caller can tell the variable was not applied.
        if (BR.manager == variableId) {
            // The unchecked cast throws ClassCastException if the value passed for this id has the
            // wrong type.
            setManager((RecyclerView.LayoutManager) variable);
        }
        else if (BR.refresh == variableId) {
            setRefresh((OnRefreshListener) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.loadMore == variableId) {
            setLoadMore((OnLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bits are ORed under the lock, so bits set by other setters stay pending and
            // executeBindings cannot clear this bit halfway through.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manager);
        // Two setters before one pass merge: setAdapter and then setManager leave flags at 0x9, so
        // a single rebind applies both.
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable OnRefreshListener Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refresh);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLoadMore(@Nullable OnLoadMoreListener LoadMore) {
        this.mLoadMore = LoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadMore);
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
        // Fields are read after the flags are cleared. A setter that runs in between may have its
        // value applied now, and its new bit still schedules another pass.
        RecyclerView.LayoutManager manager = mManager;
        OnRefreshListener refresh = mRefresh;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        RecyclerView.Adapter adapter = mAdapter;
        OnLoadMoreListener loadMore = mLoadMore;
        // With flags 0x8 after setAdapter alone, 0x8 & 0x21 is 0 and the manager is skipped, while
        // 0x8 & 0x28 is nonzero and the adapter is applied. After invalidateAll, 0x20 matches all
        // five masks.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // This call repeats with the current decoration on every pass that carries bit 0x4 or
            // 0x20.
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The load-more listener is applied on bit 0x10 or 0x20, independently of the refresh
            // listener below.
            BindingUtils.setOnLoadListener(this.smartLayout, loadMore);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingUtils.setOnRefreshListener(this.smartLayout, refresh);
        }
    }
}
