/*
 * Builds the binding for bottom_dialog2 from a root view. mapBindings fills a 14-entry array, with
 * the root in slot 0 and the thirteen id views in slots 1 to 13. The private constructor hands
 * those views to the parent in its parameter order and keeps the root. The layout has no variables
 * and no observed fields. invalidateAll, hasPendingBindings and executeBindings only raise, test
 * and clear the single dirty bit 0x1, and no view is changed by a binding pass.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of BottomDialog2Binding: mapBindings finds each view of bottom_dialog2 by its id
 * (the slots in sViewsWithIds); the setters store the variables and executeBindings applies them.
 */
public class BottomDialog2BindingImpl extends BottomDialog2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot from 1 to 13; mapBindings stores the view it finds for an id at
     * that index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.frame_sure, 1);
        sViewsWithIds.put(andr.members1.R.id.ll_height, 2);
        sViewsWithIds.put(andr.members1.R.id.tv_sk, 3);
        sViewsWithIds.put(andr.members1.R.id.gridView, 4);
        sViewsWithIds.put(andr.members1.R.id.tv_cancel, 5);
        sViewsWithIds.put(andr.members1.R.id.llDx, 6);
        sViewsWithIds.put(andr.members1.R.id.llDxSetting, 7);
        sViewsWithIds.put(andr.members1.R.id.tvAllJf, 8);
        sViewsWithIds.put(andr.members1.R.id.tvYs, 9);
        sViewsWithIds.put(andr.members1.R.id.tvDkjf, 10);
        sViewsWithIds.put(andr.members1.R.id.tvDkje, 11);
        sViewsWithIds.put(andr.members1.R.id.imgUseJf, 12);
        sViewsWithIds.put(andr.members1.R.id.tvDes1, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomDialog2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot 0 plus the thirteen id slots. It must be at least the highest slot
        // plus one, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomDialog2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters. For example, gridView sits in slot 4
        // but is the second argument, and tvSk sits in slot 3 but is the twelfth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.GridView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's marker tag; setRootTag records this binding on the root for later
        // lookups by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full pass as pending and asks for it to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use, so it never sees a
        // half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable belongs to this layout, so any id returns false and nothing is stored.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed fields were given to the parent constructor, so no field change can ever
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change made during this pass sets a
        // fresh bit for the next one. There is nothing to apply for this layout.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
