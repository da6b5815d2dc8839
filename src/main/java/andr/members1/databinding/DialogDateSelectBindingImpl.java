/*
 * Builds the binding for dialog_date_select from a root view and sets the click listener on its
 * two text buttons. mapBindings fills nine slots, and the private constructor passes slots 1 to 8
 * to the parent, then clears the marker tags on the root and both buttons. setListener stores the
 * listener, sets bit 0x1, notifies observers and requests a rebind. executeBindings then gives the
 * same listener to both buttons whenever bit 0x1 or the full-pass bit 0x2 is set. The wheels are
 * only handed over as fields and are never touched by a binding pass.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of DialogDateSelectBinding: mapBindings finds the wheels of dialog_date_select by
 * their ids (the slots in sViewsWithIds) and the two buttons by their binding_7 and binding_8 tags;
 * the setters store the variables and executeBindings applies them.
 */
public class DialogDateSelectBindingImpl extends DialogDateSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the six wheels have id slots, 1 to 6. Slots 7 and 8 are not in this map, which is why
     * the array below needs 9 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.beginWvBirthYear, 1);
        sViewsWithIds.put(andr.members1.R.id.endWvBirthYear, 2);
        sViewsWithIds.put(andr.members1.R.id.beginWvBirthMonth, 3);
        sViewsWithIds.put(andr.members1.R.id.endWvBirthMonth, 4);
        sViewsWithIds.put(andr.members1.R.id.beginWvBirthDay, 5);
        sViewsWithIds.put(andr.members1.R.id.endWvBirthDay, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDateSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 entries: the root in slot 0, the wheels in slots 1 to 6, and the two buttons in slots
        // 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the parent's parameters: beginWvBirthDay is slot 5 but the first argument,
        // and endWvBirthYear is slot 2 but the last.
        super(bindingComponent, root, 0
            , (andr.members2.widget.dateview.view.wheelview.WheelView) bindings[5]
            , (andr.members2.widget.dateview.view.wheelview.WheelView) bindings[3]
            , (andr.members2.widget.dateview.view.wheelview.WheelView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (andr.members2.widget.dateview.view.wheelview.WheelView) bindings[6]
            , (andr.members2.widget.dateview.view.wheelview.WheelView) bindings[4]
            , (andr.members2.widget.dateview.view.wheelview.WheelView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the markers that let mapBindings find the buttons, as is done for the root, since
        // the binding now holds these views in fields.
        this.btnMyinfoCancel.setTag(null);
        this.btnMyinfoSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit, next to the listener bit 0x1. The mask 0x3 in
                // executeBindings tests both bits.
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
        // Only BR.listener is accepted. A value that is not a View.OnClickListener throws
        // ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (andr.members1.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before bit 0x1 is raised, so the scheduled pass reads the new
        // listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.listener);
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
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // buttons get mListener, still null unless setListener ran first. A later setListener sets
        // 0x1, and 0x1 & 0x3 is nonzero, so both buttons are updated again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnMyinfoCancel.setOnClickListener(mListener);
            this.btnMyinfoSure.setOnClickListener(mListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
