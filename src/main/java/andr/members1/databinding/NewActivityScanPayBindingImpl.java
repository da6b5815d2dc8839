/*
 * Connects the scan-pay screen's view tree to a single click listener. The public constructor maps
 * the layout into a four-slot view array, and the private one takes the toolbar, scroll view, root
 * and pay button out of it. setOnClick stores the listener, marks it dirty and requests a rebind.
 * executeBindings later snapshots and clears mDirtyFlags and attaches the stored listener to the
 * pay button. Every read and write of the flags happens inside synchronized(this), because setters
 * and the binding pass both touch them.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewActivityScanPayBindingImpl extends NewActivityScanPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are the root and the pay button, which are found without an id here. The
        // toolbar and scroll view take slots 2 and 3, so the array size given to mapBindings is 4.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollView2, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button payButton;

    public NewActivityScanPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewActivityScanPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable field is watched, which matches onFieldChange returning
        // false for every input.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the root then gets its own tag
        // from setRootTag below.
        this.rootLayout.setTag(null);
        this.payButton = (android.widget.Button) bindings[1];
        this.payButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. It overwrites the initial all-ones value
                // rather than OR-ing into it. executeBindings tests mask 0x3, so this bit also
                // reattaches the listener.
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
        // 52 is the variable id of onClick
        if (BR.onClick == variableId) {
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
            // Bit 0x1 marks only the listener as changed; the OR keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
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
            // Snapshot and clear happen under one lock, so a setter that runs after this point
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after setOnClick alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // button receives the listener. A null listener is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.payButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
