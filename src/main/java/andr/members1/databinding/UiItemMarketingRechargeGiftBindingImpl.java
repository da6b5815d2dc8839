/*
 * Shows one recharge-gift record in a row by copying a CzzsBean's name, shop name, begin date and
 * end date into four text views. setBean stores the record, sets dirty bit 0 and asks for a
 * rebind, and the library then calls executeBindings on its own schedule. executeBindings reads
 * and clears mDirtyFlags under the object's lock, computes all four strings, and then writes them
 * together. Several setBean calls made before a pending bind runs are therefore covered by that
 * one pass, which uses the latest bean.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.ui_new.marketing.bean.CzzsBean;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiItemMarketingRechargeGiftBindingImpl extends UiItemMarketingRechargeGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiItemMarketingRechargeGiftBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into an array with slots 0 to 4. Both lookup tables are
        // null, so each view is found by its binding tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiItemMarketingRechargeGiftBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: slot 3 is tvBeginDate, 4
        // is tvEndDate, 1 is tvName and 2 is tvShop. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBeginDate.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvName.setTag(null);
        this.tvShop.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get their values, or the null-bean result,
        // without waiting for setBean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value with bit 1
                // alone. Bit 1 still falls inside the 0x3 mask that executeBindings tests, so a
                // full refresh follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted. Any other id returns false, so the caller learns
        // that this layout ignores it.
        if (BR.bean == variableId) {
            setBean((CzzsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable CzzsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 is set under the same lock that executeBindings takes. A change that races
            // with a bind is either picked up by that bind or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here; only
        // setBean and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside one lock means any flag set after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBeginDate = null;
        java.lang.String beanName = null;
        CzzsBean bean = mBean;
        java.lang.Long beanEndDate = null;
        java.lang.String beanShopName = null;
        java.lang.String beginDateMBeanGetBEGINDATE = null;
        long beanEndDateUnboxed = 0;
        java.lang.String endDateMBeanGetENDDATE = null;

        // The mask 0x3 covers both bit 0 (bean set) and bit 1 (full invalidation), so either cause
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four reads stay null, so the formatting calls below still
                // run on null inputs, and the end date reaches Utils.timedate as 0.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getNAME();
                    // read bean.ENDDATE
                    beanEndDate = bean.getENDDATE();
                    // read bean.BEGINDATE
                    beanBeginDate = bean.getBEGINDATE();
                    // read bean.shopName
                    beanShopName = bean.getSHOPNAME();
                }


                // read Utils.getContent(bean.name)
                beanName = Utils.getContent(beanName);


                // unbox bean.ENDDATE, a missing value becomes 0
                beanEndDateUnboxed = ViewDataBinding.safeUnbox(beanEndDate);
                // read Utils.timedate(bean.BEGINDATE)
                beginDateMBeanGetBEGINDATE = Utils.timedate(beanBeginDate);
                // read Utils.getContent(bean.shopName)
                beanBeginDate = Utils.getContent(beanShopName);


                // read Utils.timedate(bean.ENDDATE)
                endDateMBeanGetENDDATE = Utils.timedate(beanEndDateUnboxed);
        }
        // The same mask gates the writes, so the views are touched only when a flag was set;
        // otherwise the call just clears the flags.
        if ((dirtyFlags & 0x3L) != 0) {

            // The begin date goes through the String overload of Utils.timedate. The end date goes
            // through the long overload after unboxing, so a null ENDDATE is formatted as 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeginDate, beginDateMBeanGetBEGINDATE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, endDateMBeanGetENDDATE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            // By this point beanBeginDate holds Utils.getContent of the shop name, reassigned
            // above, so tvShop receives the shop and not a date.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShop, beanBeginDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
