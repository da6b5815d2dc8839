/*
 * Binds one purchase detail row. setBean or setVariable takes a PurDetailBean, and on the next
 * rebind pass its supplier name, bill number, date, quantity, price and money are copied into the
 * row's text views. setBean and invalidateAll only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the instance lock, then writes the text.
 * The constructor maps the inflated views into a slot array, clears their tags and calls
 * invalidateAll, so the first pass binds every view even before any bean is set.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.kucun.PurDetailBean;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemPurDetailBindingImpl extends ItemPurDetailBinding {

    /**
     * No included layouts, so mapBindings resolves only views that sit directly in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views have an id but no bound expression, so they are found by id and given slots 7 and
     * 8. Those slots come after the root and the six bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_purprice_name, 7);
        sViewsWithIds.put(R.id.tv_price_name, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemPurDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one entry per view index. The private constructor then
        // casts those entries into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPurDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root layout. Each bound view's tag is cleared after mapping, and
        // setRootTag records this binding on the root view.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillno.setTag(null);
        this.tvDate.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPurprice.setTag(null);
        this.tvQty.setTag(null);
        this.tvSupplierName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all six texts, using null fields when no
        // bean is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bean == variableId) {
            setBean((PurDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PurDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setBean that arrives while
        // views are being written sets a fresh bit and causes another pass, so the change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurDetailBean bean = mBean;
        java.lang.String beanPRICE = null;
        java.lang.String dateText = null;
        java.lang.String qtyText = null;
        java.lang.String qtyContent = null;
        java.lang.String beanSUPPLIERNAME = null;
        java.lang.String moneyText = null;
        java.lang.String priceContent = null;
        java.lang.String billnoText = null;
        java.lang.String purPriceText = null;
        java.lang.String beanBILLDATE = null;
        java.lang.String beanQTY = null;
        java.lang.String beanMONEY = null;
        java.lang.String beanBILLNO = null;
        java.lang.String supplierNameText = null;

        // Mask 0x3 covers both the bean bit and the invalidate-all bit, so either one recomputes
        // every text. The currency prefix from Utils.getRMBUinit() is read once and shared by the
        // two amount texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Utils.getRMBUinit()
                java.lang.String rmbUinit = Utils.getRMBUinit();

                // The six fields are read only when a bean is set. Otherwise they stay null and
                // are passed as null to Utils.getContent and Utils.timedate1.
                if (bean != null) {
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.BILLDATE
                    beanBILLDATE = bean.getBILLDATE();
                    // read bean.QTY
                    beanQTY = bean.getQTY();
                    // read bean.SUPPLIERNAME
                    beanSUPPLIERNAME = bean.getSUPPLIERNAME();
                    // read bean.MONEY
                    beanMONEY = bean.getMONEY();
                    // read bean.BILLNO
                    beanBILLNO = bean.getBILLNO();
                }


                // read Utils.getContent(bean.SUPPLIERNAME)
                supplierNameText = Utils.getContent(beanSUPPLIERNAME);
                // read Utils.getContent(bean.PRICE)
                priceContent = Utils.getContent(beanPRICE);
                // read Utils.getContent(bean.QTY)
                qtyContent = Utils.getContent(beanQTY);
                // read Utils.getContent(bean.BILLNO)
                beanBILLNO = Utils.getContent(beanBILLNO);
                // read Utils.timedate1(bean.BILLDATE)
                dateText = Utils.timedate1(beanBILLDATE);
                // read Utils.getContent(bean.MONEY)
                moneyText = Utils.getContent(beanMONEY);

            // read (Utils.getRMBUinit())+(Utils.getContent(bean.PRICE))
            purPriceText = (rmbUinit)+(priceContent);
            // read ("单号:")+(Utils.getContent(bean.BILLNO))
            billnoText = (("单号:")+(beanBILLNO));
            // read ("数量:")+(Utils.getContent(bean.QTY))
            qtyText = (("数量:")+(qtyContent));
            // read (Utils.getRMBUinit())+(Utils.getContent(bean.MONEY))
            moneyText = (rmbUinit)+(moneyText);
        }
        // tvPrice shows MONEY and tvPurprice shows PRICE, both after the Utils.getRMBUinit()
        // prefix. Bill number and quantity get fixed label prefixes, while supplier name and date
        // are shown without one.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillno, billnoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, moneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurprice, purPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, qtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierName, supplierNameText);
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
