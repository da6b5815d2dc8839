/*
 * Fills one allot statistics detail row from a DbtjDetailsBean. setBean stores the bean and raises
 * flag 0x1L, invalidateAll raises 0x2L, and both schedule executeBindings via requestRebind.
 * executeBindings snapshots and clears the flags under the object lock, which it shares with
 * setBean, invalidateAll and hasPendingBindings. When either flag is set, it reads quantity, both
 * shop names, bill number and date, formats them through Utils, builds two prefixed shop labels,
 * and writes five text views. llBillid and llNum are located by id but never written.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class UiItemReportAllotStatisticsDetailBindingImpl extends UiItemReportAllotStatisticsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two row layouts found by id take slots 6 and 7. Slot 0 is the root and slots 1 to 5
        // are the text views found through their tags.
        sViewsWithIds.put(R.id.ll_billid, 6);
        sViewsWithIds.put(R.id.ll_num, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiItemReportAllotStatisticsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiItemReportAllotStatisticsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvBillid is slot 1, tvNum 2, tvDrdp 3, tvDate
        // 4, tvDcdp 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillid.setTag(null);
        this.tvDate.setTag(null);
        this.tvDcdp.setTag(null);
        this.tvDrdp.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Raises 0x2L in place of the all-ones starting value, so the first pass fills all five
        // text views even with no bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags rather than OR-ing them loses nothing, since
                // executeBindings checks both bits through one mask, 0x3L.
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
        // 12 is the binding id of the "bean" variable
        if (BR.bean == variableId) {
            setBean((andr.members2.ui_new.report.bean.DbtjDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.ui_new.report.bean.DbtjDetailsBean Bean) {
        // Storing the bean before raising 0x1L ensures the scheduled pass sees it. Passing null is
        // accepted.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change before requestRebind schedules the view
        // update.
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
            // Reading and zeroing in one locked step means a setBean arriving mid-pass leaves its
            // flag set, which causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qty = null;
        java.lang.String inshopname = null;
        java.lang.String billno = null;
        java.lang.String outshopname = null;
        java.lang.String date = null;
        java.lang.String textQty = null;
        java.lang.String inShopNameT = null;
        java.lang.String textBillNo = null;
        java.lang.String textOutShopName = null;
        java.lang.String textDate = null;
        java.lang.String textInShop = null;
        java.lang.String textOutShop = null;
        andr.members2.ui_new.report.bean.DbtjDetailsBean bean = mBean;

        // Example: dirtyFlags 0x1L gives 0x1L & 0x3L = 1 and 0x2L gives 2, so either one runs the
        // block. A value of 0 skips reading and writing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five raw strings stay null and still go through Utils. Both
                // shop labels are built anyway, each a fixed literal prefix followed by the Utils
                // result.
                if (bean != null) {
                    // read bean.QTY
                    qty = bean.getQTY();
                    // read bean.INSHOPNAME
                    inshopname = bean.getINSHOPNAME();
                    // read bean.BILLNO
                    billno = bean.getBILLNO();
                    // read bean.OUTSHOPNAME
                    outshopname = bean.getOUTSHOPNAME();
                    // read bean.DATESTR
                    date = bean.getDATESTR();
                }


                // read andr.members2.utils.Utils.getContentZ(bean.QTY)
                textQty = andr.members2.utils.Utils.getContentZ(qty);
                // read andr.members2.utils.Utils.getContent(bean.INSHOPNAME)
                inShopNameT = andr.members2.utils.Utils.getContent(inshopname);
                // read andr.members2.utils.Utils.getContent(bean.BILLNO)
                textBillNo = andr.members2.utils.Utils.getContent(billno);
                // read andr.members2.utils.Utils.getContent(bean.OUTSHOPNAME)
                textOutShopName = andr.members2.utils.Utils.getContent(outshopname);
                // read andr.members2.utils.Utils.getContent(bean.DATESTR)
                textDate = andr.members2.utils.Utils.getContent(date);

                // "Transfer-in shop: " + Utils.getContent(bean.INSHOPNAME)
            textInShop = "\u8c03\u5165\u5e97\u94fa\uff1a" + inShopNameT;
                // "Transfer-out shop: " + Utils.getContent(bean.OUTSHOPNAME)
            textOutShop = "\u8c03\u51fa\u5e97\u94fa\uff1a" + textOutShopName;
        }
        // tvDcdp receives the out-shop label and tvDrdp the in-shop label. The quantity goes to
        // tvNum and the bill number to tvBillid.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillid, textBillNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, textDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDcdp, textOutShop);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrdp, textInShop);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, textQty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
