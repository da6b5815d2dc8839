/*
 * Fills one header row of the cashier check report from a SydzBean. The user name goes to tvName,
 * and the money, after the rmb string resource, goes to tvMoney. setBean and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes those bits under the lock,
 * reads the bean once and writes both views. Here all three views are found by their binding tags,
 * and the root LinearLayout is itself the parent field.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.ui_new.report.entry.SydzBean;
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

public class UiItemReportCashierCheckTopBindingImpl extends UiItemReportCashierCheckTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public UiItemReportCashierCheckTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root LinearLayout, 1 is tvName and 2 is tvMoney.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiItemReportCashierCheckTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvMoney and slot 1 to tvName, to match the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.parent.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Called after the tags are cleared and the root is registered, so the first pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full rebind. Overwriting the flags is harmless, because the 0x3
                // mask in executeBindings includes bit 0 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, from either bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "bean" variable
        if (BR.bean == variableId) {
            setBean((SydzBean) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable SydzBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 is ORed in so that a pending full rebind from invalidateAll is not erased.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // The bean is stored before the rebind is requested, so the pass reads the new value.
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
            // Taking a snapshot and resetting under the lock lets a concurrent setBean schedule
            // another pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SydzBean bean = mBean;
        String javaLangStringBeanGETUSERNAMEBeanString = null;
        String javaLangStringBeanGETMONEYBeanString = null;
        String javaLangStringUtilsGetContentBeanGETUSERNAMEBeanString = null;
        String javaLangStringUtilsGetContentZBeanGETMONEYBeanString = null;
        String stringValueRMBTvMoneyJavaLangObject = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // If the bean is null, the name and money stay null and are handed to
                    // Utils.getContent and Utils.getContentZ as they are.
                    if (bean != null) {
                        // read bean.USERNAME
                        javaLangStringBeanGETUSERNAMEBeanString = bean.getUSERNAME();
                        // read bean.MONEY
                        javaLangStringBeanGETMONEYBeanString = bean.getMONEY();
                    }
                    // read Utils.getContent(bean.USERNAME)
                    javaLangStringUtilsGetContentBeanGETUSERNAMEBeanString = Utils.getContent(javaLangStringBeanGETUSERNAMEBeanString);
                    // read Utils.getContentZ(bean.MONEY)
                    javaLangStringUtilsGetContentZBeanGETMONEYBeanString = Utils.getContentZ(javaLangStringBeanGETMONEYBeanString);


                    // read @string/rmb + Utils.getContentZ(bean.MONEY)
                    stringValueRMBTvMoneyJavaLangObject = tvMoney.getResources().getString(R.string.rmb) + javaLangStringUtilsGetContentZBeanGETMONEYBeanString;
        }
        // The same mask is tested again so the views change only when the strings above were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // tvMoney gets the rmb resource string concatenated directly with
            // Utils.getContentZ(MONEY).
            TextViewBindingAdapter.setText(this.tvMoney, stringValueRMBTvMoneyJavaLangObject);
            // tvName shows Utils.getContent(USERNAME), unlike the pay row, which shows the pay
            // type name.
            TextViewBindingAdapter.setText(this.tvName, javaLangStringUtilsGetContentBeanGETUSERNAMEBeanString);
        }
    }
    // dirty flag: bit 0 marks a changed bean, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
