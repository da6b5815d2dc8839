/*
 * Implements the dialog_much_layout binding. The constructor maps six views from the inflated
 * hierarchy, and each of the six setters records its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings swaps the flags out under the lock and applies only the
 * changed values: the decoration, adapter and layout manager go to the RecyclerView through
 * DataBindingUtils, the refresh and load-more listeners go to the SmartRefreshLayout, and the
 * click listener goes to both TextViews. Bit 0x40, set by invalidateAll, is part of every check,
 * so a full rebind reapplies all six values.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.utils.DataBindingUtils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DialogMuchLayoutBindingImpl extends DialogMuchLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * layout_bottom is located by its id and stored in slot 5, apart from the tagged views in
     * slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_bottom, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMuchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 6 slots: slots 0 to 4 hold tagged views, and slot 5 comes from the id lookup
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMuchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the parent in order: 5 layoutBottom, 2 recycler, 1 smartLayout, 3
        // tvCancel, 4 tvEnsure. layoutBottom is absent from the tag clearing below, having been
        // located by id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.smartLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvEnsure.setTag(null);
        setRootTag(root);
        // Last step, after every view field is set, so the first scheduled bind sees all the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 replaces the all-ones initial value. Because it is in every
                // executeBindings mask, it marks all six values for reapplying.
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
        // Maps each BR id to its setter. An unknown id leaves state unchanged and returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.refresh == variableId) {
            setRefresh((OnRefreshListener) variable);
        }
        else if (BR.manger == variableId) {
            setManger((RecyclerView.LayoutManager) variable);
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
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // All six setters follow this order: store the field, set the bit under the lock, notify
        // observers of the binding through notifyPropertyChanged, then call requestRebind to
        // schedule executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
    public void setManger(@Nullable RecyclerView.LayoutManager Manger) {
        this.mManger = Manger;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.manger);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLoadMore(@Nullable OnLoadMoreListener LoadMore) {
        this.mLoadMore = LoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadMore);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means a setter that runs mid-bind leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refresh = mRefresh;
        android.support.v7.widget.RecyclerView.LayoutManager manger = mManger;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMore = mLoadMore;
        // Each mask pairs one variable bit with 0x40. Example: setManger followed by setListener
        // leaves 0x5. Only 0x5 & 0x44 and 0x5 & 0x41 are nonzero, so only the layout manager and
        // the two click listeners are applied.
        if ((dirtyFlags & 0x48L) != 0) {
            DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, manger);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, loadMore);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, refresh);
        }
        // Both TextViews share the one listener, and passing null clears the handler on both.
        if ((dirtyFlags & 0x41L) != 0) {
            this.tvCancel.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the count is 0), so nothing changes through this path.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): refresh
        flag 2 (0x4L): manger
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): adapter
        flag 5 (0x20L): loadMore
        flag 6 (0x40L): null
    flag mapping end*/
}
