/*
 * Shows one GysDzDetailBean as a detail row: bill number, date, bill type, and three amounts that
 * each begin with the currency unit from Utils. setBean, or setVariable with BR.bean, stores the
 * bean and sets a dirty bit. requestRebind later leads to executeBindings, which snapshots and
 * clears the flags, reads the bean's strings, formats them through Utils and writes six text
 * views. Dirty bit 0x1 marks a bean change and 0x2 marks a full invalidation, and either bit
 * triggers the whole rewrite. Three text views found by id are kept as fields but never written
 * here.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.kucun.GysDzDetailBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ItemGysDzDetailBindingImpl extends ItemGysDzDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the three views without written text are listed by id. The six text views that
        // executeBindings writes occupy slots 1 to 6 and are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_name, 7);
        sViewsWithIds.put(R.id.tv_qmqk, 8);
        sViewsWithIds.put(R.id.tv_pay_name, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemGysDzDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGysDzDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: 1 tvBillno, 2 tvDate, 3 tvType, 4 tvAdd, 5 tvEndMoney, 6 tvPay, 7
        // tvAddName, 8 tvQmqk, 9 tvPayName.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Mapping tags are cleared only on the root and the six views that executeBindings writes.
        this.tvAdd.setTag(null);
        this.tvBillno.setTag(null);
        this.tvDate.setTag(null);
        this.tvEndMoney.setTag(null);
        this.tvPay.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, separate from the bean bit 0x1, but executeBindings
                // tests both bits together.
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
        // Only BR.bean is accepted, and any other id returns false. The cast fails with
        // ClassCastException for a non-null object that is not a GysDzDetailBean.
        if (BR.bean == variableId) {
            setBean((GysDzDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable GysDzDetailBean Bean) {
        // The bean is assigned before the flag is set, so a rebind triggered by the flag reads the
        // new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bean property and then schedules a rebind. The text views
        // change when executeBindings runs, not during this call.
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
            // The flags are snapshotted and cleared under the lock. A setBean arriving after the
            // clear sets bit 0x1 again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GysDzDetailBean bean = mBean;
        String billtypeUtilgetContent = null;
        String rmbUnit = null;
        String billnoUtilgetContent = null;
        String billdateUtilTimedate1 = null;
        String payUtilgetContent = null;
        String rMBadd = null;
        String rMBpay = null;
        String rMBcur = null;
        String bILLTYPE = null;
        String bILLNO = null;
        String bILLDATE = null;
        String pAYMONEY = null;
        String cURMONEY = null;
        String aDDMONEY = null;

        // Mask 0x3 covers both the bean bit and the invalidate bit. After setBean the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so every value is recomputed; a pass with flags 0 skips
        // all of them.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Utils.getRMBUinit()
                rmbUnit = Utils.getRMBUinit();

                // With a null bean the getters are skipped, so each raw value stays null and null
                // is what Utils.getContent and Utils.timedate1 receive.
                if (bean != null) {
                    // read bean.BILLTYPE
                    bILLTYPE = bean.getBILLTYPE();
                    // read bean.BILLNO
                    bILLNO = bean.getBILLNO();
                    // read bean.BILLDATE
                    bILLDATE = bean.getBILLDATE();
                    // read bean.PAYMONEY
                    pAYMONEY = bean.getPAYMONEY();
                    // read bean.CURMONEY
                    cURMONEY = bean.getCURMONEY();
                        // read bean.ADDMONEY
                        aDDMONEY = bean.getADDMONEY();
                }


                // read Utils.getContent(bean.BILLTYPE)
                billtypeUtilgetContent = Utils.getContent(bILLTYPE);
                // read Utils.getContent(bean.BILLNO)
                billnoUtilgetContent = Utils.getContent(bILLNO);
                // read Utils.timedate1(bean.BILLDATE)
                billdateUtilTimedate1 = Utils.timedate1(bILLDATE);
                // read Utils.getContent(bean.PAYMONEY)
                payUtilgetContent = Utils.getContent(pAYMONEY);
                // read Utils.getRMBUinit() + (Utils.getContent(bean.CURMONEY))
                rMBcur = (rmbUnit) + (Utils.getContent(cURMONEY));
                // read Utils.getRMBUinit() + (Utils.getContent(bean.PAYMONEY))
                rMBpay = (rmbUnit) + (payUtilgetContent);
                // read Utils.getRMBUinit() + (Utils.getContent(bean.ADDMONEY))
                rMBadd = (rmbUnit) + (Utils.getContent(aDDMONEY));
        }
        // The same mask guards the writes, so text is set only in passes that recomputed it.
        // tvAdd, tvPay and tvEndMoney each show the unit followed by the formatted ADDMONEY,
        // PAYMONEY or CURMONEY value; a unit U and content 25 give U25.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAdd, rMBadd);
            TextViewBindingAdapter.setText(this.tvBillno, billnoUtilgetContent);
            TextViewBindingAdapter.setText(this.tvDate, billdateUtilTimedate1);
            TextViewBindingAdapter.setText(this.tvEndMoney, rMBcur);
            TextViewBindingAdapter.setText(this.tvPay, rMBpay);
            TextViewBindingAdapter.setText(this.tvType, billtypeUtilgetContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
