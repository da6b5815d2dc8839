/*
 * Connects the activity_new_shop_operate layout to its binding object. The constructor has
 * mapBindings collect four slots (root, vp, tabLayout and the included new_toolbar) and passes the
 * views to the parent constructor. It then marks everything dirty. The layout has no variables, so
 * setVariable rejects every id and executeBindings only runs the toolbar's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the toolbar binding, so
 * the included layout is invalidated, checked and lifecycle-bound together with this one.
 * mDirtyFlags is read and written only inside synchronized blocks.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityNewShopOperateBinding: mapBindings finds each view of
 * activity_new_shop_operate by its id (the slots in sViewsWithIds) and each included layout by its
 * tag; the setters store the variables and executeBindings applies them.
 */
public class ActivityNewShopOperateBindingImpl extends ActivityNewShopOperateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: 0 is the root LinearLayout, 1 and 2 are id views, and 3 is the
        // include; setIncludes places the new_toolbar include at slot 3 under parent slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"new_toolbar"},
            new int[] {3},
            new int[] {andr.members1.R.layout.new_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes cast in the private constructor, or
        // the wrong view lands in a field.
        sViewsWithIds.put(andr.members1.R.id.vp, 1);
        sViewsWithIds.put(andr.members1.R.id.tabLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewShopOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, filling a 4-entry array by id, tag and
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewShopOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (andr.members1.databinding.NewToolbarBinding) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag stores this binding on the root view so
        // later lookups of the view's binding find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all dirty so the first binding pass applies everything, including the toolbar's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only bit; there are no variable bits to set.
                mDirtyFlags = 0x1L;
        }
        // The toolbar binding is invalidated too, since its state is not covered by this binding's
        // flags.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either this binding or the toolbar binding still has unapplied changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every variableId is reported as not handled.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The dirty snapshot is not consulted; the only work is running the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
