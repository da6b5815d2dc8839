/*
 * Binds activity_newbie_guide5 with one variable, onClick, using bit 0x1 for it and bit 0x2 for a
 * full invalidate. The constructor maps four slots (root, rl_mask, btn_begin_use,
 * btn_quick_start), hands the views to the parent and invalidates. As a result, the first pass
 * installs the listener even if it is still null. When the bits are set, executeBindings gives the
 * same listener to the mask and both buttons, so a handler that must know which was tapped has to
 * look at the View it receives.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityNewbieGuide5Binding: mapBindings finds each view of
 * activity_newbie_guide5 by its id (the slots in sViewsWithIds); the setters store the variables
 * and executeBindings applies them.
 */
public class ActivityNewbieGuide5BindingImpl extends ActivityNewbieGuide5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes cast in the private constructor:
        // rl_mask 1, btn_begin_use 2, btn_quick_start 3.
        sViewsWithIds.put(andr.members1.R.id.rl_mask, 1);
        sViewsWithIds.put(andr.members1.R.id.btn_begin_use, 2);
        sViewsWithIds.put(andr.members1.R.id.btn_quick_start, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewbieGuide5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewbieGuide5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (btnBeginUse, btnQuickStart, rlMask), not
        // the slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; either it or 0x1 passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Passing a non-listener object with this id throws ClassCastException; other ids return
        // false.
        if (andr.members1.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Example: after invalidateAll the flags are 0x2; setOnClick makes them 0x3, and both
            // values pass the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the property changed before the pass is scheduled.
        notifyPropertyChanged(andr.members1.BR.onClick);
        super.requestRebind();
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
        // Read after the flags are cleared, so a later set triggers its own pass.
        android.view.View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes the previous one from all three views; a non-null one also
            // makes each view clickable.
            this.rlMask.setOnClickListener(onClick);
            this.btnBeginUse.setOnClickListener(onClick);
            this.btnQuickStart.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
