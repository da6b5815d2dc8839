/*
 * Implements the inventory binding. It has no variables of its own; it maps the view tree and
 * drives the included toolbar binding. The constructor maps a 4-slot array, keeps the toolbar
 * binding as a contained child and starts a full invalidation. After that, invalidation,
 * pending-work checks, the lifecycle owner and each binding pass are all forwarded to the toolbar
 * binding. Access to mDirtyFlags is synchronized on this.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ActivityInventoryBindingImpl extends ActivityInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 0, the root, includes the toolbar layout, and that layout's binding is stored at
        // index 1 of the 4-slot array.
        String[] includedLayouts = new String[]{"toolbar"};
        int[] includedLayoutIndexes = new int[]{1};
        int[] includedLayoutIds = new int[]{R.layout.toolbar};
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                includedLayouts,
                includedLayoutIndexes,
                includedLayoutIds);
    }

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The tab layout and pager have ids but no expressions, and they take indices 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tablayout, 2);
        sViewsWithIds.put(andr.members1.R.id.pager, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final andr.members1.databinding.ToolbarBinding toolbarBinding;

    public ActivityInventoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            );
        this.toolbarBinding = (andr.members1.databinding.ToolbarBinding) bindings[1];
        // The toolbar is kept in a private field here rather than in the base class, so this
        // constructor registers it as a contained binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it marks the binding as pending. The
                // pass itself has no views of its own to update.
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar binding works under the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        // The only work in a pass is running the toolbar's bindings; the snapshot above only
        // resets the flags.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
