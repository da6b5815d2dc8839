/*
 * Fills the sales statistics details row from an XstjDetailsBean through dirty flags that setBean,
 * invalidateAll and executeBindings share. setBean stores the bean, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock; when either bit is set, it reads the bean once and writes five text views. The constructor
 * resolves all ten views in one pass and ends with invalidateAll, so the row is drawn even if no
 * bean is ever set.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.ui_new.report.bean.XstjDetailsBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UiItemReportSalesStatisticsDetailsBindingImpl extends UiItemReportSalesStatisticsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by a binding tag. Each value is the view's slot in the
        // mapBindings array, after slots 0 to 5, which hold the root and the five views this class
        // writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_billid, 6);
        sViewsWithIds.put(R.id.ll_num, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public UiItemReportSalesStatisticsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 for the root and the tagged views, 6 to 9 for the id-only views listed
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UiItemReportSalesStatisticsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBillid.setTag(null);
        this.tvDate.setTag(null);
        this.tvNum.setTag(null);
        this.tvPurprice.setTag(null);
        setRootTag(root);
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
            setBean((XstjDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable XstjDetailsBean Bean) {
        // A null bean is allowed; executeBindings then passes nulls to the Utils calls. After
        // storing the bean, this marks it dirty, notifies listeners of BR.bean and schedules a
        // rebind.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Reading and clearing the flags in one locked step means a setBean that arrives during
        // this pass raises a fresh flag and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XstjDetailsBean bean = mBean;
        java.lang.String beanMONEY = null;
        java.lang.String beanPRICE = null;
        java.lang.String beanBILLNO = null;
        java.lang.String utilsGetContentZBeanPRICE = null;
        java.lang.String utilsGetContentBeanDATESTR = null;
        java.lang.String beanQTY = null;
        java.lang.String beanDATESTR = null;
        java.lang.String tvPricetvPriceandroidStringRmbTvPRICE = null;
        java.lang.String utilsGetContentBeanBILLNO = null;
        // This local first holds Utils.getContentZ of MONEY. It is then overwritten with the rmb
        // string placed before that value, and the result goes to tvPurprice.
        java.lang.String tvPurpriceandroidStringRmbTvMONEY = null;
        java.lang.String tvPricetvPriceandroidStringRmbTvPRICEXSTvNum = null;
        java.lang.String utilsGetContentZBeanQTY = null;

        // The mask 0x3 covers both the bean bit and the invalidate-all bit, so either a new bean
        // or invalidateAll recomputes every text.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every raw value stays null, and the Utils calls below still run
                // on those nulls.
                if (bean != null) {
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.QTY
                    beanQTY = bean.getQTY();
                    // read bean.BILLNO
                    beanBILLNO = bean.getBILLNO();
                    // read bean.MONEY
                    beanMONEY = bean.getMONEY();
                    // read bean.DATESTR
                    beanDATESTR = bean.getDATESTR();
                }


                // read Utils.getContentZ(bean.PRICE)
                utilsGetContentZBeanPRICE = Utils.getContentZ(beanPRICE);
                // read Utils.getContentZ(bean.QTY)
                utilsGetContentZBeanQTY = Utils.getContentZ(beanQTY);
                // read Utils.getContent(bean.BILLNO)
                utilsGetContentBeanBILLNO = Utils.getContent(beanBILLNO);
                // read Utils.getContentZ(bean.MONEY)
                tvPurpriceandroidStringRmbTvMONEY = Utils.getContentZ(beanMONEY);
                // read Utils.getContent(bean.DATESTR)
                utilsGetContentBeanDATESTR = Utils.getContent(beanDATESTR);


                // read @string/rmb + Utils.getContentZ(bean.PRICE)
                tvPricetvPriceandroidStringRmbTvPRICE = mboundView2.getResources().getString(R.string.rmb) + utilsGetContentZBeanPRICE;
                // read @string/rmb + Utils.getContentZ(bean.MONEY)
                tvPurpriceandroidStringRmbTvMONEY = tvPurprice.getResources().getString(R.string.rmb) + tvPurpriceandroidStringRmbTvMONEY;


                // read (@string/rmb + Utils.getContentZ(bean.PRICE)) + "  *  "
                tvPricetvPriceandroidStringRmbTvPRICEXSTvNum = tvPricetvPriceandroidStringRmbTvPRICE + "  *  ";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The price line is the rmb string, then Utils.getContentZ of PRICE, then two spaces,
            // an asterisk and two spaces. If getContentZ gives "12.5", the text is the rmb string
            // followed by "12.5  *  ". The quantity is written separately to tvNum.
            TextViewBindingAdapter.setText(this.mboundView2, tvPricetvPriceandroidStringRmbTvPRICEXSTvNum);
            TextViewBindingAdapter.setText(this.tvBillid, utilsGetContentBeanBILLNO);
            TextViewBindingAdapter.setText(this.tvDate, utilsGetContentBeanDATESTR);
            TextViewBindingAdapter.setText(this.tvNum, utilsGetContentZBeanQTY);
            TextViewBindingAdapter.setText(this.tvPurprice, tvPurpriceandroidStringRmbTvMONEY);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
