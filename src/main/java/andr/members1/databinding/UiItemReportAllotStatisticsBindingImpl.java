/*
 * Fills one allot statistics row from a DbtjBean. setBean stores the bean and raises flag 0x1L,
 * invalidateAll raises 0x2L, and both schedule executeBindings through requestRebind.
 * executeBindings takes and clears the flags under the object lock. When either flag is set, it
 * reads code, name, in and out quantities and money from the bean, formats each through Utils, and
 * writes five text views. ivIcon, llLsj and tvTcsl are located by id but never written.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class UiItemReportAllotStatisticsBindingImpl extends UiItemReportAllotStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 6 to 8. Slot 0 is the root and slots 1 to 5 are the text
        // views found through their tags.
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.ll_lsj, 7);
        sViewsWithIds.put(R.id.tv_tcsl, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiItemReportAllotStatisticsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UiItemReportAllotStatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: tvName is slot 1, tvCode 2, tvMoney 3,
        // tvDcsl 4, tvDrsl 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvDcsl.setTag(null);
        this.tvDrsl.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Raises 0x2L in place of the all-ones starting value, so the first pass fills the five
        // text views even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because executeBindings tests 0x1L
                // and 0x2L together through the mask 0x3L, and either bit triggers the same full
                // refresh.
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
            setBean((andr.members2.ui_new.report.bean.DbtjBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.ui_new.report.bean.DbtjBean Bean) {
        // The field is written before the flag so that the pass scheduled below reads the new
        // bean. A null bean is accepted.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding first, then requestRebind schedules
        // the view update.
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
            // Copying and zeroing in one locked step means a setBean that arrives while views are
            // being written raises a fresh flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = null;
        java.lang.String name = null;
        java.lang.String inqty = null;
        java.lang.String money = null;
        java.lang.String outqty = null;
        andr.members2.ui_new.report.bean.DbtjBean bean = mBean;
        java.lang.String textCode = null;
        java.lang.String textName = null;
        java.lang.String textInqty = null;
        java.lang.String textMoneyValue = null;
        java.lang.String textOutqty = null;
        java.lang.String textMoney = null;

        // Example: after setBean alone, dirtyFlags is 0x1L and 0x1L & 0x3L = 1, so the block runs.
        // After invalidateAll, 0x2L & 0x3L = 2, so it also runs. With 0, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the five raw strings stay null but are still passed to Utils,
                // so the views show whatever those helpers return for null.
                if (bean != null) {
                    // read bean.CODE
                    code = bean.getCODE();
                    // read bean.NAME
                    name = bean.getNAME();
                    // read bean.INQTY
                    inqty = bean.getINQTY();
                    // read bean.MONEY
                    money = bean.getMONEY();
                    // read bean.OUTQTY
                    outqty = bean.getOUTQTY();
                }


                // read andr.members2.utils.Utils.getContent(bean.CODE)
                textCode = andr.members2.utils.Utils.getContent(code);
                // read andr.members2.utils.Utils.getContent(bean.NAME)
                textName = andr.members2.utils.Utils.getContent(name);
                // read andr.members2.utils.Utils.getContentZ(bean.INQTY)
                textInqty = andr.members2.utils.Utils.getContentZ(inqty);
                // read andr.members2.utils.Utils.getContentZ(bean.MONEY)
                textMoneyValue = andr.members2.utils.Utils.getContentZ(money);
                // read andr.members2.utils.Utils.getContentZ(bean.OUTQTY)
                textOutqty = andr.members2.utils.Utils.getContentZ(outqty);

                // read @string/rmb + andr.members2.utils.Utils.getContentZ(bean.MONEY)
            textMoney = tvMoney.getResources().getString(R.string.rmb) + textMoneyValue;
        }
        // tvDcsl receives OUTQTY and tvDrsl receives INQTY. tvMoney gets the rmb string resource,
        // read through its own resources, placed before the formatted money.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, textCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDcsl, textOutqty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrsl, textInqty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, textMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, textName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
