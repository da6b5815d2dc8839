/*
 * Builds the concrete binding for ui_activity_main. The static block tells mapBindings which views
 * to collect by id, and that the root contains the ui_view_customer_service include, whose binding
 * goes into slot 3 of a five-slot array. The private constructor then casts the slots into the
 * parent's fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the call on to the included binding, so the child is invalidated, checked and rebound
 * together with its parent.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of UiActivityMainBinding: mapBindings finds each view of ui_activity_main by its
 * id (the slots in sViewsWithIds) and each included layout by its tag; the setters store the
 * variables and executeBindings applies them.
 */
public class UiActivityMainBindingImpl extends UiActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the two views at 1 and 2, the include at 3 and the floating
        // window at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 means the include sits inside the root view; the string is the tag mapBindings
        // matches, and 3 is the slot for its binding.
        sIncludes.setIncludes(0, 
            new String[] {"ui_view_customer_service"},
            new int[] {3},
            new int[] {andr.members1.R.layout.ui_view_customer_service});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.recyclerNavigation, 1);
        sViewsWithIds.put(andr.members1.R.id.rl_mask, 2);
        sViewsWithIds.put(andr.members1.R.id.dragProblem, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (andr.members2.widget.DragFloatWindow) bindings[4]
            , (andr.members1.databinding.UiViewCustomerServiceBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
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
        // Marks the included binding dirty too, so the next rebind refreshes both layouts.
        includeCustomerService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent even when this binding's own
        // flags are zero.
        if (includeCustomerService.hasPendingBindings()) {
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
        // Passes the owner on so the included binding runs under the same lifecycle.
        includeCustomerService.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending bindings after this one's flags are cleared; the
        // parent itself has no expressions to apply.
        executeBindingsOn(includeCustomerService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
