/*
 * Implements the refund and exchange goods binding with a dirty bitmask. Each setter stores its
 * value, ORs in its own bit (listener 0x1, manager 0x2, itemDecoration 0x4, adapter 0x8), notifies
 * observers and requests a rebind. When the rebind runs, executeBindings swaps out the mask under
 * the lock and pushes only the changed values into the views. Bit 0x10 stands for a full
 * invalidation and is part of every mask that executeBindings tests. The constructor maps thirteen
 * view slots, hands eleven to the superclass, and ends with invalidateAll so that the first pass
 * applies everything.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiActivityReportRefundExchangeGoodsBindingImpl extends UiActivityReportRefundExchangeGoodsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only views that are found by id are listed here. Slots 0 to 7 are filled from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.tv_tkyy, 9);
        sViewsWithIds.put(R.id.tv_tkjf, 10);
        sViewsWithIds.put(R.id.edt_remark, 11);
        sViewsWithIds.put(R.id.tv_exchange, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public UiActivityReportRefundExchangeGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 through 12, matching the highest id-mapped index, which
        // is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UiActivityReportRefundExchangeGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (andr.members1.widget.Tab) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // These views sat in tagged slots. Clearing their tags after mapping removes the marker
        // that located them.
        this.layoutTk.setTag(null);
        this.llReturnView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        this.tvTkfs.setTag(null);
        this.tvTksj.setTag(null);
        this.tvqrth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidation bit still triggers every branch in
                // executeBindings. For example, 0x10 & 0x18 is nonzero, and the same holds for
                // masks 0x14, 0x12 and 0x11.
                mDirtyFlags = 0x10L;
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
        // Matches the id against the four variable ids in turn. Only those four ids return true;
        // any other id falls through to false.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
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
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit is OR-ed in, so earlier unapplied changes stay flagged until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change first, and then a rebind is scheduled for the views.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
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
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // The mask is read and reset atomically, so a setter that runs during the pass sets a
        // fresh bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // Bit 0x8 (adapter) or 0x10 (invalidate). For example, after setAdapter alone the mask is
        // 0x8, and 0x8 & 0x18 = 0x8, so the adapter is reapplied while the other branches are
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // Bit 0x4 (itemDecoration) or 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            andr.members2.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        // Bit 0x2 (manager) or 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // Bit 0x1 (listener) or 0x10. One listener is shared by three text views.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvTkfs.setOnClickListener(listener);
            this.tvTksj.setOnClickListener(listener);
            this.tvqrth.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): manager
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
