/*
 * Connects the activity_service_vip_list views to the onClick variable through a dirty-flag
 * bitmask. Setting the listener marks bit 0x1 and requests a rebind. invalidateAll marks bit 0x2
 * and also invalidates the included toolbar binding. executeBindings takes and clears the flags
 * under the lock, then sets the listener on the button when either bit is set, and finally rebinds
 * the toolbar.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityServiceVipListBinding: mapBindings finds each view of
 * activity_service_vip_list by its id (the slots in sViewsWithIds) and each included layout by its
 * tag; the setters store the variables and executeBindings applies them.
 */
public class ActivityServiceVipListBindingImpl extends ActivityServiceVipListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has five bound slots: the root at 0, vp at 1, tabLayout at 2, the new_toolbar
        // include at 3 and the button at 4. This matches the count of 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"new_toolbar"},
            new int[] {3},
            new int[] {andr.members1.R.layout.new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.vp, 1);
        sViewsWithIds.put(andr.members1.R.id.tabLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;

    public ActivityServiceVipListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityServiceVipListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (andr.members1.databinding.NewToolbarBinding) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the button have no ids, so they are reached only through these private
        // fields, by their slot numbers.
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is assigned, not ORed, so it replaces a
                // pending 0x1. executeBindings tests 0x3, so the listener is still applied.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClick id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (andr.members1.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        // Example: after setOnClick the flags are 0x1, and 0x1 & 0x3 is nonzero, so the button
        // gets mOnClick, even when it is null. A later run with flags 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setOnClickListener(mOnClick);
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
