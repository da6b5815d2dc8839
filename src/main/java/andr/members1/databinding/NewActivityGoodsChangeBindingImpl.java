/*
 * Implements the goods-change binding by finding the views, tracking which inputs changed, and
 * copying bean values and the listener into the views. Construction maps all 27 view slots in one
 * pass, hands them to the parent constructor and then calls invalidateAll. setBean and setListener
 * each set one bit in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the
 * flags and clears them, then refreshes only the view groups whose bits are set. The flags are
 * shared between threads and are always read and written while holding the lock on this object.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Bit 0x1 marks the listener, 0x2 marks the bean, and 0x4 marks a full invalidation.
 */
public class NewActivityGoodsChangeBindingImpl extends NewActivityGoodsChangeBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to array slots 11 to 26. Slots 0 to 10
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.ll_person, 12);
        sViewsWithIds.put(R.id.ll_cg, 13);
        sViewsWithIds.put(R.id.ll_cg1, 14);
        sViewsWithIds.put(R.id.ll_fl, 15);
        sViewsWithIds.put(R.id.tv_now_price, 16);
        sViewsWithIds.put(R.id.ed_price, 17);
        sViewsWithIds.put(R.id.iv_Delete1, 18);
        sViewsWithIds.put(R.id.ll_unit, 19);
        sViewsWithIds.put(R.id.ed_zk, 20);
        sViewsWithIds.put(R.id.iv_Delete2, 21);
        sViewsWithIds.put(R.id.ll_discrib, 22);
        sViewsWithIds.put(R.id.tv_num_name, 23);
        sViewsWithIds.put(R.id.ed_sell_num, 24);
        sViewsWithIds.put(R.id.iv_Delete3, 25);
        sViewsWithIds.put(R.id.btn, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView with no id, held only here. Like tvPrice and mboundView7, it shows the rmb string
     * followed by the bean price.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root once and fills an array of 27 views, 11 found by tag and 16 by
     * id, then passes it to the private constructor.
     */
    public NewActivityGoodsChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the parent constructor. For example, btn comes from slot 26
     * because sViewsWithIds maps R.id.btn to 26.
     */
    private NewActivityGoodsChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (andr.members2.widget.MoneyEditText) bindings[17]
            , (andr.members2.widget.MoneyEditText1) bindings[24]
            , (andr.members2.widget.MoneyEditText) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (andr.members1.widget.Tab) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // These tags served only to locate the views during mapBindings, and clearing them sets
        // each tag back to null.
        this.imgAdd.setTag(null);
        this.imgSub.setTag(null);
        this.ivImageID.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddr.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPurPrice.setTag(null);
        this.tvPurPrice2.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // the same root finds it.
        setRootTag(root);
        // Forces the first executeBindings to apply every expression, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.lingshou.GoodsBean1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass re-applies click listeners without recomputing any text.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2. Only the reference is stored; later changes inside the bean are not
     * observed, because onFieldChange reports nothing, and they appear only after another setBean
     * or invalidateAll.
     */
    public void setBean(@Nullable andr.members2.bean.lingshou.GoodsBean1 Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilsGetContentBeanPRICE = null;
        java.lang.String tvNameGetContentTvNameAndroidStringBlankAndroidStringNa = null;
        java.lang.String beanPRICE = null;
        java.lang.String tvAddrGetContentTvAddrAndroidStringBlankAndroidString = null;
        java.lang.String beanPURPRICE = null;
        andr.members2.bean.lingshou.GoodsBean1 bean = mBean;
        java.lang.String mboundView6AndroidStringRmbBeanPRICEAndroidStringDouble = null;
        java.lang.String tvPriceAndroidStringRmbBeanPRICEAndroidStringDouble = null;
        java.lang.String beanCODE = null;
        java.lang.String utilsGetContentBeanPURPRICE = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String mboundView7AndroidStringRmbBeanPRICEAndroidStringDouble = null;
        java.lang.String beanID = null;
        java.lang.String beanNAME = null;
        java.lang.String tvPurPriceAndroidStringRmbBeanPURPRICEAndroidStringDouble = null;
        java.lang.String tvPurPrice2AndroidStringRmbBeanPURPRICEAndroidStringDouble = null;

        // Mask 0x6 selects a bean change or a full invalidation. With a null bean, all raw values
        // stay null and are still passed to Utils.getContent.
        if ((dirtyFlags & 0x6L) != 0) {



                // Guards every getter call, so a null bean never dereferences.
                if (bean != null) {
                    // read bean.CODE
                    beanCODE = bean.getCODE();
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                    // read bean.PURPRICE
                    beanPURPRICE = bean.getPURPRICE();
                    // read bean.ID
                    beanID = bean.getID();
                }


                // read Utils.getContent(bean.CODE)
                tvAddrGetContentTvAddrAndroidStringBlankAndroidString = andr.members2.utils.Utils.getContent(beanCODE);
                // read Utils.getContent(bean.PRICE)
                utilsGetContentBeanPRICE = andr.members2.utils.Utils.getContent(beanPRICE);
                // read Utils.getContent(bean.NAME)
                tvNameGetContentTvNameAndroidStringBlankAndroidStringNa = andr.members2.utils.Utils.getContent(beanNAME);
                // read Utils.getContent(bean.PURPRICE)
                utilsGetContentBeanPURPRICE = andr.members2.utils.Utils.getContent(beanPURPRICE);


                // read @string/rmb + Utils.getContent(bean.PRICE)
                mboundView6AndroidStringRmbBeanPRICEAndroidStringDouble = mboundView6.getResources().getString(R.string.rmb) + utilsGetContentBeanPRICE;
                // read @string/rmb + Utils.getContent(bean.PRICE)
                tvPriceAndroidStringRmbBeanPRICEAndroidStringDouble = tvPrice.getResources().getString(R.string.rmb) + utilsGetContentBeanPRICE;
                // read @string/rmb + Utils.getContent(bean.PRICE)
                mboundView7AndroidStringRmbBeanPRICEAndroidStringDouble = mboundView7.getResources().getString(R.string.rmb) + utilsGetContentBeanPRICE;
                // read @string/rmb + Utils.getContent(bean.PURPRICE)
                tvPurPriceAndroidStringRmbBeanPURPRICEAndroidStringDouble = tvPurPrice.getResources().getString(R.string.rmb) + utilsGetContentBeanPURPRICE;
                // read @string/rmb + Utils.getContent(bean.PURPRICE)
                tvPurPrice2AndroidStringRmbBeanPURPRICEAndroidStringDouble = tvPurPrice2.getResources().getString(R.string.rmb) + utilsGetContentBeanPURPRICE;
        }
        // Mask 0x5 selects a listener change or a full invalidation. For example, after only
        // setListener the flags equal 0x1, so 0x1 & 0x6 = 0 and the text stays untouched while
        // both image buttons get the new listener.
        if ((dirtyFlags & 0x5L) != 0) {

            // Both add and subtract images share one listener, so it must tell them apart by the
            // clicked view.
            this.imgAdd.setOnClickListener(listener);
            this.imgSub.setOnClickListener(listener);
        }
        // Uses the same mask as the computing block, so views receive these strings only in a pass
        // that actually computed them.
        if ((dirtyFlags & 0x6L) != 0) {

            // The bean ID, or null when there is no bean, is passed to
            // DataBindingUtils.setImageUri for the product image.
            andr.members2.utils.DataBindingUtils.setImageUri(this.ivImageID, beanID);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged price causes no extra layout work.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringRmbBeanPRICEAndroidStringDouble);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringRmbBeanPRICEAndroidStringDouble);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, tvAddrGetContentTvAddrAndroidStringBlankAndroidString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameGetContentTvNameAndroidStringBlankAndroidStringNa);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRmbBeanPRICEAndroidStringDouble);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurPrice, tvPurPriceAndroidStringRmbBeanPURPRICEAndroidStringDouble);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurPrice2, tvPurPrice2AndroidStringRmbBeanPURPRICEAndroidStringDouble);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): Bean
        flag 2 (0x4L): null
    flag mapping end*/
}
