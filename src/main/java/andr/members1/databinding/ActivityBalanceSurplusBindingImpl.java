/*
 * Looks up the views of activity_balance_surplus by id and has no expressions to bind. mapBindings
 * fills 8 slots, with the root in slot 0 and the seven id views in slots 1 to 7, and the private
 * constructor casts each slot to its field type. mDirtyFlags only records whether a pass is
 * pending. invalidateAll sets it and executeBindings clears it, since there is no variable or
 * observable field.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityBalanceSurplusBinding: mapBindings finds each view of
 * activity_balance_surplus by its id (the slots in sViewsWithIds); the setters store the variables
 * and executeBindings applies them.
 */
public class ActivityBalanceSurplusBindingImpl extends ActivityBalanceSurplusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which bindings index the constructor reads. For example, rg
        // goes to slot 5, and slot 5 becomes the rg field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.pager, 1);
        sViewsWithIds.put(andr.members1.R.id.rb3, 2);
        sViewsWithIds.put(andr.members1.R.id.rb4, 3);
        sViewsWithIds.put(andr.members1.R.id.rb2, 4);
        sViewsWithIds.put(andr.members1.R.id.rg, 5);
        sViewsWithIds.put(andr.members1.R.id.tab, 6);
        sViewsWithIds.put(andr.members1.R.id.group, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBalanceSurplusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceSurplusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. So group comes from slot 7, pager
        // from slot 1, and rb2 from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (andr.members1.widget.Tab) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only consumes the pending flag. There are no expressions, so the views stay
        // exactly as inflated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
