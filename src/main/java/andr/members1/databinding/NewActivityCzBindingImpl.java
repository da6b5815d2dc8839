/*
 * Builds the binding for new_activity_cz by placing the root LinearLayout in slot 0 and thirteen
 * id-bearing views in slots 1 to 13. The public constructor lets mapBindings fill a 14-slot array.
 * The private constructor casts each slot and hands the views to the superclass in its parameter
 * order, then marks the binding dirty. No variables or observable fields are declared, so
 * setVariable and onFieldChange return false, and executeBindings only takes and clears the one
 * dirty flag.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of NewActivityCzBinding: mapBindings finds each view of new_activity_cz by its id
 * (the slots in sViewsWithIds); the setters store the variables and executeBindings applies them.
 */
public class NewActivityCzBindingImpl extends NewActivityCzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the layout, not the order of the
        // superclass fields, so the constructor below picks slots out of sequence.
        sViewsWithIds.put(andr.members1.R.id.img_delete, 1);
        sViewsWithIds.put(andr.members1.R.id.llCzzs, 2);
        sViewsWithIds.put(andr.members1.R.id.tvZsje, 3);
        sViewsWithIds.put(andr.members1.R.id.tv_money1, 4);
        sViewsWithIds.put(andr.members1.R.id.choose_hy_frame, 5);
        sViewsWithIds.put(andr.members1.R.id.recycler, 6);
        sViewsWithIds.put(andr.members1.R.id.tvZsjf, 7);
        sViewsWithIds.put(andr.members1.R.id.tvZsck, 8);
        sViewsWithIds.put(andr.members1.R.id.ll_hy_item, 9);
        sViewsWithIds.put(andr.members1.R.id.tv_choose, 10);
        sViewsWithIds.put(andr.members1.R.id.img_icon, 11);
        sViewsWithIds.put(andr.members1.R.id.tvName, 12);
        sViewsWithIds.put(andr.members1.R.id.tvMoney, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewActivityCzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is thirteen id slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewActivityCzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters by id. For example, chooseHyFrame gets bindings[5]
        // (choose_hy_frame), tvMoney1 gets bindings[4] (tv_money1) and tvName gets bindings[12]
        // (tvName). Swapping two of these lines would hand a view to the wrong field or fail a
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root for later
        // bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing depends on separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so it sees the state executeBindings leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so false is returned for any id.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a concurrent invalidateAll from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
