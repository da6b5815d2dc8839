/*
 * Concrete binding for the times card record layout. It only finds the views and stores them in
 * the parent class, because no variables or expressions are bound. The dirty flag machinery is
 * still present. executeBindings just clears the flag, so a rebind changes nothing on screen, and
 * hasPendingBindings reports true only until that pass runs.
 */
package andr.members1.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class UiActivityTimesCardRecordBindingImpl extends UiActivityTimesCardRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot from 1 to 7; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tab, 1);
        sViewsWithIds.put(andr.members1.R.id.iv_icon, 2);
        sViewsWithIds.put(andr.members1.R.id.tv_name, 3);
        sViewsWithIds.put(andr.members1.R.id.tv_num, 4);
        sViewsWithIds.put(andr.members1.R.id.tv_time, 5);
        sViewsWithIds.put(andr.members1.R.id.tv_num_name, 6);
        sViewsWithIds.put(andr.members1.R.id.recycler, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor narrows this to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UiActivityTimesCardRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiActivityTimesCardRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (andr.members1.widget.Tab) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag, then tags the root with this binding so a later bind on it can
        // find this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, because there is no variable with a bit
                // of its own.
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
        // Accepts any id and stores nothing, since this binding holds no variable fields to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flag is the whole pass. After it, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
