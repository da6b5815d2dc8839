/*
 * Shows the name from a ReportSalesQueryStatesBean in the row's only text view. setBean, or
 * setVariable with BR.bean, stores the bean, raises flag 0 and requests a rebind. executeBindings
 * then reads getNAME, passes it through Utils.getContent and writes the result to the text view.
 * onFieldChange returns false and nothing inside the bean is observed. A change made inside the
 * bean shows only after setBean or invalidateAll runs again.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.ui_new.report.bean.ReportSalesQueryStatesBean;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiItemReportSalesQueryStatesBindingImpl extends UiItemReportSalesQueryStatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is looked up by id. mapBindings finds the root and the
     * text view by their binding tags alone, filling 2 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UiItemReportSalesQueryStatesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UiItemReportSalesQueryStatesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the text view that carries the name expression.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) is the whole-layout flag. Together with the bean flag 0x1L, it
                // forms the mask 0x3L checked in executeBindings.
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
        // Any other variable id returns false, so a caller can see the variable does not belong to
        // this layout.
        if (BR.bean == variableId) {
            setBean((andr.members2.ui_new.report.bean.ReportSalesQueryStatesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.ui_new.report.bean.ReportSalesQueryStatesBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending full-invalidation flag while adding the bean flag.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bean property are told before the rebind is queued.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The name stays null when bean is null, so Utils.getContent(null) decides the shown text.
        String beanName = null;
        String contentBeanName = null;
        ReportSalesQueryStatesBean bean = mBean;

        // Either the bean flag or the full-invalidation flag triggers the work. For example,
        // invalidateAll alone (0x2L) still re-reads the current bean.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.NAME
                beanName = bean.getNAME();
            }
            // read Utils.getContent(bean.NAME)
            contentBeanName = Utils.getContent(beanName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText is used for the write instead of setting the text
            // directly.
            TextViewBindingAdapter.setText(this.mboundView1, contentBeanName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
