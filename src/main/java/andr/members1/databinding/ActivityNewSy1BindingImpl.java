/*
 * Maps the five views of activity_new__sy1 by id and keeps two dirty bits: 0x1 for the listener
 * variable and 0x2 for a full invalidate. setListener, called directly or through setVariable with
 * BR.listener, stores the value, sets bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the bits under the lock. If either bit was set, it installs the listener on
 * layoutRight. No other view is written by a binding pass.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityNewSy1Binding: mapBindings finds each view of activity_new__sy1 by its
 * id (the slots in sViewsWithIds); the setters store the variables and executeBindings applies
 * them.
 */
public class ActivityNewSy1BindingImpl extends ActivityNewSy1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must line up with the bindings[] indexes cast in the private constructor;
        // slot 0 is the root LinearLayout.
        sViewsWithIds.put(andr.members1.R.id.vp, 1);
        sViewsWithIds.put(andr.members1.R.id.tabLayout, 2);
        sViewsWithIds.put(andr.members1.R.id.tab, 3);
        sViewsWithIds.put(andr.members1.R.id.layout_right, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewSy1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewSy1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (andr.members1.widget.Tab) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass installs the listener even if it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; because executeBindings tests the mask 0x3,
                // either this bit or the listener bit reapplies the listener.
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
        // The cast throws ClassCastException if a non-listener object is passed with this id; any
        // other id returns false so the caller knows this layout does not handle it.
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
            // Worked bits: right after construction mDirtyFlags is 0x2, and setListener makes it
            // 0x3, which passes the 0x3 mask; after a pass it is 0, then 0x1 after the next set.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the new listener before the rebind is scheduled.
        notifyPropertyChanged(andr.members1.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared; a set arriving later raises a new bit and
        // causes another pass.
        android.view.View.OnClickListener listener = mListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any previous one; a non-null one also makes layoutRight
            // clickable, as View.setOnClickListener does.
            this.layoutRight.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
