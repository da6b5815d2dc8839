/*
 * Implements the activity_pwd_set binding. The constructor maps six view slots into the superclass
 * fields and schedules a first pass through invalidateAll. setListener records the listener and
 * sets a dirty bit. executeBindings then gives that one listener to btnLeft, btn and ivSwitch
 * together.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityPwdSetBinding: mapBindings finds each view of activity_pwd_set by its
 * id (the slots in sViewsWithIds); the setters store the variables and executeBindings applies
 * them.
 */
public class ActivityPwdSetBindingImpl extends ActivityPwdSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 5; slot 0 is the root, which is why mapBindings gets an array size
        // of 6.
        sViewsWithIds.put(andr.members1.R.id.tvState, 1);
        sViewsWithIds.put(andr.members1.R.id.edt, 2);
        sViewsWithIds.put(andr.members1.R.id.iv_switch, 3);
        sViewsWithIds.put(andr.members1.R.id.btn_left, 4);
        sViewsWithIds.put(andr.members1.R.id.btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPwdSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPwdSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The arguments follow the superclass order btn,
        // btnLeft, edt, ivSwitch, tvState, so the slot numbers appear out of order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x2 stands for a full rebind and
                // makes the 0x3 mask in executeBindings match.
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
        // Any other id returns false and changes nothing.
        if (andr.members1.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Taken under the lock, so a concurrent executeBindings either sees this bit or leaves
            // it set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.listener);
        // Only schedules the rebind; the listener reaches the views when executeBindings runs, not
        // in this call.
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
        android.view.View.OnClickListener listener = mListener;
        // Example: flags 0x1 from setListener give 0x1 & 0x3 = 1, so all three views get the
        // listener. A null listener removes their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLeft.setOnClickListener(listener);
            this.btn.setOnClickListener(listener);
            this.ivSwitch.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
