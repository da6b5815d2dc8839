/*
 * Builds the binding for hy_choose_fragment, whose root LinearLayout holds an included recycleview
 * layout, and tracks one dirty flag that decides when a rebind is due. The public constructor maps
 * the view tree into two slots and passes slot 1 to the superclass as the included
 * RecycleviewBinding. It then marks the binding dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the child binding re, so the child is
 * invalidated, queried, given the owner and rebound together with this one.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of HyChooseFragmentBinding: mapBindings finds each view of hy_choose_fragment by
 * its id (the slots in sViewsWithIds) and each included layout by its tag; the setters store the
 * variables and executeBindings applies them.
 */
public class HyChooseFragmentBindingImpl extends HyChooseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the two slots. setIncludes(0, ...) says the include lies inside the view in
        // slot 0 (the root), is found by the tag "recycleview", is stored in slot 1 and comes from
        // R.layout.recycleview.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"recycleview"},
            new int[] {1},
            new int[] {andr.members1.R.layout.recycleview});
        // Left empty because no view here is looked up by id; slot 1 is filled only through the
        // include.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HyChooseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is root slot 0 plus include slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HyChooseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, and bindings[1] must hold the RecycleviewBinding that
        // mapBindings created for the include, or the cast fails.
        super(bindingComponent, root, 1
            , (andr.members1.databinding.RecycleviewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root so a later bind() on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means the next rebind also refreshes the included layout.
        re.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are 0.
        if (re.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No layout variables exist, so every variableId is reported as not set.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding follow the same lifecycle as the parent.
        re.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings inside this pass; dropping the call would leave the
        // included layout unbound.
        executeBindingsOn(re);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
