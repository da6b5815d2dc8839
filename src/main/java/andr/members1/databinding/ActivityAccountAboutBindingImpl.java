/*
 * Connects the activity_account_about layout to its binding. mapBindings fills a 13-slot array:
 * slot 0 is the root LinearLayout and slots 1 to 12 come from sViewsWithIds. The private
 * constructor passes those slots to the base fields in the order of its parameters. setOnClick
 * marks a dirty bit and requests a rebind, and executeBindings later reads and clears the bits
 * under the same lock and sets the listener on six views.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityAccountAboutBinding: mapBindings finds each view of
 * activity_account_about by its id (the slots in sViewsWithIds); the setters store the variables
 * and executeBindings applies them.
 */
public class ActivityAccountAboutBindingImpl extends ActivityAccountAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot of the bindings array, and the private constructor reads the same
        // slot numbers, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tvAfterSalesPhone, 1);
        sViewsWithIds.put(andr.members1.R.id.ivAfterSalesQrCode, 2);
        sViewsWithIds.put(andr.members1.R.id.tvPreSalesPhone, 3);
        sViewsWithIds.put(andr.members1.R.id.ivPreSalesQrCode, 4);
        sViewsWithIds.put(andr.members1.R.id.tvWechatOfficial, 5);
        sViewsWithIds.put(andr.members1.R.id.tvQq, 6);
        sViewsWithIds.put(andr.members1.R.id.tv_shop_name, 7);
        sViewsWithIds.put(andr.members1.R.id.btn_left, 8);
        sViewsWithIds.put(andr.members1.R.id.tv_copy_official, 9);
        sViewsWithIds.put(andr.members1.R.id.tv_copy_qq, 10);
        sViewsWithIds.put(andr.members1.R.id.btn_after_sales_phone, 11);
        sViewsWithIds.put(andr.members1.R.id.btn_pre_sales_phone, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the binding has no observable fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root is the LinearLayout of slot 0. Clearing its tag and then setting the root tag
        // lets DataBindingUtil find this binding from the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be applied again, while bit 0x1 is set when
                // onClick changes. Before this call the field holds all bits set.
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
        // Only the onClick variable is known here, and any other id returns false so the caller
        // can tell it was not set.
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
            // The dirty bit is set under the lock because executeBindings reads and clears it
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes in other objects never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setter that runs during the binding
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Either a changed onClick (0x1) or a full invalidation (0x2) sets the listener again, and
        // null clears it. The QR images, phone texts and other text views get no listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvShopName.setOnClickListener(onClick);
            this.btnLeft.setOnClickListener(onClick);
            this.tvCopyOfficial.setOnClickListener(onClick);
            this.tvCopyQq.setOnClickListener(onClick);
            this.btnAfterSalesPhone.setOnClickListener(onClick);
            this.btnPreSalesPhone.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
