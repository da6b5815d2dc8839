/*
 * Fills the sales statistics row from a ReportSalesStatisticsListBean. Name and code go through
 * Utils.getContent and quantity through Utils.getContentZ. Price, sale price and money go through
 * getContentZ with the R.string.rmb text joined in front. setBean raises flag 0 and invalidateAll
 * raises flag 1. Either one makes executeBindings recompute all six texts at once. The icon and
 * the two id-only text views are left for other code to fill.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.ui_new.report.bean.ReportSalesStatisticsListBean;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiItemReportSalesStatisticsBindingImpl extends UiItemReportSalesStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 are taken by the six tag-found expression views, so the id-only views start
        // at slot 7.
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_cgjj, 8);
        sViewsWithIds.put(R.id.tv_ml, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiItemReportSalesStatisticsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers root slot 0, expression slots 1 to 6 and id slots 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UiItemReportSalesStatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot layout is tvName 1, tvCode 2, tvPrice 3, tvDj 4, tvNum 5 and tvJe 6. The
        // id-only views are ivIcon 7, tvCgjj 8 and tvMl 9. Arguments follow the parent's parameter
        // order instead of slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the six views with expressions, plus the root, have their tags cleared. The three
        // id-only views are left as they are.
        this.tvCode.setTag(null);
        this.tvDj.setTag(null);
        this.tvJe.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout flag. It combines with the bean flag 0x1L into the mask
                // 0x3L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is recognized. Any other id returns false and nothing is stored.
        if (BR.bean == variableId) {
            setBean((andr.members2.ui_new.report.bean.ReportSalesStatisticsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.ui_new.report.bean.ReportSalesStatisticsListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending full-invalidation flag while adding the bean flag.
            mDirtyFlags |= 0x1L;
        }
        // Observers of bean are notified before the rebind is queued.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and zeroed together under the lock, so a later setBean
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        // All locals start null, so a null bean passes null into every Utils call. The rmb prefix
        // is still added to the three money texts.
        String beanPrice = null;
        String rmbBeanPrice = null;
        String rmbBeanMoney = null;
        String beanQty = null;
        String beanSaleprice = null;
        ReportSalesStatisticsListBean bean = mBean;
        String rmbBeanSaleprice = null;
        String beanGoodsname = null;
        String contentZBeanPrice = null;
        String contentZBeanQty = null;
        String contentZBeanSaleprice = null;
        String contentBeanGoodsname = null;
        String contentBeanGoodscode = null;
        String beanGoodscode = null;
        String beanMoney = null;
        String contentZBeanMoney = null;

        // The mask 0x3L means either a new bean or a full invalidation recomputes every text.
        // There are no per-field flags.
        if ((dirtyFlags & 0x3L) != 0) {
            // When bean is null, the six raw values stay null instead of being read.
            if (bean != null) {
                // read bean.PRICE
                beanPrice = bean.getPRICE();
                // read bean.QTY
                beanQty = bean.getQTY();
                // read bean.SALEPRICE
                beanSaleprice = bean.getSALEPRICE();
                // read bean.GOODSNAME
                beanGoodsname = bean.getGOODSNAME();
                // read bean.GOODSCODE
                beanGoodscode = bean.getGOODSCODE();
                // read bean.MONEY
                beanMoney = bean.getMONEY();
            }


            // read Utils.getContentZ(bean.PRICE)
            contentZBeanPrice = Utils.getContentZ(beanPrice);
            // read Utils.getContentZ(bean.QTY)
            contentZBeanQty = Utils.getContentZ(beanQty);
            // read Utils.getContentZ(bean.SALEPRICE)
            contentZBeanSaleprice = Utils.getContentZ(beanSaleprice);
            // read Utils.getContent(bean.GOODSNAME)
            contentBeanGoodsname = Utils.getContent(beanGoodsname);
            // read Utils.getContent(bean.GOODSCODE)
            contentBeanGoodscode = Utils.getContent(beanGoodscode);
            // read Utils.getContentZ(bean.MONEY)
            contentZBeanMoney = Utils.getContentZ(beanMoney);


            // read tvDj.getResources().getString(R.string.rmb) + Utils.getContentZ(bean.PRICE)
            rmbBeanPrice = tvDj.getResources().getString(R.string.rmb) + contentZBeanPrice;
            // read tvPrice.getResources().getString(R.string.rmb) + Utils.getContentZ(bean.SALEPRICE)
            rmbBeanSaleprice = tvPrice.getResources().getString(R.string.rmb) + contentZBeanSaleprice;
            // read tvJe.getResources().getString(R.string.rmb) + Utils.getContentZ(bean.MONEY)
            rmbBeanMoney = tvJe.getResources().getString(R.string.rmb) + contentZBeanMoney;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The code text comes from getGOODSCODE through Utils.getContent, with no prefix.
            TextViewBindingAdapter.setText(this.tvCode, contentBeanGoodscode);
            // tvDj shows the PRICE value, while tvPrice below shows SALEPRICE. Both carry the rmb
            // prefix read from that view's own resources.
            TextViewBindingAdapter.setText(this.tvDj, rmbBeanPrice);
            // tvJe shows the MONEY value through getContentZ, with the rmb prefix.
            TextViewBindingAdapter.setText(this.tvJe, rmbBeanMoney);
            TextViewBindingAdapter.setText(this.tvName, contentBeanGoodsname);
            // Quantity goes through getContentZ like the money values, but has no rmb prefix.
            TextViewBindingAdapter.setText(this.tvNum, contentZBeanQty);
            // tvPrice gets the rmb text followed by getContentZ(SALEPRICE), not the PRICE value.
            TextViewBindingAdapter.setText(this.tvPrice, rmbBeanSaleprice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the bean is observed, so changes inside it appear only after setBean or
        // invalidateAll.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
