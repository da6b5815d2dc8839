/*
 * Implements the integral-clear list row binding: it collects the root and three texts from the
 * inflated layout, records changes as bits, and on rebind fills the texts from the current
 * IntegralClearBean. setBean stores the bean, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock; for either bit it reads three getters, passes each
 * through Utils.getContent and writes the results. The bean is not observed, so its later edits
 * show only after another setBean or invalidateAll.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemIntegralClearListBindingImpl extends ItemIntegralClearListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four slots come from binding tags.
        sViewsWithIds = null;
    }
    /**
     * Root of the row, kept here because the parent declares no field for it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemIntegralClearListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root and 1 to 3 are the texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntegralClearListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: tvDate is slot 3 and tvType slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillno.setTag(null);
        this.tvDate.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the next bind rebuilds all three texts.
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
        // 12: bean
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.IntegralClearBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable andr.members2.bean.dianpu.IntegralClearBean Bean) {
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
            // Reading and zeroing the bits together means a setBean arriving during a bind queues
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        andr.members2.bean.dianpu.IntegralClearBean bean = mBean;
        java.lang.String remark = null;
        java.lang.String date = null;
        java.lang.String vipCount = null;

        // Either bit triggers the full recompute; there is no per-field bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three values stay null before they reach getContent.
                if (bean != null) {
                    // read bean.getREMARK()
                    remark = bean.getREMARK();
                    // read bean.getVIPCOUNT()
                    vipCount = bean.getVIPCOUNT();
                    // read bean.getDATESTR()
                    date = bean.getDATESTR();
                }


                // read Utils.getContent(remark)
                remark = andr.members2.utils.Utils.getContent(remark);
                // read Utils.getContent(vipCount)
                vipCount = andr.members2.utils.Utils.getContent(vipCount);
                // read Utils.getContent(date)
                date = andr.members2.utils.Utils.getContent(date);
        }
        // Uses the same 0x3 mask as the computation, so texts are written exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // tvBillno gets the VIPCOUNT value and tvType the REMARK value, as assigned here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillno, vipCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, remark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bean
        0x2L: invalidate all
    */
}
