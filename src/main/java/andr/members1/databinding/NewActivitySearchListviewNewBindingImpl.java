/*
 * Builds the binding for new_activity_search_listview_new from one pass over the inflated tree.
 * The included ui_title_bar_search layout becomes a nested binding in slot 1, and six views fill
 * slots 2 to 7. With no variables, the dirty flags carry only the invalidate bit 0x1, and
 * executeBindings sets nothing itself. Each step is mirrored on the nested binding: invalidateAll
 * invalidates it, hasPendingBindings asks it, setLifecycleOwner hands it the owner, and
 * executeBindings runs it.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of NewActivitySearchListviewNewBinding: mapBindings finds each view of
 * new_activity_search_listview_new by its id (the slots in sViewsWithIds) and each included layout
 * by its tag; the setters store the variables and executeBindings applies them.
 */
public class NewActivitySearchListviewNewBindingImpl extends NewActivitySearchListviewNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 0, the root, holds one include tagged
        // ui_title_bar_search, whose binding goes to slot 1 and whose layout is
        // ui_title_bar_search.
        sIncludes.setIncludes(0, 
            new String[] {"ui_title_bar_search"},
            new int[] {1},
            new int[] {andr.members1.R.layout.ui_title_bar_search});
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 is the root and 1 is the included title bar.
        sViewsWithIds.put(andr.members1.R.id.btn_all_vip, 2);
        sViewsWithIds.put(andr.members1.R.id.btn_select_vip, 3);
        sViewsWithIds.put(andr.members1.R.id.rl_bottom, 4);
        sViewsWithIds.put(andr.members1.R.id.llBottom, 5);
        sViewsWithIds.put(andr.members1.R.id.ivArrow, 6);
        sViewsWithIds.put(andr.members1.R.id.rl_filter, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewActivitySearchListviewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the included binding and six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewActivitySearchListviewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, yet onFieldChange returns false, so no field
        // notification ever schedules a rebind here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (andr.members1.databinding.UiTitleBarSearchBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag bit and stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        // Cascades into the title bar so both bindings refresh on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar counts as pending here even when this binding's own flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id is reported as not set.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title bar binding so both observe under one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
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
        // Runs the title bar's pending bindings inside this pass; the flags read above do not gate
        // it, so it is attempted on every pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
