/*
 * Builds the binding for new_activity_dx_yhq from the root LinearLayout in slot 0 and thirteen
 * id-bearing views in slots 1 to 13. mapBindings fills a 14-slot array. The private constructor
 * casts each slot, passes the views in the superclass parameter order, and then marks the binding
 * dirty. No variables or observable fields are declared, so setVariable and onFieldChange return
 * false, and executeBindings only takes and clears the dirty flag.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of NewActivityDxYhqBinding: mapBindings finds each view of new_activity_dx_yhq by
 * its id (the slots in sViewsWithIds); the setters store the variables and executeBindings applies
 * them.
 */
public class NewActivityDxYhqBindingImpl extends NewActivityDxYhqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout: tab first in slot 1, edLimit last in slot
        // 13.
        sViewsWithIds.put(andr.members1.R.id.tab, 1);
        sViewsWithIds.put(andr.members1.R.id.ll_hy_choose, 2);
        sViewsWithIds.put(andr.members1.R.id.ll_begin, 3);
        sViewsWithIds.put(andr.members1.R.id.ll_EndStartDate, 4);
        sViewsWithIds.put(andr.members1.R.id.tvPhone, 5);
        sViewsWithIds.put(andr.members1.R.id.btnCommit, 6);
        sViewsWithIds.put(andr.members1.R.id.tvStartDate, 7);
        sViewsWithIds.put(andr.members1.R.id.tvEndStartDate, 8);
        sViewsWithIds.put(andr.members1.R.id.cbZfb, 9);
        sViewsWithIds.put(andr.members1.R.id.tvMemberNum, 10);
        sViewsWithIds.put(andr.members1.R.id.ed_price, 11);
        sViewsWithIds.put(andr.members1.R.id.etRemark, 12);
        sViewsWithIds.put(andr.members1.R.id.edLimit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewActivityDxYhqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is thirteen id slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewActivityDxYhqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picks slots by id, not in sequence. btnCommit takes slot 6, edPrice takes slot 11 cast
        // to andr.members2.widget.MoneyEditText, and tab takes slot 1 cast to
        // andr.members1.widget.Tab. Any mismatch between a slot and a declared type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (andr.members2.widget.MoneyEditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (andr.members1.widget.Tab) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then links the root to this binding for
        // later bind() calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no expression needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock that executeBindings clears the flags under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so false is returned for any variableId.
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
        // Copying and clearing under the lock keeps an invalidateAll from another thread from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
