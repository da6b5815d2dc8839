/*
 * Finds eleven id-bearing views of new_item_pre_card2 (a CheckBox, an ImageView, three
 * LinearLayouts and six TextViews) plus the root LinearLayout in one mapBindings pass. It passes
 * them to the NewItemPreCard2Binding constructor in slot order. No variables or observable fields
 * exist, so the dirty mask only ever gets the invalidation bit 0x1. executeBindings clears that
 * bit without touching a view.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of NewItemPreCard2Binding: mapBindings finds each view of new_item_pre_card2 by
 * its id (the slots in sViewsWithIds); the setters store the variables and executeBindings applies
 * them.
 */
public class NewItemPreCard2BindingImpl extends NewItemPreCard2Binding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 11; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // In this layout each id's slot equals its argument's position in the super call, from cb
        // in slot 1 to tvRemark in slot 11.
        sViewsWithIds.put(andr.members1.R.id.cb, 1);
        sViewsWithIds.put(andr.members1.R.id.iv_deleted, 2);
        sViewsWithIds.put(andr.members1.R.id.ll_card_right, 3);
        sViewsWithIds.put(andr.members1.R.id.ll_detail, 4);
        sViewsWithIds.put(andr.members1.R.id.ll_item, 5);
        sViewsWithIds.put(andr.members1.R.id.tv1, 6);
        sViewsWithIds.put(andr.members1.R.id.tvDate, 7);
        sViewsWithIds.put(andr.members1.R.id.tvLimit, 8);
        sViewsWithIds.put(andr.members1.R.id.tvMoney, 9);
        sViewsWithIds.put(andr.members1.R.id.tvNo, 10);
        sViewsWithIds.put(andr.members1.R.id.tvRemark, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewItemPreCard2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven ids. A listed id absent from the layout leaves its slot
        // null and the typed field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewItemPreCard2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 11 are passed in order, so a new id must go in at the matching position in
        // both the map and this argument list.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's plain tag used while mapping; setRootTag then records this binding on
        // the root for later bind calls.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x1, the only bit this class defines, and schedules a
                // rebind.
                mDirtyFlags = 0x1L;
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
        // Always false, because new_item_pre_card2 declares no variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock; nothing follows, because no view depends
        // on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
