/*
 * Connects the views of the activity_kc_filter layout to one click listener. The constructor has
 * mapBindings collect the root and the sixteen views with ids into a 17-slot array, hands them to
 * the superclass by slot, then marks everything dirty. setOnClick, directly or through
 * setVariable, stores the listener and sets a dirty bit. On each rebind pass, executeBindings
 * takes and clears the bits under the object's lock. When the listener bit or the full-invalidate
 * bit is set, it gives the same listener to the clean text, the begin, end, gys and shop rows, and
 * the button.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityKcFilterBinding: mapBindings finds each view of activity_kc_filter by
 * its id (the slots in sViewsWithIds); the setters store the variables and executeBindings applies
 * them.
 */
public class ActivityKcFilterBindingImpl extends ActivityKcFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only plain views.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, so these slots run from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.btn, 1);
        sViewsWithIds.put(andr.members1.R.id.etBillno, 2);
        sViewsWithIds.put(andr.members1.R.id.frame_title_container, 3);
        sViewsWithIds.put(andr.members1.R.id.ll_begin, 4);
        sViewsWithIds.put(andr.members1.R.id.ll_billid, 5);
        sViewsWithIds.put(andr.members1.R.id.ll_end, 6);
        sViewsWithIds.put(andr.members1.R.id.ll_gys, 7);
        sViewsWithIds.put(andr.members1.R.id.ll_shop, 8);
        sViewsWithIds.put(andr.members1.R.id.toolbar, 9);
        sViewsWithIds.put(andr.members1.R.id.tv_begin, 10);
        sViewsWithIds.put(andr.members1.R.id.tv_billno, 11);
        sViewsWithIds.put(andr.members1.R.id.tv_clean, 12);
        sViewsWithIds.put(andr.members1.R.id.tvEnd, 13);
        sViewsWithIds.put(andr.members1.R.id.tv_gys, 14);
        sViewsWithIds.put(andr.members1.R.id.tvShop, 15);
        sViewsWithIds.put(andr.members1.R.id.tv_Title, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKcFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root in slot 0 plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityKcFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange returns
        // false. Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the listener is applied (null if none was set) even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means rebind everything. It also replaces
                // the all-ones value that the field initializer stored before this constructor
                // body ran.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setter, until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the value was
        // ignored. A wrong type for onClick throws ClassCastException at the cast.
        boolean variableSet = true;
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
            // Bit 0x1 marks the listener as changed, separate from the invalidate bit 0x2.
            mDirtyFlags |= 0x1L;
        }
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
            // Bits are copied and reset inside the lock, so a setter running during the pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 covers the setter bit 0x1 and the invalidate bit 0x2. For example, after setOnClick,
        // 0x1 & 0x3 = 0x1, so all six views get the listener. One listener serves all six, so it
        // has to tell the clicked views apart itself.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvClean.setOnClickListener(onClick);
            this.llBegin.setOnClickListener(onClick);
            this.llEnd.setOnClickListener(onClick);
            this.llGys.setOnClickListener(onClick);
            this.llShop.setOnClickListener(onClick);
            this.btn.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
