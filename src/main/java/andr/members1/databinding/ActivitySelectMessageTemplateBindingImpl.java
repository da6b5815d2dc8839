/*
 * Implements the activity_select_message_template binding. The constructor maps eleven slots (the
 * root, the Tab and nine layouts) and schedules a first pass. setListener stores one
 * OnClickListener and marks it dirty, and executeBindings hands that listener to all nine layouts
 * in one step. There are no included layouts, so invalidateAll and hasPendingBindings look only at
 * this binding's own flags.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivitySelectMessageTemplateBinding: mapBindings finds each view of
 * activity_select_message_template by its id (the slots in sViewsWithIds); the setters store the
 * variables and executeBindings applies them.
 */
public class ActivitySelectMessageTemplateBindingImpl extends ActivitySelectMessageTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so mapBindings looks up views only by
        // id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the tab and slots 2 to 10 are layout1 to layout9; slot 0 is the root, so the
        // array size is 11.
        sViewsWithIds.put(andr.members1.R.id.tab, 1);
        sViewsWithIds.put(andr.members1.R.id.layout1, 2);
        sViewsWithIds.put(andr.members1.R.id.layout2, 3);
        sViewsWithIds.put(andr.members1.R.id.layout3, 4);
        sViewsWithIds.put(andr.members1.R.id.layout4, 5);
        sViewsWithIds.put(andr.members1.R.id.layout5, 6);
        sViewsWithIds.put(andr.members1.R.id.layout6, 7);
        sViewsWithIds.put(andr.members1.R.id.layout7, 8);
        sViewsWithIds.put(andr.members1.R.id.layout8, 9);
        sViewsWithIds.put(andr.members1.R.id.layout9, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectMessageTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMessageTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are tracked. The layouts come first because the superclass takes them before
        // the tab, so bindings[1] is passed last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (andr.members1.widget.Tab) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is one bit above the listener bit 0x1 and means rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's flags decide. They start with every bit
        // set, so this is true even before the constructor's invalidateAll.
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
        // Any other id returns false; a value that is not a listener fails at the cast with
        // ClassCastException.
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
            // Set under the lock that executeBindings takes to snapshot and clear, so the bit is
            // not lost between those two steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.listener);
        // The listener reaches the layouts only on the scheduled pass, not in this call.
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
            // Because the flags are cleared here, a second executeBindings with no setter call in
            // between finds 0 and skips the listener step.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Example: after setListener the flags are 0x1, and 0x1 & 0x3 = 1, so all nine layouts get
        // the same listener; with 0 nothing is reassigned. A null listener clears their click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layout1.setOnClickListener(listener);
            this.layout2.setOnClickListener(listener);
            this.layout3.setOnClickListener(listener);
            this.layout4.setOnClickListener(listener);
            this.layout5.setOnClickListener(listener);
            this.layout6.setOnClickListener(listener);
            this.layout7.setOnClickListener(listener);
            this.layout8.setOnClickListener(listener);
            this.layout9.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
