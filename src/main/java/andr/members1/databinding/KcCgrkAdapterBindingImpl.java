/*
 * Binds one CgrkBean to a row of five TextViews under a ConstraintLayout, turning the bean's
 * supplier, bill number, money, date and shop values into display text. setBean stores the bean,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 and also requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, and writes all five texts
 * if either bit was set. Only setBean causes a refresh, because the bean is never registered for
 * property changes and onFieldChange ignores every event.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class KcCgrkAdapterBindingImpl extends KcCgrkAdapterBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds only the root and
     * the five bound TextViews.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a six-slot array: slot 0 holds the root and slots 1 to 5 hold the bound
     * TextViews.
     */
    public KcCgrkAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KcCgrkAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed. The slot order decides which view
        // lands in which field; for example, slot 4 becomes tvDate and slot 1 becomes tvName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so no binding tag stays on
        // them.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvNo.setTag(null);
        this.tvShop.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is written even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with the
                // single invalidate bit 0x2, which the 0x3 mask in executeBindings accepts.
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
        // Returns false for any variable id other than BR.bean, so a caller can tell that this
        // layout does not use that id.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.kucun.CgrkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.kucun.CgrkBean Bean) {
        // The field is written before requestRebind, so the pass that follows reads the new bean.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock. A setter that runs after this point
            // sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilsGetContentBeanSUPPLIERNAME = null;
        java.lang.String utilsGetContentBeanBILLNO = null;
        java.lang.String utilsGetContentBeanGOODSMONEY = null;
        java.lang.String utilsTimedate1BeanBILLDATE = null;
        java.lang.String utilsGetContentBeanSHOPNAME = null;
        java.lang.String rMBUinitUtilsGetContentBeanGOODSMONEY = null;
        java.lang.String beanSUPPLIERNAME = null;
        java.lang.String beanGOODSMONEY = null;
        java.lang.String beanSHOPNAME = null;
        java.lang.String beanBILLNO = null;
        java.lang.String beanBILLDATE = null;
        java.lang.String rMBUinit = null;
        andr.members2.bean.kucun.CgrkBean bean = mBean;

        // Mask 0x3 covers the bean bit and the invalidate bit. For example, after setBean the
        // flags are 0x1, and 0x1 & 0x3 = 1, so every text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // read Utils.getRMBUinit()
                rMBUinit = andr.members2.utils.Utils.getRMBUinit();


            // With a null bean the five raw values stay null and are still passed to Utils. The
            // views are then overwritten with whatever Utils returns for null, instead of keeping
            // the previous row's text.
            if (bean != null) {
                // read bean.SUPPLIERNAME
                beanSUPPLIERNAME = bean.getSUPPLIERNAME();
                // read bean.BILLNO
                beanBILLNO = bean.getBILLNO();
                // read bean.GOODSMONEY
                beanGOODSMONEY = bean.getGOODSMONEY();
                // read bean.BILLDATE
                beanBILLDATE = bean.getBILLDATE();
                // read bean.SHOPNAME
                beanSHOPNAME = bean.getSHOPNAME();
            }


                // read Utils.getContent(bean.SUPPLIERNAME)
                utilsGetContentBeanSUPPLIERNAME = andr.members2.utils.Utils.getContent(beanSUPPLIERNAME);
                // read Utils.getContent(bean.BILLNO)
                utilsGetContentBeanBILLNO = andr.members2.utils.Utils.getContent(beanBILLNO);
                // read Utils.getContent(bean.GOODSMONEY)
                utilsGetContentBeanGOODSMONEY = andr.members2.utils.Utils.getContent(beanGOODSMONEY);
                // read Utils.timedate1(bean.BILLDATE)
                utilsTimedate1BeanBILLDATE = andr.members2.utils.Utils.timedate1(beanBILLDATE);
                // read Utils.getContent(bean.SHOPNAME)
                utilsGetContentBeanSHOPNAME = andr.members2.utils.Utils.getContent(beanSHOPNAME);



                // read (Utils.getRMBUinit()) + (Utils.getContent(bean.GOODSMONEY))
                rMBUinitUtilsGetContentBeanGOODSMONEY = rMBUinit + utilsGetContentBeanGOODSMONEY;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, utilsTimedate1BeanBILLDATE);
            // The money text is the unit string from Utils.getRMBUinit followed by the formatted
            // GOODSMONEY.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, rMBUinitUtilsGetContentBeanGOODSMONEY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanSUPPLIERNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, utilsGetContentBeanBILLNO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShop, utilsGetContentBeanSHOPNAME);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
