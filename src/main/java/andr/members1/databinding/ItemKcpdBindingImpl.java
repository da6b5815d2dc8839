/*
 * Fills the item_kcpd row from a KcpdBean. The constructor maps the four views, clears their tags
 * and calls invalidateAll. setBean marks the bean bit and schedules a rebind. executeBindings
 * takes and clears the bits under the lock, then writes the bill number, the formatted date and a
 * combined quantity and money line. Bit 0x1 marks a new bean and 0x2 a full refresh, and either
 * one refreshes all three views.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.utils.Utils;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemKcpdBindingImpl extends ItemKcpdBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view this layout binds carries a binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemKcpdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0 and three tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemKcpdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the superclass parameter order, slot 1 is tvBillno, slot 3 is tvDate and slot
        // 2 is tvDesc.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillno.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // This makes the first pass run even if no bean is ever set.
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
        // Any other variable id returns false, and an object of the wrong type fails the cast.
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.kucun.KcpdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.kucun.KcpdBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a change made during a
            // pass is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the 0 passed to super shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stockQtyText = null;
        java.lang.String beanGOODSMONEY = null;
        java.lang.String beanBILLDATE = null;
        java.lang.String beanSTOCKQTY = null;
        java.lang.String descText = null;
        java.lang.String goodsMoneyText = null;
        java.lang.String beanBILLNO = null;
        java.lang.String billnoText = null;
        java.lang.String dateText = null;
        andr.members2.bean.kucun.KcpdBean bean = this.mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four fields stay null and are still passed to Utils.
                if (bean != null) {
                    // read bean.STOCKQTY
                    beanSTOCKQTY = bean.getSTOCKQTY();
                    // read bean.BILLNO
                    beanBILLNO = bean.getBILLNO();
                    // read bean.GOODSMONEY
                    beanGOODSMONEY = bean.getGOODSMONEY();
                    // read bean.BILLDATE
                    beanBILLDATE = bean.getBILLDATE();
                }


                // read Utils.getContent(bean.STOCKQTY)
                stockQtyText = Utils.getContent(beanSTOCKQTY);
                // read Utils.getContent(bean.BILLNO)
                billnoText = Utils.getContent(beanBILLNO);
                // read Utils.getContent(bean.GOODSMONEY)
                goodsMoneyText = Utils.getContent(beanGOODSMONEY);
                // read Utils.timedate1(bean.BILLDATE)
                dateText = Utils.timedate1(beanBILLDATE);
                // read ("盈亏合计数量" + (Utils.getContent(bean.STOCKQTY)) + (",金额")) + (Utils.getContent(bean.GOODSMONEY))
                descText = (("盈亏合计数量" + (stockQtyText)) + (",金额")) + (goodsMoneyText);

            }

        // The quantity and money texts appear only inside tvDesc. If getContent turns STOCKQTY
        // into "-3" and GOODSMONEY into "-15", the line reads: the first label, "-3", the second
        // label, then "-15".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvBillno, billnoText);
            TextViewBindingAdapter.setText(this.tvDate, dateText);
            TextViewBindingAdapter.setText(this.tvDesc, descText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
