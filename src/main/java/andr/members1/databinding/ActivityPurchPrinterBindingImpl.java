/*
 * Implements the activity_purch_printer binding. The constructor maps six slots, two of them
 * included bindings for new_toolbar and item_head_printer, and calls invalidateAll to schedule the
 * first pass. setOnClick sets one dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits, assigns the listener to btn when needed, then runs the two included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach both included bindings.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityPurchPrinterBinding: mapBindings finds each view of
 * activity_purch_printer by its id (the slots in sViewsWithIds) and each included layout by its
 * tag; the setters store the variables and executeBindings applies them.
 */
public class ActivityPurchPrinterBindingImpl extends ActivityPurchPrinterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Entries under the root (slot 0) pair by position: new_toolbar fills slot 2 with
        // R.layout.new_toolbar, and item_head_printer fills slot 1 with its own layout.
        sIncludes.setIncludes(0, 
            new String[] {"new_toolbar", "item_head_printer"},
            new int[] {2, 1},
            new int[] {andr.members1.R.layout.new_toolbar, andr.members1.R.layout.item_head_printer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.vp, 3);
        sViewsWithIds.put(andr.members1.R.id.tabLayout, 4);
        sViewsWithIds.put(andr.members1.R.id.btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPurchPrinterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPurchPrinterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks 2 local fields. The arguments follow the superclass parameter order (btn,
        // clContainer, tabLayout, toolbar, vp), not slot order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (andr.members1.databinding.ItemHeadPrinterBinding) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (andr.members1.databinding.NewToolbarBinding) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the single variable bit 0x1 and stands for a full rebind;
                // the 0x3 mask in executeBindings tests both bits.
                mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated too, so their next pass also redoes all of their
        // own bindings.
        clContainer.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs theirs as well.
        if (clContainer.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.onClick changes nothing and returns false. A value that is not an
        // OnClickListener throws ClassCastException at the cast.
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
            // Set under the same lock that executeBindings uses to read and clear, so the bit is
            // either in that snapshot or kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clContainer.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: after setOnClick alone the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero. When neither is set, btn keeps its current
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btn.setOnClickListener(onClick);
        }
        executeBindingsOn(clContainer);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
