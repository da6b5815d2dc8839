/*
 * Keeps the vip list's RecyclerView and SmartRefreshLayout in step with five variables. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies property listeners and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and hands
 * each changed value to a DataBindingUtils helper. Bit 0x20, set by invalidateAll, stands for a
 * full refresh, so every variable is applied on the first pass and after any invalidateAll.
 * setVariable routes a BR id to the matching setter.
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
 * Implementation of FragmentVipListBinding: mapBindings finds each view of fragment_vip_list by
 * its id (the slots in sViewsWithIds); the setters store the variables and executeBindings applies
 * them.
 */
public class FragmentVipListBindingImpl extends FragmentVipListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings; slot 0 is the root, so there are five
        // slots in all.
        sViewsWithIds.put(andr.members1.R.id.smart_layout, 1);
        sViewsWithIds.put(andr.members1.R.id.select_all_cb, 2);
        sViewsWithIds.put(andr.members1.R.id.select_vip_total_number_tv, 3);
        sViewsWithIds.put(andr.members1.R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVipListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVipListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One cast per slot: recycler is 4, the select-all box 2, the total text 3, the refresh
        // layout 1; the order follows the super constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies all five variables, null
        // ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because each mask in
                // executeBindings includes it.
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
        // Casts without checking, so a value of the wrong type for a known id throws
        // ClassCastException; an unknown id returns false and changes nothing.
        if (andr.members1.BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (andr.members1.BR.itemDivider == variableId) {
            setItemDivider((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (andr.members1.BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (andr.members1.BR.refresh == variableId) {
            setRefresh((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (andr.members1.BR.onload == variableId) {
            setOnload((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bits: 0x1 manager, 0x2 divider, 0x4 adapter, 0x8 refresh, 0x10 load-more.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.manager);
        // Setting the same value again still marks it dirty, so it is applied again on the next
        // pass.
        super.requestRebind();
    }

    public void setItemDivider(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDivider) {
        this.mItemDivider = ItemDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.itemDivider);
        super.requestRebind();
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(andr.members1.BR.adapter);
        super.requestRebind();
    }

    public void setRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(andr.members1.BR.refresh);
        super.requestRebind();
    }

    public void setOnload(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener Onload) {
        this.mOnload = Onload;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(andr.members1.BR.onload);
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
        // Fields are read outside the lock, so a value set mid-pass may be applied now and again
        // on the next pass, when its bit is still set.
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        // Example: after setAdapter alone the flags are 0x4; 0x4 & 0x21 is 0, so the manager is
        // skipped, while 0x4 & 0x24 is nonzero and only the adapter is applied.
        if ((dirtyFlags & 0x21L) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        android.support.v7.widget.RecyclerView.ItemDecoration itemDivider = mItemDivider;
        if ((dirtyFlags & 0x22L) != 0) {
            DataBindingUtils.addItemDecoration(this.recycler, itemDivider);
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        if ((dirtyFlags & 0x24L) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refresh = mRefresh;
        if ((dirtyFlags & 0x28L) != 0) {
            // The refresh and load-more listeners both go to smartLayout, each through its own
            // helper and its own bit.
            DataBindingUtils.setOnRefreshListener(this.smartLayout, refresh);
        }
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onload = mOnload;
        if ((dirtyFlags & 0x30L) != 0) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, onload);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
