package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.utils.Utils;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemKcpdBindingImpl extends ItemKcpdBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views and no includes. Every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemKcpdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and three tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemKcpdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: tvBillno takes slot 1, tvDate slot 3 and
        // tvDesc slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillno.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces every text to be recomputed on the next pass, even with the same
                // bean.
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
        // Only id 12 is accepted. Any other id returns false so the caller can report an unknown
        // variable.
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.kucun.KcpdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.kucun.KcpdBean Bean) {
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
            // Copied and cleared under the lock, so a setBean during binding schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local names do not match their contents. STOCKQTY1 holds the formatted BILLDATE, and
        // BILLDATE1 holds the combined quantity-and-money description.
        java.lang.String STOCKQTY = null;
        java.lang.String GOODSMONEY = null;
        java.lang.String BILLDATE = null;
        java.lang.String value = null;
        java.lang.String BILLDATE1 = null;
        java.lang.String GOODSMONEY1 = null;
        java.lang.String mBeanBILLNO = null;
        java.lang.String BILLNO = null;
        java.lang.String STOCKQTY1 = null;
        andr.members2.bean.kucun.KcpdBean mBean = this.mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four fields null, and they still go through
                // Utils.getContent and Utils.timedate1.
                if (mBean != null) {
                    // read bean.STOCKQTY
                    value = mBean.getSTOCKQTY();
                    // read bean.BILLNO
                    mBeanBILLNO = mBean.getBILLNO();
                    // read bean.GOODSMONEY
                    GOODSMONEY = mBean.getGOODSMONEY();
                    // read bean.BILLDATE
                    BILLDATE = mBean.getBILLDATE();
                }


                // read Utils.getContent(bean.STOCKQTY)
                STOCKQTY = Utils.getContent(value);
                // read Utils.getContent(bean.BILLNO)
                BILLNO = Utils.getContent(mBeanBILLNO);
                // read Utils.getContent(bean.GOODSMONEY)
                GOODSMONEY1 = Utils.getContent(GOODSMONEY);
                // read Utils.timedate1(bean.BILLDATE)
                STOCKQTY1 = Utils.timedate1(BILLDATE);
                // read ("盈亏合计数量" + (Utils.getContent(bean.STOCKQTY)) + (",金额")) + (Utils.getContent(bean.GOODSMONEY))
                BILLDATE1 = (("盈亏合计数量" + (STOCKQTY)) + (",金额")) + (GOODSMONEY1);

            }

        // The description puts the fixed label, then the quantity, ",金额" and the money. For
        // example, STOCKQTY "3" and GOODSMONEY "10" end in "3,金额10".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvBillno, BILLNO);
            TextViewBindingAdapter.setText(this.tvDate, STOCKQTY1);
            TextViewBindingAdapter.setText(this.tvDesc, BILLDATE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
