/*
 * Fills the product detail screen's text views from an SPGLBean. The code goes into tvAddr; name,
 * specification, remark, unit and stock go into their own views; gift points go into tvJf,
 * purchase price into tvJj, and the currency text plus price into tvPrice. mDirtyFlags holds
 * pending work, with bit 0x1 for a bean change and bit 0x2 for a full rebind. setBean and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them under a
 * lock before writing. Both bits lead to the same single block, so every pass rewrites all nine
 * bound views together.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class NewActivitySpDetailsBindingImpl extends NewActivitySpDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 10 are absent here because they hold the root and the tagged views: tvName 1,
     * tvAddr 2, tvPrice 3, tvUnit 4, tvStandard 5, tvDiscrib 6, tvJf 7, tvJj 8, llKc 9, tvKc 10.
     * The IDs below take slots 11 to 26, and each number must match the casts in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.ll_person, 12);
        sViewsWithIds.put(R.id.iv_imageID, 13);
        sViewsWithIds.put(R.id.tv_status_gift, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
        sViewsWithIds.put(R.id.ll_fl, 16);
        sViewsWithIds.put(R.id.good_type, 17);
        sViewsWithIds.put(R.id.tv_fl, 18);
        sViewsWithIds.put(R.id.ll_unit, 19);
        sViewsWithIds.put(R.id.goodsStandard, 20);
        sViewsWithIds.put(R.id.ll_discrib, 21);
        sViewsWithIds.put(R.id.ll_jf, 22);
        sViewsWithIds.put(R.id.ll_jj, 23);
        sViewsWithIds.put(R.id.ll_bottom_kucun, 24);
        sViewsWithIds.put(R.id.img_rk, 25);
        sViewsWithIds.put(R.id.img_ck, 26);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public NewActivitySpDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root, ten tagged views, and sixteen views with IDs in slots 11 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private NewActivitySpDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameter list, not slot order; for
        // example, goodType is passed first but reads slot 17.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (andr.members1.widget.Tab) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // llKc is one of the tagged views but gets no text below; its tag is cleared like the
        // others.
        this.llKc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddr.setTag(null);
        this.tvDiscrib.setTag(null);
        this.tvJf.setTag(null);
        this.tvJj.setTag(null);
        this.tvKc.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStandard.setTag(null);
        this.tvUnit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes all nine views, even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because bit 0x2 alone passes the 0x3 test in executeBindings
                // and triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever a bit from setBean or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled. A wrong value type throws ClassCastException; an unknown ID
        // returns false with no change.
        if (BR.bean == variableId) {
            setBean((SPGLBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SPGLBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 0x1. Because executeBindings tests 0x3, this alone refreshes all nine text
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the new bean before the rebind is scheduled.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist (count zero), so field changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags atomically, so a setBean during this pass leaves new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCODE = null;
        java.lang.String beanSPECS = null;
        java.lang.String beanREMARK = null;
        java.lang.String beanPRICE = null;
        java.lang.String beanUNITNAME = null;
        java.lang.String beanSTOCKQTY = null;
        java.lang.String beanNAME = null;
        java.lang.String beanGIFTINTEGRAL = null;
        java.lang.String beanPURPRICE = null;
        java.lang.String stringTvAddr = null;
        java.lang.String stringTvStandard = null;
        java.lang.String stringTvDiscrib = null;
        java.lang.String stringTvUnit = null;
        java.lang.String stringTvKc = null;
        java.lang.String stringTvName = null;
        java.lang.String stringTvJfIntegral = null;
        java.lang.String stringTvJjPurprice = null;
        java.lang.String stringTvPricePricerMb = null;
        andr.members2.bean.lingshou.SPGLBean bean = mBean;

        // Right after construction the flags are 0x2. Since 0x2 & 0x3 is nonzero, the first pass
        // binds even with no bean, using the null-bean texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null. Each view then shows whatever
                // Utils.getContent returns for null, and tvPrice also gets the rmb prefix.
                if (bean != null) {
                    // read bean.CODE
                    beanCODE = bean.getCODE();
                    // read bean.SPECS
                    beanSPECS = bean.getSPECS();
                    // read bean.REMARK
                    beanREMARK = bean.getREMARK();
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.UNITNAME
                    beanUNITNAME = bean.getUNITNAME();
                    // read bean.STOCKQTY
                    beanSTOCKQTY = bean.getSTOCKQTY();
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                    // read bean.GIFTINTEGRAL
                    beanGIFTINTEGRAL = bean.getGIFTINTEGRAL();
                    // read bean.PURPRICE
                    beanPURPRICE = bean.getPURPRICE();
                }


                // read Utils.getContent(bean.CODE)
                stringTvAddr = Utils.getContent(beanCODE);
                // read Utils.getContent(bean.SPECS)
                stringTvStandard = Utils.getContent(beanSPECS);
                // read Utils.getContent(bean.REMARK)
                stringTvDiscrib = Utils.getContent(beanREMARK);
                // read Utils.getContent(bean.PRICE)
                java.lang.String stringTvPrice = Utils.getContent(beanPRICE);
                // read Utils.getContent(bean.UNITNAME)
                stringTvUnit = Utils.getContent(beanUNITNAME);
                // read Utils.getContent(bean.STOCKQTY)
                stringTvKc = Utils.getContent(beanSTOCKQTY);
                // read Utils.getContent(bean.NAME)
                stringTvName = Utils.getContent(beanNAME);
                // read Utils.getContent(bean.GIFTINTEGRAL)
                stringTvJfIntegral = Utils.getContent(beanGIFTINTEGRAL);
                // read Utils.getContent(bean.PURPRICE)
                stringTvJjPurprice = Utils.getContent(beanPURPRICE);
                // read @string/rmb + Utils.getContent(bean.PRICE)
                stringTvPricePricerMb = tvPrice.getResources().getString(R.string.rmb) + stringTvPrice;


        }
        // Example: PRICE "12" reaches tvPrice as the rmb text followed by Utils.getContent("12").
        // The other eight views take their getContent results without a prefix.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddr, stringTvAddr);
            TextViewBindingAdapter.setText(this.tvDiscrib, stringTvDiscrib);
            TextViewBindingAdapter.setText(this.tvJf, stringTvJfIntegral);
            TextViewBindingAdapter.setText(this.tvJj, stringTvJjPurprice);
            TextViewBindingAdapter.setText(this.tvKc, stringTvKc);
            TextViewBindingAdapter.setText(this.tvName, stringTvName);
            TextViewBindingAdapter.setText(this.tvPrice, stringTvPricePricerMb);
            TextViewBindingAdapter.setText(this.tvStandard, stringTvStandard);
            TextViewBindingAdapter.setText(this.tvUnit, stringTvUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
