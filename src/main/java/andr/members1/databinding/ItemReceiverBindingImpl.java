/*
 * Binds a coupon receiver row by copying the bean's VIPNAME into the name view and MOBILENO into
 * the phone view. setBean stores the bean and sets a dirty bit, invalidateAll sets the full-rebind
 * bit, and each one requests a rebind. executeBindings takes and clears the bits under the lock,
 * then writes both texts when either bit is set. The image view is found by id only and gets no
 * bound value.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.dianpu.CouponReceiverBean;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemReceiverBindingImpl extends ItemReceiverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image has an id but no expression, so it is found by id into slot 3 of the 4-slot
        // array. Slots 1 and 2 hold the bound name and phone views.
        sViewsWithIds.put(R.id.img, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReceiverBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReceiverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Ensures a first pass that writes null texts when no bean is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit 0x2 and schedules a rebind.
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
        // Only BR.bean is handled; any other id returns false. The value is cast to
        // CouponReceiverBean.
        if (BR.bean == variableId) {
            setBean((CouponReceiverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable CouponReceiverBean Bean) {
        // Stores the bean, then sets bit 0x1, so the next pass reads the new value. The view
        // update itself is deferred.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a bean set during the view writes causes another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponReceiverBean bean = mBean;
        java.lang.String beanMOBILENO = null;
        java.lang.String beanVIPNAME = null;

        // With a null bean both strings stay null and go straight to setText. Unlike the purchase
        // rows, these values get no Utils formatting or prefix.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.MOBILENO
                    beanMOBILENO = bean.getMOBILENO();
                    // read bean.VIPNAME
                    beanVIPNAME = bean.getVIPNAME();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanVIPNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, beanMOBILENO);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
