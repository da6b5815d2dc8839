/*
 * Fills seven text views of a LinearLayout row from an SPFXCountBean: goods name, code, quantity,
 * detail price, sale money, purchase price and gross profit. setBean records the bean and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears those bits under the
 * object lock and calls each getter only when the bean is non-null. It passes the values through
 * Utils.getContent and writes them to the views. The goods code is wrapped in parentheses before
 * formatting.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemTotalConsumptionHeadBindingImpl extends ItemTotalConsumptionHeadBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTotalConsumptionHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root LinearLayout and 1 to 7 are the text views, which the
        // private constructor picks out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTotalConsumptionHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the array order; for example,
        // tvCode takes bindings[2] and tvName takes bindings[1], so a change to either list must
        // keep each view paired with its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these views now that each one is held in a field.
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvDetailPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProfit.setTag(null);
        this.tvPurPrice.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any pending 0x1 bit, but executeBindings tests both bits
                // with the same 0x3 mask, so the pending bean update still happens.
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
        // Returns false for any id other than BR.bean; a value of another type fails at the cast.
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.baobiao.SPFXCountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.baobiao.SPFXCountBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting the bean flags a refresh of all seven views, even when the same object is
            // set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Taking and zeroing the flags together under the lock keeps a setter running
            // concurrently from having its bit cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGOODSCODE = null;
        andr.members2.bean.baobiao.SPFXCountBean bean = mBean;
        java.lang.String beanPURPRICE = null;
        java.lang.String beanGROSSPROFITMONEY = null;
        java.lang.String stringResourcesGetStringTvProfitAndroidStringTextBeanGROSSPROFITMONEY = null;
        java.lang.String beanGOODSNAME = null;
        java.lang.String beanSALEMONEY = null;
        java.lang.String beanDETAILQTY = null;
        java.lang.String bracketGoodsCode = null;
        java.lang.String tvCodeAndroidStringTextJavaLangStringGOODSCODE = null;
        java.lang.String stringResourcesGetStringTvPurPriceAndroidStringTextBeanPURPRICE = null;
        java.lang.String stringResourcesGetStringTvDetailPriceAndroidStringTextBeanDETAILPRICE = null;
        java.lang.String beanDETAILPRICE = null;
        java.lang.String stringResourcesGetStringTvNumAndroidStringTextBeanDETAILQTY = null;
        java.lang.String stringResourcesGetStringTvPriceAndroidStringTextBeanSALEMONEY = null;

        // One mask guards every read and write in this method, so the seven views are always
        // refreshed together and never one at a time.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every getter is skipped and each local stays null, so each view
                // receives whatever Utils.getContent returns for null.
                if (bean != null) {
                    // read bean.PURPRICE
                    beanPURPRICE = bean.getPURPRICE();
                }
                if (bean != null) {
                    // read bean.GROSSPROFITMONEY
                    beanGROSSPROFITMONEY = bean.getGROSSPROFITMONEY();
                }
                if (bean != null) {
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                }
                if (bean != null) {
                    // read bean.SALEMONEY
                    beanSALEMONEY = bean.getSALEMONEY();
                }
                if (bean != null) {
                    // read bean.DETAILQTY
                    beanDETAILQTY = bean.getDETAILQTY();
                }
                if (bean != null) {
                    // read bean.GOODSCODE
                    beanGOODSCODE = bean.getGOODSCODE();
                }
                if (bean != null) {
                    // read bean.DETAILPRICE
                    beanDETAILPRICE = bean.getDETAILPRICE();
                }


                stringResourcesGetStringTvPurPriceAndroidStringTextBeanPURPRICE = andr.members2.utils.Utils.getContent(beanPURPRICE);
                stringResourcesGetStringTvProfitAndroidStringTextBeanGROSSPROFITMONEY = andr.members2.utils.Utils.getContent(beanGROSSPROFITMONEY);
                beanGOODSNAME = andr.members2.utils.Utils.getContent(beanGOODSNAME);
                stringResourcesGetStringTvPriceAndroidStringTextBeanSALEMONEY = andr.members2.utils.Utils.getContent(beanSALEMONEY);
                // The closing parenthesis is added in the getContent call below, so a code of 12
                // goes from "(12" to "(12)" before formatting.
                bracketGoodsCode = ("(") + (beanGOODSCODE);
                stringResourcesGetStringTvDetailPriceAndroidStringTextBeanDETAILPRICE = andr.members2.utils.Utils.getContent(beanDETAILPRICE);
                stringResourcesGetStringTvNumAndroidStringTextBeanDETAILQTY = andr.members2.utils.Utils.getContent(beanDETAILQTY);
                // the code is shown in parentheses
                tvCodeAndroidStringTextJavaLangStringGOODSCODE = andr.members2.utils.Utils.getContent(bracketGoodsCode + ")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view takes only the local computed for it above, for example tvCode the
            // parenthesised code and tvName the formatted name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, tvCodeAndroidStringTextJavaLangStringGOODSCODE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailPrice, stringResourcesGetStringTvDetailPriceAndroidStringTextBeanDETAILPRICE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGOODSNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, stringResourcesGetStringTvNumAndroidStringTextBeanDETAILQTY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringResourcesGetStringTvPriceAndroidStringTextBeanSALEMONEY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfit, stringResourcesGetStringTvProfitAndroidStringTextBeanGROSSPROFITMONEY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurPrice, stringResourcesGetStringTvPurPriceAndroidStringTextBeanPURPRICE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
