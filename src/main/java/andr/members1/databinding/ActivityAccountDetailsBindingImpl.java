/*
 * Resolves the views of activity_account_details into 16 slots and sets one click listener on
 * eleven of them. mapBindings puts the root in slot 0, the twelve views listed in sViewsWithIds in
 * slots 1 to 12, and three private views in slots 13 to 15. The private constructor then casts
 * those slots into the fields. The setters and executeBindings share state through mDirtyFlags,
 * under the same lock: bit 0x1 marks a new listener and bit 0x2 a full invalidation.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityAccountDetailsBinding: mapBindings finds each view of
 * activity_account_details by its id (the slots in sViewsWithIds); the setters store the variables
 * and executeBindings applies them.
 */
public class ActivityAccountDetailsBindingImpl extends ActivityAccountDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these numbers must match the
        // indices the private constructor reads. For example, btn_save goes to slot 2, and slot 2
        // becomes btnSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.iv_imageID, 1);
        sViewsWithIds.put(andr.members1.R.id.btn_save, 2);
        sViewsWithIds.put(andr.members1.R.id.tv_hy, 3);
        sViewsWithIds.put(andr.members1.R.id.tv_shopName, 4);
        sViewsWithIds.put(andr.members1.R.id.tvName, 5);
        sViewsWithIds.put(andr.members1.R.id.tvPhone, 6);
        sViewsWithIds.put(andr.members1.R.id.tv_addr, 7);
        sViewsWithIds.put(andr.members1.R.id.tvSms, 8);
        sViewsWithIds.put(andr.members1.R.id.tvSmsNum, 9);
        sViewsWithIds.put(andr.members1.R.id.tvUserAccountName, 10);
        sViewsWithIds.put(andr.members1.R.id.tvLoginShop, 11);
        sViewsWithIds.put(andr.members1.R.id.tv_validity, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;

    public ActivityAccountDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root, the twelve views with ids, and the private views in
        // slots 13 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order, so bindings[2] (the
        // Button) comes before bindings[1]. The 0 local fields matches onFieldChange, which
        // returns false for every change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        // Stores this binding as a tag on the root. invalidateAll then schedules the first pass,
        // so the listener is applied once even while it is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x2 bit alone satisfies the 0x3 mask in
                // executeBindings, so all eleven listener targets are refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The bit is set under the same lock that executeBindings uses to read and clear it. A
        // listener set during a pass is therefore picked up by the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the onClick property are notified before the rebind is requested.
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
        // Copies and clears the flags in one locked step, so anything set after this point waits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so every view gets the same listener. After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2 takes the branch; after setOnClick alone, 0x1 & 0x3 = 1
        // takes it too. ivImageID, tvLoginShop, tvSmsNum and tvUserAccountName never get this
        // listener.
        android.view.View.OnClickListener onClick = mOnClick;
        // android:onClick="@{onClick}" on the back button, the head image, the editable rows and
        // the password row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView13.setOnClickListener(onClick);
            this.mboundView14.setOnClickListener(onClick);
            this.mboundView15.setOnClickListener(onClick);
            this.btnSave.setOnClickListener(onClick);
            this.tvHy.setOnClickListener(onClick);
            this.tvShopName.setOnClickListener(onClick);
            this.tvName.setOnClickListener(onClick);
            this.tvPhone.setOnClickListener(onClick);
            this.tvAddr.setOnClickListener(onClick);
            this.tvSms.setOnClickListener(onClick);
            this.tvValidity.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
