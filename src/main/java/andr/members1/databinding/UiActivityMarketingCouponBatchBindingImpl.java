/*
 * Builds the concrete binding for ui_activity_marketing_coupon_batch and applies its three
 * variables. mapBindings gathers the root and seven views with ids into an eight-slot array, which
 * the private constructor casts into the parent's fields. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings then snapshots and clears the bits and
 * pushes only the changed variables onto the views; bit 0x8 marks a full invalidation that
 * refreshes all three.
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
 * Implementation of UiActivityMarketingCouponBatchBinding: mapBindings finds each view of
 * ui_activity_marketing_coupon_batch by its id (the slots in sViewsWithIds); the setters store the
 * variables and executeBindings applies them.
 */
public class UiActivityMarketingCouponBatchBindingImpl extends UiActivityMarketingCouponBatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.view_divider, 1);
        sViewsWithIds.put(andr.members1.R.id.recycler, 2);
        sViewsWithIds.put(andr.members1.R.id.iv_dx, 3);
        sViewsWithIds.put(andr.members1.R.id.tvMemberNum, 4);
        sViewsWithIds.put(andr.members1.R.id.ll_select_service, 5);
        sViewsWithIds.put(andr.members1.R.id.ll_hy_choose, 6);
        // Slots 1 to 7; slot 0 is the root LinearLayout, which gives the array size 8 used below.
        sViewsWithIds.put(andr.members1.R.id.btnCommit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiActivityMarketingCouponBatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiActivityMarketingCouponBatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first executeBindings applies all three variables, even
        // if they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is reserved for invalidation; bits 0x1, 0x2 and 0x4 belong to the
                // listener, adapter and manager.
                mDirtyFlags = 0x8L;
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
        // Ids are matched against the BR constants; a value of the wrong type throws
        // ClassCastException at the cast in the matching branch.
        if (andr.members1.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (andr.members1.BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (andr.members1.BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            // Unknown ids are left unhandled and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORs in the listener bit without clearing the others, so several setter calls made
            // before one rebind are all applied.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified after the field is written, so getListener already returns the
        // new value to them.
        notifyPropertyChanged(andr.members1.BR.listener);
        super.requestRebind();
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.adapter);
        super.requestRebind();
    }

    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(andr.members1.BR.manager);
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
        android.view.View.OnClickListener listener = mListener;
        // Mask 0x9 is listener or invalidate. After only setAdapter the flags are 0x2, and 0x2 &
        // 0x9 is 0, so the click listeners are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // The same listener object is set on all four views, so a click on any of them reaches
            // it.
            this.llSelectService.setOnClickListener(listener);
            this.llHyChoose.setOnClickListener(listener);
            this.ivDx.setOnClickListener(listener);
            this.btnCommit.setOnClickListener(listener);
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // Mask 0xa is adapter or invalidate: flags 0x2 give 0x2 & 0xa = 0x2, so the adapter is
        // applied.
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        // Mask 0xc is manager or invalidate: after setManager alone the flags are 0x4, and 0x4 &
        // 0xc is nonzero.
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
