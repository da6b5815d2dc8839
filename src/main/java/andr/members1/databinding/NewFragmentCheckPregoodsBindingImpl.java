/*
 * Binds a PreGoodsCheckBean to the pre-goods check screen, filling five text views with the goods
 * name, a price line, the address, the phone and the remark. A bean arrives through setBean or
 * setVariable; either sets a dirty bit under the object's lock and asks for a rebind.
 * executeBindings later reads the bean once and pushes text into the views. The shared state is
 * one bit mask of dirty flags. Bits 0x1 and 0x2 say why a pass is due, and higher bits, set only
 * in a local copy, record for each field whether it was null during the current pass.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.dianpu.PreGoodsCheckBean;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views with no bound expression are found by id through sViewsWithIds, while the bound ones are
 * picked out by position in a 12-slot bindings array, indices 0 to 11.
 */
public class NewFragmentCheckPregoodsBindingImpl extends NewFragmentCheckPregoodsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view a fixed slot in the bindings array, e.g. R.id.tab goes to slot 7
        // and R.id.btnCommit to slot 11; slots 0 to 6 hold the remaining views, filled by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.ivGoods, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.btnCommit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the goods name, or the shopname string when the name is null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the rmb string followed by the text of the bean's DISPRICE.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the view tree from root and fills the 12-slot array, which the private
     * constructor then unpacks into typed fields.
     */
    public NewFragmentCheckPregoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewFragmentCheckPregoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (andr.members1.widget.Tab) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Each view looked up by position has its tag cleared once it has been taken from the
        // array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass fills every view even before any bean is set;
        // with no bean every field reads as null and the fallbacks apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 0x2 alone is enough because every dependent step
                // tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than bean, so the caller learns the value was not taken.
        boolean variableSet = true;
        // 12 is the variable id of "bean"
        if (BR.bean == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException; null is
            // accepted and clears the bean.
            setBean((PreGoodsCheckBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PreGoodsCheckBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks a bean change; it is ORed in so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first, then the rebind is requested.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setBean arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mBeanPRICEJavaLangStringValue = null;
        boolean delegateRemarkParamBeanNull = false;
        java.lang.String mBeanTEL = null;
        java.lang.String remark = null;
        boolean delegatePhoneParamBeanNull = false;
        boolean delegateNameParamBeanNull = false;
        andr.members2.bean.dianpu.PreGoodsCheckBean mBean = this.mBean;
        boolean delegateAddressParamBeanNull = false;
        java.lang.String address = null;
        java.lang.String mBeanDISPRICE = null;
        java.lang.String name = null;
        java.lang.String stringstringJavaLangStringJavaLangStringRmbStringValue = null;

        // Only a bean change (0x1) or a full invalidate (0x2) leads to any work; a pass with
        // neither bit set leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every field stays null, so each view gets its fallback text.
                if (mBean != null) {
                    // read remark = bean.GOODSREMARK
                    remark = mBean.getGOODSREMARK();
                    // read address = bean.ADDRESS
                    address = mBean.getADDRESS();
                    // read name = bean.GOODSNAME
                    name = mBean.getGOODSNAME();
                    // read bean.TEL
                    mBeanTEL = mBean.getTEL();
                    // read bean.DISPRICE
                    mBeanDISPRICE = mBean.getDISPRICE();
                }
            // remark == null
            delegateRemarkParamBeanNull = (remark) == (null);
            // address == null
            delegateAddressParamBeanNull = (address) == (null);
            // name == null
            delegateNameParamBeanNull = (name) == (null);
            // bean.TEL == null
            delegatePhoneParamBeanNull = (mBeanTEL) == (null);
            // read String.valueOf(bean.DISPRICE)
            mBeanPRICEJavaLangStringValue = java.lang.String.valueOf(mBeanDISPRICE);
        // Each field gets one of two bits telling whether it was null: remark 0x4 present or 0x8
        // null, name 0x10 or 0x20, phone 0x40 or 0x80, address 0x100 or 0x200.
        if((dirtyFlags & 0x3L) != 0) {
            if(delegateRemarkParamBeanNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(delegateAddressParamBeanNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(delegateNameParamBeanNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(delegatePhoneParamBeanNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                // read (@string/rmb) + (String.valueOf(bean.DISPRICE))
                stringstringJavaLangStringJavaLangStringRmbStringValue = (mboundView3.getResources().getString(R.string.rmb)) + (mBeanPRICEJavaLangStringValue);
        }

        java.lang.String delegateNameParamBeanNullName = null;
        java.lang.String delegateAddressParamBeanNullAddressResources = null;
        java.lang.String delegatePhoneParamBeanNullPhoneResources = null;
        java.lang.String delegateRemarkParamBeanNullRemarkResources = null;
        java.lang.String remarkJavaLangObjectNull = null;
        java.lang.String mBeanTELJavaLangObjectNull = null;
        java.lang.String addressJavaLangObjectNull = null;

        // String.valueOf runs only on values known to be non-null here, so each result equals the
        // field itself; when the null bit is set instead, the string stays null and is never used.
        if ((dirtyFlags & 0x4L) != 0) {
                // read String.valueOf(remark)
                remarkJavaLangObjectNull = java.lang.String.valueOf(remark);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.valueOf(bean.TEL)
                mBeanTELJavaLangObjectNull = java.lang.String.valueOf(mBeanTEL);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read String.valueOf(address)
                addressJavaLangObjectNull = java.lang.String.valueOf(address);
        }

        // Picks each displayed text: a null name falls back to the shopname string, while a null
        // address, remark or phone becomes an empty string. E.g. a bean with TEL null and ADDRESS
        // "Main St" gives an empty phone view and Main St in the address view.
        if ((dirtyFlags & 0x3L) != 0) {

                if(delegateNameParamBeanNull) {
                    // name == null ? @string/shopname : name
                    delegateNameParamBeanNullName = mboundView2.getResources().getString(R.string.shopname);
                }
                else {
                    delegateNameParamBeanNullName = name;
                }
                if(delegateAddressParamBeanNull) {
                    // address == null ? "" : address
                    delegateAddressParamBeanNullAddressResources = "";
                }
                else {
                    delegateAddressParamBeanNullAddressResources = addressJavaLangObjectNull;
                }
                if(delegateRemarkParamBeanNull) {
                    // remark == null ? "" : remark
                    delegateRemarkParamBeanNullRemarkResources = "";
                }
                else {
                    delegateRemarkParamBeanNullRemarkResources = remarkJavaLangObjectNull;
                }
                if(delegatePhoneParamBeanNull) {
                    // bean.TEL == null ? "" : bean.TEL
                    delegatePhoneParamBeanNullPhoneResources = "";
                }
                else {
                    delegatePhoneParamBeanNullPhoneResources = mBeanTELJavaLangObjectNull;
                }
        }
        // Writes all five texts together, so every view is refreshed on each qualifying pass even
        // if only one field changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, delegateNameParamBeanNullName);
            // E.g. DISPRICE "12.5" shows as the rmb string followed by 12.5; with a null DISPRICE
            // or bean, String.valueOf(Object) gives the word null after it.
            TextViewBindingAdapter.setText(this.mboundView3, stringstringJavaLangStringJavaLangStringRmbStringValue);
            TextViewBindingAdapter.setText(this.tvAddress, delegateAddressParamBeanNullAddressResources);
            TextViewBindingAdapter.setText(this.tvPhone, delegatePhoneParamBeanNullPhoneResources);
            TextViewBindingAdapter.setText(this.tvRemark, delegateRemarkParamBeanNullRemarkResources);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with a local field count of 0, so only
        // setBean and invalidateAll lead to updates.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
