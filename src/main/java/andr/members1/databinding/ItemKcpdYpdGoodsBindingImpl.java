/*
 * Fills the item_kcpd_ypd_goods row from one goods entry. The constructor maps eight slots, clears
 * the binding tags and calls invalidateAll. setBean stores the entry, sets bit 0x1 and schedules a
 * rebind. executeBindings takes and clears the bits under the lock, passes the quantity and money
 * fields through Utils.getContentZ and trims the money text with DataConvertUtil.removeZeroOfDot.
 * It then writes six text views, with the goods name going to two of them.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.utils.Utils;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemKcpdYpdGoodsBindingImpl extends ItemKcpdYpdGoodsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon has an id without a binding expression, so it alone gets a slot from this
        // table: 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemKcpdYpdGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root at 0, six tagged text views at 1 to 6 and the icon at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemKcpdYpdGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By superclass order, slot 1 is tvName, 2 is tvPdqh, 3 is tvPdh, 4 is tvYks, 5 is tvYkje,
        // 6 is tvName1 and 7 is imgIcon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvName1.setTag(null);
        this.tvPdh.setTag(null);
        this.tvPdqh.setTag(null);
        this.tvYkje.setTag(null);
        this.tvYks.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes all six views even when there is no bean.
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
        // Only BR.bean is handled; other ids return false.
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.kucun.KcpdDetailBean.GoodsObjBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.kucun.KcpdDetailBean.GoodsObjBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // This uses the same lock as the read-and-clear in executeBindings, so a bean set
            // mid-pass triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this clear, hasPendingBindings reports false while the strings below are
            // built, unless a setter raises a bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // money is reused for the value after removeZeroOfDot.
        java.lang.String stockQtyText = null;
        java.lang.String beanCURSTOCKQTY = null;
        java.lang.String moneyContent = null;
        java.lang.String beanGOODSNAME = null;
        java.lang.String curStockQtyText = null;
        java.lang.String money = null;
        java.lang.String beanSTOCKQTY = null;
        java.lang.String qtyText = null;
        andr.members2.bean.kucun.KcpdDetailBean.GoodsObjBean bean = this.mBean;
        java.lang.String beanQTY = null;

        // Either the bean bit or the full-refresh bit recomputes every value. MONEY must pass
        // through getContentZ before removeZeroOfDot overwrites money, or the trim would run on
        // the raw field.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every field null, and they still go through
                // Utils.getContentZ. beanGOODSNAME stays null and is written as-is.
                if (bean != null) {
                    // read bean.CURSTOCKQTY
                    beanCURSTOCKQTY = bean.getCURSTOCKQTY();
                    // read bean.STOCKQTY
                    beanSTOCKQTY = bean.getSTOCKQTY();
                    // read bean.QTY
                    beanQTY = bean.getQTY();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                    // read bean.MONEY
                    money = bean.getMONEY();
                }


                // read Utils.getContentZ(bean.CURSTOCKQTY)
                curStockQtyText = Utils.getContentZ(beanCURSTOCKQTY);
                // read Utils.getContentZ(bean.STOCKQTY)
                stockQtyText = Utils.getContentZ(beanSTOCKQTY);
                // read Utils.getContentZ(bean.QTY)
                qtyText = Utils.getContentZ(beanQTY);
                // read Utils.getContentZ(bean.MONEY)
                moneyContent = Utils.getContentZ(money);
                // read DataConvertUtil.removeZeroOfDot(Utils.getContentZ(bean.MONEY))
                money = andr.members2.utils.DataConvertUtil.removeZeroOfDot(moneyContent);

            }

        // Each value goes through getContentZ first: tvPdh gets STOCKQTY, tvPdqh gets CURSTOCKQTY,
        // tvYks gets QTY and tvYkje gets the trimmed MONEY text.
        if ((dirtyFlags & 0x3L) != 0) {
            // The goods name goes raw, with no Utils call, to both tvName and tvName1.
            TextViewBindingAdapter.setText(this.tvName, beanGOODSNAME);
            TextViewBindingAdapter.setText(this.tvName1, beanGOODSNAME);
            TextViewBindingAdapter.setText(this.tvPdh, stockQtyText);
            TextViewBindingAdapter.setText(this.tvPdqh, curStockQtyText);
            TextViewBindingAdapter.setText(this.tvYkje, money);
            TextViewBindingAdapter.setText(this.tvYks, qtyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
