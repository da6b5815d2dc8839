/*
 * Resolves the search-list views into a 7-slot array via mapBindings and passes them, cast to
 * their types, to the superclass. The layout has no variables, so setVariable rejects every id.
 * executeBindings only clears the dirty flag that invalidateAll sets in the constructor.
 * hasPendingBindings reads that flag under the same instance lock, so it reports true only until
 * the first pass has run.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of NewActivitySearchListview5Binding: mapBindings finds each view of
 * new_activity_search_listview5 by its id (the slots in sViewsWithIds); the setters store the
 * variables and executeBindings applies them.
 */
public class NewActivitySearchListview5BindingImpl extends NewActivitySearchListview5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.choose_hy_frame, 1);
        sViewsWithIds.put(andr.members1.R.id.tab, 2);
        sViewsWithIds.put(andr.members1.R.id.ll_hy_item, 3);
        sViewsWithIds.put(andr.members1.R.id.img_icon, 4);
        sViewsWithIds.put(andr.members1.R.id.tvName, 5);
        sViewsWithIds.put(andr.members1.R.id.tvMoney, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewActivitySearchListview5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewActivitySearchListview5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each argument reads the slot of its id in the superclass's parameter
        // order, for example tvMoney at 6 and tvName at 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (andr.members1.widget.Tab) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means everything must be rebound.
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so every id returns false and the value is ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag ends the pending state; there is nothing else to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
