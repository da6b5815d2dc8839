/*
 * Builds the client-row binding from an inflated item_generalize_my_client tree. The public
 * constructor asks mapBindings for a ten-slot array: slot 0 is the root RelativeLayout and slots 1
 * to 9 are the views listed by id in the static table. The private constructor casts each slot and
 * passes it to the parent in the parent's argument order. It then stores the binding on the root
 * and marks it dirty. No variable is bound here, so a rebind only resets the dirty flag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.RoundImageView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ruffian.library.widget.RTextView;

public class ItemGeneralizeMyClientBindingImpl extends ItemGeneralizeMyClientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes read in the private constructor. For example,
        // iv_icon goes to slot 2 and becomes the ivIcon argument, and top goes to slot 1 and
        // becomes the top argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.tv_pay, 4);
        sViewsWithIds.put(R.id.tv_product_name, 5);
        sViewsWithIds.put(R.id.tv_shop_code, 6);
        sViewsWithIds.put(R.id.tv_register_time, 7);
        sViewsWithIds.put(R.id.tv_login_times, 8);
        sViewsWithIds.put(R.id.tv_shop_num, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemGeneralizeMyClientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are one root slot plus the nine id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGeneralizeMyClientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            , (RTextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that the mapping step used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the row is processed once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // Reads and clears the flags under the lock that invalidateAll also takes. A flag set
            // after this point schedules its own rebind instead of being cleared without being
            // seen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
