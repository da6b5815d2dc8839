/*
 * Connects a click listener, two RecyclerView layout managers and two adapters to the views of one
 * inflated layout. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * binding's lock, notifies property observers and asks for a rebind. executeBindings later takes
 * and clears those bits and pushes only the values whose bits are set. invalidateAll sets bit
 * 0x20, which every check in executeBindings includes, so the first pass after construction
 * applies all five values, nulls included.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.utils.BindingUtils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiActivityMarketingWechatVipCardBindingImpl extends UiActivityMarketingWechatVipCardBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression are looked up by id into slots 7 to 11 of
        // the array mapBindings returns; slots 0 to 6 are found through binding tags, which the
        // constructor clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 7);
        sViewsWithIds.put(R.id.iv_edit, 8);
        sViewsWithIds.put(R.id.tv_edit, 9);
        sViewsWithIds.put(R.id.layout_msg_content, 10);
        sViewsWithIds.put(R.id.edt_message, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public UiActivityMarketingWechatVipCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 to 11, the highest index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UiActivityMarketingWechatVipCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases;
        // the casts must follow the order of the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (ruffian.library.widget.REditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.llEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycleColor.setTag(null);
        this.recycleImage.setTag(null);
        this.tvEnsure.setTag(null);
        this.tvLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits, but 0x20 is part of every
                // mask in executeBindings, so all branches run anyway; for example 0x20 & 0x28 is
                // 0x20, not zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings took
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.manager1 == variableId) {
            setManager1((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.adapter1 == variableId) {
            setAdapter1((android.support.v7.widget.RecyclerView.Adapter) variable);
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
            // Bit 0x1 makes the next pass reassign the listener to llEdit, tvEnsure and tvLevel,
            // even when the new value is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setManager1(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager1) {
        this.mManager1 = Manager1;
        synchronized(this) {
            // Bit 0x2 reapplies manager1 to recycleColor on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manager1);
        super.requestRebind();
    }
    @Override
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bit 0x4 reapplies manager to recycleImage on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setAdapter1(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter1) {
        this.mAdapter1 = Adapter1;
        synchronized(this) {
            // Bit 0x8 reapplies adapter1 to recycleColor on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter1);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 reapplies adapter to recycleImage on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observed field can report a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;
        android.support.v7.widget.RecyclerView.LayoutManager manager1 = mManager1;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.Adapter adapter1 = mAdapter1;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // Each mask joins one variable's bit with 0x20. Example: after only setListener,
        // dirtyFlags is 0x1, so 0x1 & 0x21 is nonzero and the listener is set, while 0x1 masked
        // with 0x28, 0x22, 0x30 or 0x24 gives zero and both RecyclerViews are left alone.
        if ((dirtyFlags & 0x21L) != 0) {
            this.llEdit.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
            this.tvLevel.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Adapter and manager of each RecyclerView are checked separately, so changing one
            // does not reapply the other.
            BindingUtils.setRecyclerAdapter(this.recycleColor, adapter1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycleColor, manager1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycleImage, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycleImage, manager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): manager1
        flag 2 (0x4L): manager
        flag 3 (0x8L): adapter1
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
