/*
 * Builds the binding for dialog_consume_detail from a root view and applies its click listener.
 * mapBindings fills slots 0 to 4, and the constructor passes slots 1 to 4 to the parent and marks
 * a full pass pending. setListener and setBean each store their value, set a dirty bit (0x1 or
 * 0x2), notify observers and request a rebind. executeBindings acts only if bit 0x1 or bit 0x4 is
 * set, and then gives the same listener to the print, return and cancellation layouts. The bean is
 * stored and announced, but no view here reads it.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of DialogConsumeDetailBinding: mapBindings finds each view of
 * dialog_consume_detail by its id (the slots in sViewsWithIds); the setters store the variables
 * and executeBindings applies them.
 */
public class DialogConsumeDetailBindingImpl extends DialogConsumeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.viewLine, 1);
        sViewsWithIds.put(andr.members1.R.id.layout_print, 2);
        sViewsWithIds.put(andr.members1.R.id.layout_return, 3);
        sViewsWithIds.put(andr.members1.R.id.layout_cancellation, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogConsumeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 entries: the root in slot 0 plus the four id slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogConsumeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the parent's parameters: layoutCancellation is slot 4 but the first
        // argument, and viewLine is slot 1 but the last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's marker tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. It lies outside the two setter bits, and
                // executeBindings's mask 0x5 includes it, so the first pass applies the listener
                // even if no setter ran.
                mDirtyFlags = 0x4L;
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
        // Chooses a setter by comparing the id with BR constants. A value of the wrong type for a
        // known id throws ClassCastException, and an unknown id returns false with nothing
        // changed.
        boolean variableSet = true;
        if (andr.members1.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (andr.members1.BR.bean == variableId) {
            setBean((andr.members2.bean.baobiao.TempBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new value. notifyPropertyChanged informs observers of BR.listener, and requestRebind
        // schedules executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.listener);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2. executeBindings's mask 0x5 does not include this bit, so a bean alone changes
     * no view, though hasPendingBindings still reports true until the next pass.
     */
    public void setBean(@Nullable andr.members2.bean.baobiao.TempBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.bean);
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
        // Read once, so all three layouts receive the same listener, or null if none was set.
        android.view.View.OnClickListener listener = mListener;
        // Example: after construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so the layouts
        // get mListener. After only setBean the flags are 0x2, and 0x2 & 0x5 is 0, so the layouts
        // keep their current listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutReturn.setOnClickListener(listener);
            this.layoutCancellation.setOnClickListener(listener);
            this.layoutPrint.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
