/*
 * Binds the release-book views and pushes one click listener onto five of them. Construction works
 * in this order: mapBindings resolves the views by id into a 13-slot array, the views go to the
 * superclass, the root is tagged, and everything is marked dirty. setOnClick and invalidateAll set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits. If either bit was set, it gives the listener to the back button, the
 * start and end texts, the goods row and the save button.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of NewActivityReleaseBookBinding: mapBindings finds each view of
 * new_activity_release_book by its id (the slots in sViewsWithIds); the setters store the
 * variables and executeBindings applies them.
 */
public class NewActivityReleaseBookBindingImpl extends NewActivityReleaseBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the plain ids below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, which is
        // found without an id, so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tvStart, 1);
        sViewsWithIds.put(andr.members1.R.id.tvEnd, 2);
        sViewsWithIds.put(andr.members1.R.id.etPrice, 3);
        sViewsWithIds.put(andr.members1.R.id.etBookNum, 4);
        sViewsWithIds.put(andr.members1.R.id.etMaxNum, 5);
        sViewsWithIds.put(andr.members1.R.id.etRemark, 6);
        sViewsWithIds.put(andr.members1.R.id.llBooknum, 7);
        sViewsWithIds.put(andr.members1.R.id.llMaxnum, 8);
        sViewsWithIds.put(andr.members1.R.id.tvGoods, 9);
        sViewsWithIds.put(andr.members1.R.id.btn_left, 10);
        sViewsWithIds.put(andr.members1.R.id.ll_Goods, 11);
        sViewsWithIds.put(andr.members1.R.id.bt_save, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewActivityReleaseBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewActivityReleaseBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable objects are tracked; that is why onFieldChange
        // always returns false. Each cast reads the slot its id was given, for example bt_save at
        // 12 becomes btSave.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can return
        // it.
        setRootTag(root);
        // Schedules the first executeBindings, which sets the still-null listener on the five
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 marks an onClick change. executeBindings
                // tests both at once through the mask 0x3.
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
        // Only BR.onClick is accepted. Any other id leaves the binding unchanged and returns
        // false. A value that is not an OnClickListener throws ClassCastException at the cast.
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
            // The bit is set under the same lock that executeBindings uses to take the flags. A
            // change made while bindings are running is therefore kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable property are told first; requestRebind then schedules the
        // pass that actually applies the listener.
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
            // Taking and clearing the flags in one locked step means a setter that runs after this
            // point raises a new bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: after setOnClick the flags are 0x1, and 0x1 & 0x3 is nonzero, so all five views
        // receive the listener. A null listener clears their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLeft.setOnClickListener(onClick);
            this.tvStart.setOnClickListener(onClick);
            this.tvEnd.setOnClickListener(onClick);
            this.llGoods.setOnClickListener(onClick);
            this.btSave.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
