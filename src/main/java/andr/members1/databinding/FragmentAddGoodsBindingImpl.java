/*
 * Keeps a goods-editing form in step with a GoodsManageBean. Bean properties flow into twelve text
 * views and two checkboxes, and edits in those twelve text views flow back into the bean through
 * inverse listeners. Setters and bean change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates just the views they name.
 * Every method here touches mDirtyFlags under the object's monitor, and the constructor ends with
 * invalidateAll, forcing a first pass that fills every view and attaches the text watchers.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * The bean is the only observed object, registered as local field 0; the click and check listeners
 * are plain values pushed to their views on the next pass.
 */
public class FragmentAddGoodsBindingImpl extends FragmentAddGoodsBinding {

    /**
     * Stays null, so mapBindings receives no included-layout table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here belong to views with an id but no binding expression. They take the last
        // slots 24, 25 and 26 of the bindings array, which the private constructor casts to an
        // EditText, a LinearLayout and a Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_initial_inventory, 24);
        sViewsWithIds.put(R.id.ll_jifennum, 25);
        sViewsWithIds.put(R.id.bt_save, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 0 and 1 hold the root ScrollView and its LinearLayout; neither has a binding
     * expression, so they are kept here only to clear their tags in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCostpriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etCostprice's text changes, once executeBindings has attached this listener
        // through setTextWatcher; it reads the current text and writes it to PURPRICE. The eleven
        // listeners below follow the same pattern, each tying one text view to one bean property.
        @Override
        public void onChange() {
            // Inverse of bean.PURPRICE
            //         is bean.setPURPRICE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCostprice);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;



            // mBean is copied to a local before the check, so a setBean(null) from another thread
            // between the check and the call cannot cause a NullPointerException; with no bean the
            // edit is dropped.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                // If the bean then reports a PURPRICE change, onChangeBean sets bit 0x100 and the
                // next pass writes the value back into etCostprice under mask 0x8101.
                bean.setPURPRICE(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etDescribe and REMARK; the bean's change for it comes back as bit 0x800,
     * which mask 0x8801 uses to refresh etDescribe.
     */
    private android.databinding.InverseBindingListener etDescribeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.REMARK
            //         is bean.setREMARK((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDescribe);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setREMARK(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etGoodsname and NAME; its return path is bit 0x8, mask 0x8009.
     */
    private android.databinding.InverseBindingListener etGoodsnameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.NAME
            //         is bean.setNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etGoodsname);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setNAME(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etJifen and GIFTINTEGRAL; its return path is bit 0x4000, mask 0xc001.
     */
    private android.databinding.InverseBindingListener etJifenandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.GIFTINTEGRAL
            //         is bean.setGIFTINTEGRAL((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etJifen);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setGIFTINTEGRAL(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etOrder and ORDERNO; its return path is bit 0x2000, mask 0xa001.
     */
    private android.databinding.InverseBindingListener etOrderandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.ORDERNO
            //         is bean.setORDERNO((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOrder);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setORDERNO(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etSellprice and PRICE; its return path is bit 0x40, mask 0x8041.
     */
    private android.databinding.InverseBindingListener etSellpriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.PRICE
            //         is bean.setPRICE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSellprice);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setPRICE(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etSpecs and SPECS; its return path is bit 0x400, mask 0x8401.
     */
    private android.databinding.InverseBindingListener etSpecsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.SPECS
            //         is bean.setSPECS((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSpecs);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setSPECS(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etStockWarn and MINSTOCKNUMBER; its return path is bit 0x1000, mask 0x9001.
     */
    private android.databinding.InverseBindingListener etStockWarnandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.MINSTOCKNUMBER
            //         is bean.setMINSTOCKNUMBER((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etStockWarn);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setMINSTOCKNUMBER(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etVipPrice and VIPPRICE; its return path is bit 0x80, mask 0x8081.
     */
    private android.databinding.InverseBindingListener etVipPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.VIPPRICE
            //         is bean.setVIPPRICE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etVipPrice);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setVIPPRICE(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for goodType and TYPENAME; its return path is bit 0x20, mask 0x8021.
     */
    private android.databinding.InverseBindingListener goodTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.TYPENAME
            //         is bean.setTYPENAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(goodType);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setTYPENAME(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for tvCode and CODE; its return path is bit 0x10, mask 0x8011.
     */
    private android.databinding.InverseBindingListener tvCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.CODE
            //         is bean.setCODE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCode);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setCODE(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for tvGoodsunit and UNITNAME; its return path is bit 0x200, mask 0x8201.
     */
    private android.databinding.InverseBindingListener tvGoodsunitandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.UNITNAME
            //         is bean.setUNITNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGoodsunit);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean      bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setUNITNAME(callbackArg_0);
            }
        }
    };
    // dirtyFlag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills 27 slots from the inflated view tree. Slots 0 to 23 are the views whose
     * tags the private constructor clears, and slots 24 to 26 are the id-only views from
     * sViewsWithIds.
     */
    public FragmentAddGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAddGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used by setBean; each later argument is one bindings slot cast to its view type.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[26]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[22]
            , (andr.members2.widget.MoneyEditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[24]
            , (andr.members2.widget.MoneyEditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (andr.members2.widget.MoneyEditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (andr.members2.widget.MoneyEditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            );
        // Tags are nulled once the references sit in their slots; only the 24 mapped views are
        // touched, not the id-only ones.
        this.cbJifen.setTag(null);
        this.cbStatus.setTag(null);
        this.etCostprice.setTag(null);
        this.etDescribe.setTag(null);
        this.etGoodsname.setTag(null);
        this.etJifen.setTag(null);
        this.etOrder.setTag(null);
        this.etSellprice.setTag(null);
        this.etSpecs.setTag(null);
        this.etStockWarn.setTag(null);
        this.etVipPrice.setTag(null);
        this.goodType.setTag(null);
        this.imgTip.setTag(null);
        this.ivCode.setTag(null);
        this.layoutGoodsType.setTag(null);
        this.llInitialInventory.setTag(null);
        this.llSPUnit.setTag(null);
        this.llStatus.setTag(null);
        // The root view and its inner layout are not passed to the base class, so this class holds
        // them itself.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddInitialInventory.setTag(null);
        this.tvCode.setTag(null);
        this.tvGoodsunit.setTag(null);
        this.uploadingImg.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // Without this first invalidation no view would show bean data and no text edit would
        // reach the bean, since the watchers are attached only under bit 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8000 is the full-refresh bit and every mask in executeBindings includes it, so
        // assigning it alone redoes every view. Assigning also discards bits set earlier, e.g. a
        // pending 0x10 becomes 0x8000.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some setter, bean change or invalidateAll has not yet been consumed by
            // executeBindings, which zeroes the flags when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each branch casts variable to its setter's type, so a value of the wrong type throws
        // ClassCastException; an id this layout does not use leaves all state unchanged and
        // returns false.
        boolean variableSet = true;
        // onClick
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        // onCheck
        else if (BR.onCheck == variableId) {
            setOnCheck((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        // bean
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.GoodsManageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The listener is not observed; bit 0x2 alone makes the next pass reapply it to the six
        // click targets under mask 0x8002.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding itself; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setOnCheck(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheck) {
        // Bit 0x4 makes the next pass reapply the listener to both checkboxes under mask 0x8004; a
        // pass caused only by it reads no bean property, since 0xfff9 excludes 0x4.
        this.mOnCheck = OnCheck;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onCheck);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.dianpu.GoodsManageBean Bean) {
        // Registration comes first, so changes from the new bean arrive as local field 0 in
        // onFieldChange rather than from the one it replaces.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every bean-field mask, so a new bean re-reads every property;
            // with a null bean every bound text view is given null and cbJifen is unchecked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the bean, is registered here; any other id returns false, so nothing is
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((andr.members2.bean.dianpu.GoodsManageBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bean property id to its own dirty bit: _all 0x1, NAME 0x8, CODE 0x10, TYPENAME
     * 0x20, PRICE 0x40, VIPPRICE 0x80, PURPRICE 0x100, UNITNAME 0x200, SPECS 0x400, REMARK 0x800,
     * MINSTOCKNUMBER 0x1000, ORDERNO 0x2000, GIFTINTEGRAL 0x4000. A true return tells the base
     * class a rebind is needed.
     */
    private boolean onChangeBean(andr.members2.bean.dianpu.GoodsManageBean Bean, int fieldId) {
        // whole bean
        if (fieldId == BR._all) {
            // _all means any property may have changed, so it sets 0x1, the same bit as a new
            // bean, and every property is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.NAME
        else if (fieldId == BR.nAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // bean.CODE
        else if (fieldId == BR.cODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bean.TYPENAME
        else if (fieldId == BR.tYPENAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bean.PRICE
        else if (fieldId == BR.pRICE) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bean.VIPPRICE
        else if (fieldId == BR.vIPPRICE) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // bean.PURPRICE
        else if (fieldId == BR.pURPRICE) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // bean.UNITNAME
        else if (fieldId == BR.uNITNAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // bean.SPECS
        else if (fieldId == BR.sPECS) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // bean.REMARK
        else if (fieldId == BR.rEMARK) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // bean.MINSTOCKNUMBER
        else if (fieldId == BR.mINSTOCKNUMBER) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // bean.ORDERNO
        else if (fieldId == BR.oRDERNO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // bean.GIFTINTEGRAL
        else if (fieldId == BR.gIFTINTEGRAL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // STATUS and ISGIFT have no branch, so a change reported only for them returns false and
        // the checkboxes wait for bit 0x1 or 0x8000.
        return false;
    }




    /**
     * Applies pending changes in two phases. First each needed bean property is read into a local,
     * then each view whose mask matches is updated, so one snapshot of flags and bean drives the
     * whole pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners and the bean are read into locals once, so a setter running during the
        // pass cannot mix old and new values within it.
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String beanPURPRICE = null;
        java.lang.String beanGetCODE = null;
        java.lang.String beanVIPPRICE = null;
        java.lang.String beanORDERNO = null;
        boolean isgiftBeanGetISGIFT = false;
        java.lang.String beanGIFTINTEGRAL = null;
        java.lang.String beanMINSTOCKNUMBER = null;
        java.lang.String beanSTATUS = null;
        java.lang.String beanUNITNAME = null;
        java.lang.String beanSPECS = null;
        android.widget.CompoundButton.OnCheckedChangeListener onCheck = mOnCheck;
        java.lang.String beanNAME = null;
        java.lang.String beanTYPENAME = null;
        java.lang.String beanREMARK = null;
        java.lang.String beanPRICE = null;
        andr.members2.bean.dianpu.GoodsManageBean bean = mBean;

        // Locals start as null or false, which is what the views receive when the bean is null.
        boolean beanSTATUSIsOne = false;
        // 0xfff9 covers bit 0x1 and bits 0x8 through 0x8000 but not 0x2 or 0x4, so a pass caused
        // only by setOnClick or setOnCheck skips every bean getter.
        if ((dirtyFlags & 0xfff9L) != 0) {


            // Each property is read when its own bit, 0x1 or 0x8000 is set. Example: after a CODE
            // change dirtyFlags is 0x10; 0x10 & 0x8011 is 0x10, so CODE is read, while 0x10 &
            // 0x8021 is zero, so TYPENAME is not.
            if (((dirtyFlags & 0x8011L) != 0)) {

                    if (bean != null) {
                        // read bean.CODE
                        beanGetCODE = bean.getCODE();
                    }
            }
            if (((dirtyFlags & 0x8021L) != 0)) {

                    if (bean != null) {
                        // read bean.TYPENAME
                        beanTYPENAME = bean.getTYPENAME();
                    }
            }
            if (((dirtyFlags & 0x8401L) != 0)) {

                    if (bean != null) {
                        // read bean.SPECS
                        beanSPECS = bean.getSPECS();
                    }
            }
            if (((dirtyFlags & 0x8801L) != 0)) {

                    if (bean != null) {
                        // read bean.REMARK
                        beanREMARK = bean.getREMARK();
                    }
            }
            // STATUS and ISGIFT have no bit of their own and are read only for a new bean, _all or
            // a full refresh. cbStatus is checked when the string Utils.getContentZ gives for
            // STATUS parses to 1, so "1" or "01" checks it and "0" does not. A result that is not
            // a decimal integer makes parseInt throw NumberFormatException out of this pass.
            if (((dirtyFlags & 0x8001L) != 0)) {

                    if (bean != null) {
                        // read bean.STATUS
                        beanSTATUS = bean.getSTATUS();
                        // read bean.ISGIFT
                        isgiftBeanGetISGIFT = bean.isISGIFT();
                    }
                if((dirtyFlags & 0x8001L) != 0) {
                    if(isgiftBeanGetISGIFT) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read Integer.parseInt(Utils.getContentZ(bean.STATUS)) == 1
                    beanSTATUSIsOne = java.lang.Integer.parseInt(Utils.getContentZ(beanSTATUS)) == 1;
                if((dirtyFlags & 0x8001L) != 0) {
                    if(beanSTATUSIsOne) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if (((dirtyFlags & 0x8041L) != 0)) {

                    if (bean != null) {
                        // read bean.PRICE
                        beanPRICE = bean.getPRICE();
                    }
            }
            if (((dirtyFlags & 0x8201L) != 0)) {

                    if (bean != null) {
                        // read bean.UNITNAME
                        beanUNITNAME = bean.getUNITNAME();
                    }
            }
            if (((dirtyFlags & 0x8009L) != 0)) {

                    if (bean != null) {
                        // read bean.NAME
                        beanNAME = bean.getNAME();
                    }
            }
            // Masks are built the same way throughout: GIFTINTEGRAL's 0x4000 plus 0x8000 and 0x1
            // gives 0xc001, ORDERNO's 0x2000 gives 0xa001, and MINSTOCKNUMBER's 0x1000 gives
            // 0x9001.
            if (((dirtyFlags & 0xc001L) != 0)) {

                    if (bean != null) {
                        // read bean.GIFTINTEGRAL
                        beanGIFTINTEGRAL = bean.getGIFTINTEGRAL();
                    }
            }
            if (((dirtyFlags & 0x8101L) != 0)) {

                    if (bean != null) {
                        // read bean.PURPRICE
                        beanPURPRICE = bean.getPURPRICE();
                    }
            }
            if (((dirtyFlags & 0x9001L) != 0)) {

                    if (bean != null) {
                        // read bean.MINSTOCKNUMBER
                        beanMINSTOCKNUMBER = bean.getMINSTOCKNUMBER();
                    }
            }
            if (((dirtyFlags & 0x8081L) != 0)) {

                    if (bean != null) {
                        // read bean.VIPPRICE
                        beanVIPPRICE = bean.getVIPPRICE();
                    }
            }
            if (((dirtyFlags & 0xa001L) != 0)) {

                    if (bean != null) {
                        // read bean.ORDERNO
                        beanORDERNO = bean.getORDERNO();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8001L) != 0) {

            // Both checkboxes share mask 0x8001 because their values come only from the block read
            // under that mask.
            CompoundButtonBindingAdapter.setChecked(this.cbJifen, isgiftBeanGetISGIFT);
            CompoundButtonBindingAdapter.setChecked(this.cbStatus, beanSTATUSIsOne);
        }
        if ((dirtyFlags & 0x8004L) != 0) {

            // A null InverseBindingListener means toggling either checkbox writes nothing back to
            // ISGIFT or STATUS; onCheck, shared by both, is the only listener set here.
            CompoundButtonBindingAdapter.setListeners(this.cbJifen, onCheck, (android.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.cbStatus, onCheck, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            // From here each view's setText uses the same mask as the read of its property, so a
            // value is never written unless it was read in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCostprice, beanPURPRICE);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // Text watchers go on only under 0x8000, i.e. after invalidateAll. Later passes keep
            // the watchers from that pass, and each forwards edits to its inverse listener above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCostprice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCostpriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescribe, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescribeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsnameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJifen, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etJifenandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrder, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellprice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellpriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSpecs, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSpecsandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStockWarn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStockWarnandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVipPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVipPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goodTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGoodsunit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGoodsunitandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDescribe, beanREMARK);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsname, beanNAME);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etJifen, beanGIFTINTEGRAL);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOrder, beanORDERNO);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSellprice, beanPRICE);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSpecs, beanSPECS);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStockWarn, beanMINSTOCKNUMBER);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etVipPrice, beanVIPPRICE);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodType, beanTYPENAME);
        }
        if ((dirtyFlags & 0x8002L) != 0) {

            // All six click targets receive the same onClick whenever bit 0x2 or 0x8000 is set; a
            // null onClick clears click handling on each.
            this.imgTip.setOnClickListener(onClick);
            this.ivCode.setOnClickListener(onClick);
            this.layoutGoodsType.setOnClickListener(onClick);
            this.llSPUnit.setOnClickListener(onClick);
            this.tvAddInitialInventory.setOnClickListener(onClick);
            this.uploadingImg.setOnClickListener(onClick);
        }
        // tvCode is two-way like the edit texts: CODE is shown here, and edits reach the bean
        // through tvCodeandroidTextAttrChanged.
        if ((dirtyFlags & 0x8011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, beanGetCODE);
        }
        // tvGoodsunit shows UNITNAME under mask 0x8201, the last view refreshed in a pass.
        if ((dirtyFlags & 0x8201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsunit, beanUNITNAME);
        }
    }
}
