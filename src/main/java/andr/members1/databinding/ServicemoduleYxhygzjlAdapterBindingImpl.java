/*
 * Fills the name and remark TextViews of the servicemodule_yxhygzjl_adapter layout from a
 * GzjlBean. setBean stores the bean, sets bit 0x1 and requests a rebind, and executeBindings then
 * writes EMPNAME into tvName and REMARK into tvRemark through Utils.getContent. The bean is not
 * registered for property changes: there are zero local fields and onFieldChange always returns
 * false. Edits inside a bean that is already set therefore show only after setBean or
 * invalidateAll runs again. tvDate is found by id but never written here.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleYxhygzjlAdapterBindingImpl extends ServicemoduleYxhygzjlAdapterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_date has an id but no expression, so it gets slot 3, after the tagged views in slots
        // 0 to 2.
        sViewsWithIds.put(R.id.tv_date, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills 4 slots: the root LinearLayout at 0, tvName at 1, tvRemark at 2 and tvDate
     * at 3.
     */
    public ServicemoduleYxhygzjlAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServicemoduleYxhygzjlAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in the bean is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the pass tests 0x3, so either this bit or a new
                // bean rewrites both texts.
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
            setBean((andr.members2.bean.service.GzjlBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.service.GzjlBean Bean) {
        // The bean is stored without updateRegistration, so changes to its fields are not tracked.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setBean during the pass sets a new
            // bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        andr.members2.bean.service.GzjlBean bean = mBean;
        java.lang.String utilsGetContentBeanREMARK = null;
        java.lang.String utilsGetContentBeanEMPNAME = null;
        java.lang.String beanREMARK = null;
        java.lang.String beanEMPNAME = null;


        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null bean both getters are skipped and Utils.getContent receives null
                    // for each text.
                    if (bean != null) {
                        // read bean.REMARK
                        beanREMARK = bean.getREMARK();
                        // read bean.EMPNAME
                        beanEMPNAME = bean.getEMPNAME();
                    }

                        // read Utils.getContent(bean.REMARK)
                        utilsGetContentBeanREMARK = andr.members2.utils.Utils.getContent(beanREMARK);
                        // read Utils.getContent(bean.EMPNAME)
                        utilsGetContentBeanEMPNAME = andr.members2.utils.Utils.getContent(beanEMPNAME);
        }
        // Both texts share one bit, so they are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanEMPNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, utilsGetContentBeanREMARK);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
