/*
 * Concrete binding for activity_kcpd_edit_pre_view that records pending changes as bits in
 * mDirtyFlags and applies them in executeBindings. Each setter stores its value, sets its own bit,
 * notifies listeners and requests a rebind. executeBindings copies and clears the flags under the
 * object lock, then applies only the changed values: the click listener goes on btn and
 * tvTempSave, and the adapter, decoration and layout manager go to recycler through BindingUtils.
 * The included toolbar binding is invalidated, checked and executed together with this one.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.utils.BindingUtils;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityKcpdEditPreViewBindingImpl extends ActivityKcpdEditPreViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen view slots; the root (slot 0) contains the toolbar layout, whose binding lands
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        // Maps view ids to slots 5 to 13. Slots 0 to 3 hold views found by their binding tags, so
        // the constructor clears those tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ypsku, 5);
        sViewsWithIds.put(R.id.tv_wpsku, 6);
        sViewsWithIds.put(R.id.tv_pysl, 7);
        sViewsWithIds.put(R.id.tv_pyje, 8);
        sViewsWithIds.put(R.id.tv_pksl, 9);
        sViewsWithIds.put(R.id.tv_pkje, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.tv_pd_num, 12);
        sViewsWithIds.put(R.id.tv_kc_num, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so nothing can be skipped before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityKcpdEditPreViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-entry array indexed by the
        // slots defined above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityKcpdEditPreViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the toolbar, as localFieldId 0.
        super(bindingComponent, root, 1, (Button) bindings[3], (LinearLayout) bindings[11], (RecyclerView) bindings[1], (ToolbarBinding) bindings[4], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        this.btn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.tvTempSave.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every variable is written to its views once, even if no
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings (0x30, 0x28, 0x24, 0x22), so a
            // full invalidation reapplies all four values.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also counts as pending when the toolbar binding has unapplied changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.manager == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
            return true;
        } else if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
            return true;
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
            return true;
        } else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            // For example, after only setManager the flags are 0x2: 0x2 & 0x22 is nonzero, so only
            // the layout manager is reapplied, and the other three checks are skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId 0 is the toolbar.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks a change; any other property id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter called while views are being updated sets
        // a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager manager = mManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        RecyclerView.Adapter adapter = mAdapter;
        View.OnClickListener onClick = mOnClick;
        // For example, after setOnClick the flags are 0x10: 0x10 & 0x30 is nonzero, so both
        // listeners are set, while 0x10 & 0x28 is zero, so the adapter is left alone.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btn.setOnClickListener(onClick);
            this.tvTempSave.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // Runs the toolbar binding's own pending updates after this binding's views are done.
        executeBindingsOn(toolbar);
    }
}
