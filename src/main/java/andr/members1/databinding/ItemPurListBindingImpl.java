/*
 * Binds one purchase list row by showing a PurListBean's goods name, goods code, quantity, unit
 * price and money in the row's text views. setBean and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits under the lock,
 * builds every string and writes them to the views. The icon and money-name views are located by
 * id but get no bound value. The constructor maps the views, clears their tags and invalidates
 * everything, so the first pass runs before any bean is set.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.kucun.PurListBean;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemPurListBindingImpl extends ItemPurListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon and the money-name view have ids but no expression, so they are found by id and
        // placed in slots 6 and 7 of the 8-slot array.
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_money_name, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPurListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order: icon 6, money 5, money name 7, name
     * 1, goods code 2, quantity 4, price 3.
     */
    private ItemPurListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvNo.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Forces a first full pass, which writes null-derived texts if no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, replacing any earlier bits, and schedules
                // a rebind.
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
        // Accepts only BR.bean. It casts to PurListBean and returns false, with nothing changed,
        // for any other id.
        if (BR.bean == variableId) {
            setBean((PurListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PurListBean Bean) {
        // The bean is stored before its bit is set, so the next pass reads it.
        // notifyPropertyChanged runs before the rebind is requested.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear happens under the lock, so any setBean during view updates
        // triggers a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurListBean bean = mBean;
        java.lang.String beanPRICE = null;
        java.lang.String moneyText = null;
        boolean beanGOODSCODENotNull = false;
        java.lang.String nameText = null;
        java.lang.String beanGOODSCODE = null;
        java.lang.String beanGOODSNAME = null;
        java.lang.String qtyText = null;
        java.lang.String priceText = null;
        java.lang.String beanQTY = null;
        java.lang.String beanMONEY = null;

        // Either the bean bit or the invalidate-all bit recomputes all five texts. With a null
        // bean the getters are skipped, and null values flow into Utils.getContent.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Utils.getRMBUinit()
                java.lang.String rmbUinit = Utils.getRMBUinit();

                if (bean != null) {
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.QTY
                    beanQTY = bean.getQTY();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                    // read bean.GOODSCODE
                    beanGOODSCODE = bean.getGOODSCODE();
                    // read bean.MONEY
                    beanMONEY = bean.getMONEY();
                }


                // read Utils.getContent(bean.PRICE)
                priceText = Utils.getContent(beanPRICE);
                // read Utils.getContent(bean.QTY)
                qtyText = Utils.getContent(beanQTY);
                // read Utils.getContent(bean.GOODSNAME)
                nameText = Utils.getContent(beanGOODSNAME);
                // read bean.GOODSCODE != null
                beanGOODSCODENotNull = beanGOODSCODE != null;
                // read (Utils.getRMBUinit())+(Utils.getContent(bean.MONEY))
                moneyText = (rmbUinit)+(Utils.getContent(beanMONEY));
            // Records in the local copy of the flags which branch of the goods-code fallback
            // applies: 0x8 for a present code, 0x4 for a null one.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGOODSCODENotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read ("单价数量：")+(tvPrice.getResources().getString(R.string.rmb))+(Utils.getContent(bean.PRICE))+(  "  *  ")
            priceText = ("单价数量：")+(tvPrice.getResources().getString(R.string.rmb))+(priceText)+(  "  *  ");
        }

        // A code such as "A01" is shown as it is, and a null code becomes an empty string.
        // Whenever the texts are written, tvNo therefore receives a non-null value.
        if ((dirtyFlags & 0x3L) != 0) {
            if(beanGOODSCODENotNull) {
                    // read bean.GOODSCODE != null ? bean.GOODSCODE : ""
                    beanGOODSCODE = beanGOODSCODE;
            }
            else {
                    // read bean.GOODSCODE != null ? bean.GOODSCODE : ""
                    beanGOODSCODE = "";
            }
        }
        // tvPrice gets a fixed label, the rmb string resource read through tvPrice's own
        // resources, the price content, then a "  *  " separator. A price content of 12 thus ends
        // with "12  *  ". The quantity goes separately to tvNum, and money gets the
        // Utils.getRMBUinit() prefix.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, moneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, beanGOODSCODE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, qtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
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
        flag 2 (0x4L): bean.GOODSCODE == null
        flag 3 (0x8L): bean.GOODSCODE != null
    flag mapping end*/
}
