/*
 * Binds one payment row of a cashier check report from a SydzBean. The bean's pay type name goes
 * into tvName, and its money, prefixed with the rmb string resource, goes into tvMoney. setBean
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the bean once and writes both texts. The constructor
 * maps the inflated tree into a five-slot array, passes three slots to the superclass, keeps the
 * two LinearLayouts itself and forces the first full bind.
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

public class UiItemReportCashierCheckPayBindingImpl extends UiItemReportCashierCheckPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // include2 carries no binding expression but still needs a field, so it is found by id and
        // given slot 4; the superclass constructor later receives bindings[4] cast to View.
        sViewsWithIds.put(R.id.include2, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public UiItemReportCashierCheckPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 and 1 for the two LinearLayouts held here, 2 and 3
        // for the text views, and 4 for include2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiItemReportCashierCheckPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange returns false. The casts follow the superclass parameter order (include2,
        // tvMoney, tvName), not the slot order.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings locate this view, so the view no longer
        // carries a binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Runs last, after every view field is set, because the rebind it schedules reads tvMoney
        // and tvName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 1 alone is enough because executeBindings
                // tests the combined mask 0x3, which also covers any pending bean bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setBean or invalidateAll until the next executeBindings clears
            // the flags.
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
            // If an object of another type is passed with the bean id, this cast throws
            // ClassCastException.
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
            // OR keeps a full-rebind bit that invalidateAll may have set earlier.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setBean arriving during this pass sets
            // its bit again and schedules a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SydzBean bean = mBean;
        String javaLangStringBeanGETPAYTYPENAMEBeanString = null;
        String javaLangStringBeanGETMONEYBeanString = null;
        String javaLangStringUtilsGetContentBeanGETPAYTYPENAMEBeanString = null;
        String javaLangStringUtilsGetContentZBeanGETMONEYBeanString = null;
        String stringValueRMBTvMoneyJavaLangObject = null;

        // A flag of 0x1 or 0x2 both land here. With no bit set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                    // For a null bean both raw strings stay null, and they are still passed
                    // through Utils.getContent and Utils.getContentZ.
                    if (bean != null) {
                        // read bean.PAYTYPENAME
                        javaLangStringBeanGETPAYTYPENAMEBeanString = bean.getPAYTYPENAME();
                        // read bean.MONEY
                        javaLangStringBeanGETMONEYBeanString = bean.getMONEY();
                    }
                    // read Utils.getContent(bean.PAYTYPENAME)
                    javaLangStringUtilsGetContentBeanGETPAYTYPENAMEBeanString = Utils.getContent(javaLangStringBeanGETPAYTYPENAMEBeanString);
                    // read Utils.getContentZ(bean.MONEY)
                    javaLangStringUtilsGetContentZBeanGETMONEYBeanString = Utils.getContentZ(javaLangStringBeanGETMONEYBeanString);


                    // read @string/rmb + Utils.getContentZ(bean.MONEY)
                    stringValueRMBTvMoneyJavaLangObject = tvMoney.getResources().getString(R.string.rmb) + javaLangStringUtilsGetContentZBeanGETMONEYBeanString;
        }
        // The second test repeats the mask, so the views are written only in the pass that
        // computed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The money text is the rmb resource string followed directly by
            // Utils.getContentZ(MONEY), with nothing between them.
            TextViewBindingAdapter.setText(this.tvMoney, stringValueRMBTvMoneyJavaLangObject);
            TextViewBindingAdapter.setText(this.tvName, javaLangStringUtilsGetContentBeanGETPAYTYPENAMEBeanString);
        }
    }
    // dirty flag: bit 0 marks a changed bean, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
