/*
 * Fills the text of nine EditText and TextView fields from a GoodsManageBean and keeps them in
 * step with that bean. setBean registers the bean as observed field 0, so later property changes
 * come back through onFieldChange and onChangeBean. Each of those changes ORs one bit into
 * mDirtyFlags, which is guarded by synchronized(this). executeBindings then takes and clears the
 * bits and rewrites only the views whose mask matches. Every value passes through Utils.getContent
 * before it reaches setText.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewActivityAddGoodsBindingImpl extends NewActivityAddGoodsBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 13 to 30 of the bindings array, where mapBindings puts the
     * views it finds by id. Slots 0 to 12 hold the views that it finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(andr.members1.R.id.tab, 13);
        sViewsWithIds.put(andr.members1.R.id.iv_code, 14);
        sViewsWithIds.put(andr.members1.R.id.layout_shop_spe, 15);
        sViewsWithIds.put(andr.members1.R.id.tv_mark, 16);
        sViewsWithIds.put(andr.members1.R.id.iv_Tips, 17);
        sViewsWithIds.put(andr.members1.R.id.rg_type, 18);
        sViewsWithIds.put(andr.members1.R.id.rb_goods, 19);
        sViewsWithIds.put(andr.members1.R.id.rb_service, 20);
        sViewsWithIds.put(andr.members1.R.id.ll_kc, 21);
        sViewsWithIds.put(andr.members1.R.id.img_tip, 22);
        sViewsWithIds.put(andr.members1.R.id.et_order, 23);
        sViewsWithIds.put(andr.members1.R.id.cb_jifen, 24);
        sViewsWithIds.put(andr.members1.R.id.ll_jifennum, 25);
        sViewsWithIds.put(andr.members1.R.id.et_jifen, 26);
        sViewsWithIds.put(andr.members1.R.id.ll_statu, 27);
        sViewsWithIds.put(andr.members1.R.id.cb_statu, 28);
        sViewsWithIds.put(andr.members1.R.id.uploading_img, 29);
        sViewsWithIds.put(andr.members1.R.id.bt_save, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and fills a 31-element array, so every slot index used below (0 to
     * 30) must stay below 31. Adding views to the layout means changing this count and the slot
     * numbers together.
     */
    public NewActivityAddGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count: one observable object, the bean, tracked at local id 0. The
     * slot order must match the parameter order of the base constructor, and casting the wrong
     * slot throws ClassCastException while the binding is being built.
     */
    private NewActivityAddGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (andr.members1.widget.Tab) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[29]
            );
        // Clears the tags that mapBindings used to locate these views, so the bound views no
        // longer carry them.
        this.etCostprice.setTag(null);
        this.etDescribe.setTag(null);
        this.etGoodskc.setTag(null);
        this.etGoodsname.setTag(null);
        this.etSellprice.setTag(null);
        this.etSpecs.setTag(null);
        this.goodType.setTag(null);
        this.layoutGoodsType.setTag(null);
        this.llSPUnit.setTag(null);
        // The two outer containers have no field in the base class, so they are kept here as
        // private fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCode.setTag(null);
        this.tvGoodsunit.setTag(null);
        // Records this binding on root, so a later lookup of the binding for that view returns
        // this object.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x200 and requests the first
        // pass, which fills all nine views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is not any property's bit, but it is in every view's mask (0x241, 0x301, 0x201 and
        // so on), so one pass rewrites all nine views. Plain assignment rather than OR also drops
        // any bits already pending.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit set by setBean, onChangeBean or invalidateAll is still waiting
     * for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.bean; any other id returns false and changes nothing. Passing an
     * object that is not a GoodsManageBean with BR.bean throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.GoodsManageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.dianpu.GoodsManageBean Bean) {
        // Registering the new bean at local id 0 points the property listener at it, so its later
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every view's mask, so replacing the bean, even with null, rewrites all
            // nine views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Local id 0 is the bean registered in setBean. Any other id returns false, which signals that
     * no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((andr.members2.bean.dianpu.GoodsManageBean) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated binding property ids of the bean
    private boolean onChangeBean(andr.members2.bean.dianpu.GoodsManageBean Bean, int fieldId) {
        // BR._all means any property may have changed, so it sets 0x1 just as a new bean does. For
        // example, a change reported as BR.pRICE sets 0x20. In executeBindings, 0x20 & 0x221 is
        // nonzero, so etSellprice is rewritten, while 0x20 & 0x241 is zero, so etCostprice is left
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.cODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tYPENAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.uNITNAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pRICE) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.pURPRICE) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.sPECS) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.rEMARK) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Properties with no bit here, STOCKQTY among them, return false. etGoodskc (mask 0x201)
        // therefore refreshes only on a new bean, on BR._all or after invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock, then reading the bean outside it, means a
            // change that arrives during the pass sets fresh bits for a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPURPRICE = null;
        java.lang.String beanSTOCKQTY = null;
        java.lang.String beanCODE = null;
        java.lang.String beanTYPENAME = null;
        java.lang.String beanNAME = null;
        java.lang.String beanPRICE = null;
        java.lang.String beanUNITNAME = null;
        andr.members2.bean.dianpu.GoodsManageBean bean = mBean;
        java.lang.String beanREMARK = null;
        java.lang.String beanSPECS = null;

        // 0x3ff covers all ten bits in use, so the reads below are skipped as a whole when nothing
        // is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Each value is read only when its view's mask matches. With a null bean the
                // getter is skipped and null goes to Utils.getContent, whose result is what the
                // view then shows.
                if ((dirtyFlags & 0x241L) != 0) {
                        if (bean != null) {
                            // read bean.PURPRICE
                            beanPURPRICE = bean.getPURPRICE();
                        }

                        // read Utils.getContent(bean.PURPRICE)
                        beanPURPRICE = andr.members2.utils.Utils.getContent(beanPURPRICE);
                }
                if ((dirtyFlags & 0x201L) != 0) {
                        if (bean != null) {
                            // read bean.STOCKQTY
                            beanSTOCKQTY = bean.getSTOCKQTY();
                        }

                        // read Utils.getContent(bean.STOCKQTY)
                        beanSTOCKQTY = andr.members2.utils.Utils.getContent(beanSTOCKQTY);
                }
                if ((dirtyFlags & 0x205L) != 0) {
                        if (bean != null) {
                            // read bean.CODE
                            beanCODE = bean.getCODE();
                        }

                        // read Utils.getContent(bean.CODE)
                        beanCODE = andr.members2.utils.Utils.getContent(beanCODE);
                }
                if ((dirtyFlags & 0x209L) != 0) {
                        if (bean != null) {
                            // read bean.TYPENAME
                            beanTYPENAME = bean.getTYPENAME();
                        }

                        // read Utils.getContent(bean.TYPENAME)
                        beanTYPENAME = andr.members2.utils.Utils.getContent(beanTYPENAME);
                }
                if ((dirtyFlags & 0x203L) != 0) {
                        if (bean != null) {
                            // read bean.NAME
                            beanNAME = bean.getNAME();
                        }

                        // read Utils.getContent(bean.NAME)
                        beanNAME = andr.members2.utils.Utils.getContent(beanNAME);
                }
                if ((dirtyFlags & 0x221L) != 0) {
                        if (bean != null) {
                            // read bean.PRICE
                            beanPRICE = bean.getPRICE();
                        }

                        // read Utils.getContent(bean.PRICE)
                        beanPRICE = andr.members2.utils.Utils.getContent(beanPRICE);
                }
                if ((dirtyFlags & 0x211L) != 0) {
                        if (bean != null) {
                            // read bean.UNITNAME
                            beanUNITNAME = bean.getUNITNAME();
                        }

                        // read Utils.getContent(bean.UNITNAME)
                        beanUNITNAME = andr.members2.utils.Utils.getContent(beanUNITNAME);
                }
                if ((dirtyFlags & 0x301L) != 0) {
                        if (bean != null) {
                            // read bean.REMARK
                            beanREMARK = bean.getREMARK();
                        }

                        // read Utils.getContent(bean.REMARK)
                        beanREMARK = andr.members2.utils.Utils.getContent(beanREMARK);
                }
                if ((dirtyFlags & 0x281L) != 0) {
                        if (bean != null) {
                            // read bean.SPECS
                            beanSPECS = bean.getSPECS();
                        }

                        // read Utils.getContent(bean.SPECS)
                        beanSPECS = andr.members2.utils.Utils.getContent(beanSPECS);
                }
        }
        // These masks match the read masks above, so each setText uses a value read in this same
        // pass. A view whose mask misses keeps its current text.
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCostprice, beanPURPRICE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDescribe, beanREMARK);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodskc, beanSTOCKQTY);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsname, beanNAME);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSellprice, beanPRICE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSpecs, beanSPECS);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodType, beanTYPENAME);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, beanCODE);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsunit, beanUNITNAME);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
