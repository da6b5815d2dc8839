/*
 * Binds fragment_vipyecx, whose root holds one included fragment_vipyecx_lv, and drives that child
 * from this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to includeLv, so a full rebind of the outer layout also refreshes the inner one.
 * The outer layout has no variables of its own, so setVariable declines every id.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of FragmentVipyecxBinding: mapBindings finds each view of fragment_vipyecx by its
 * id (the slots in sViewsWithIds) and each included layout by its tag; the setters store the
 * variables and executeBindings applies them.
 */
public class FragmentVipyecxBindingImpl extends FragmentVipyecxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the two slots of the bindings array; setIncludes(0, ...) says the view in
        // slot 0 holds the include tagged fragment_vipyecx_lv, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_vipyecx_lv"},
            new int[] {1},
            new int[] {andr.members1.R.layout.fragment_vipyecx_lv});
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVipyecxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVipyecxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds the nested binding object, not a view, which is why it is cast to
        // FragmentVipyecxLvBinding.
        super(bindingComponent, root, 1
            , (andr.members1.databinding.FragmentVipyecxLvBinding) bindings[1]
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
        // Invalidates the child before scheduling this rebind, so the coming pass finds its
        // bindings dirty too.
        includeLv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the child's pending work as this binding's own.
        if (includeLv.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        includeLv.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings inside this pass rather than waiting for a separate
        // rebind.
        executeBindingsOn(includeLv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
