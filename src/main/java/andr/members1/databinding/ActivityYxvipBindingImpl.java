/*
 * Concrete binding for activity_yxvip, whose content comes from three included layouts. sIncludes
 * tells mapBindings to place the search bar, toolbar and recycler view bindings in slots 1, 2 and
 * 3, and the constructor hands them to ActivityYxvipBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on the three children,
 * so the children are refreshed as part of the parent's pass. The binding has no variables of its
 * own.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityYxvipBinding: mapBindings finds each view of activity_yxvip by its id
 * (the slots in sViewsWithIds) and each included layout by its tag; the setters store the
 * variables and executeBindings applies them.
 */
public class ActivityYxvipBindingImpl extends ActivityYxvipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the root view that contains the includes. The three arrays line up by
        // position, so layout_searchbar goes to slot 1, toolbar to slot 2 and layout_recyclerview
        // to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_searchbar", "toolbar", "layout_recyclerview"},
            new int[] {1, 2, 3},
            new int[] {andr.members1.R.layout.layout_searchbar, andr.members1.R.layout.toolbar, andr.members1.R.layout.layout_recyclerview});
        // Empty: no view outside the includes is held in a field.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYxvipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityYxvipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (andr.members1.databinding.LayoutRecyclerviewBinding) bindings[3]
            , (andr.members1.databinding.LayoutSearchbarBinding) bindings[1]
            , (andr.members1.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the children as well makes the first pass rebind everything inside the
        // includes.
        search.invalidateAll();
        toolbar.invalidateAll();
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the parent.
        if (search.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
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
        // executeBindingsOn runs each child's pending bindings inside this pass, in search,
        // toolbar, recycler order.
        executeBindingsOn(search);
        executeBindingsOn(toolbar);
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
