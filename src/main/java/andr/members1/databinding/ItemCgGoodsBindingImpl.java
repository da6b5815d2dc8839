/*
 * Fills a purchase-goods row from a CgGoodsBean with the name, quantity, price, total money and
 * unit name. It also writes a currency unit string from Utils.getRMBUinit into two label views.
 * The 0x1 bit is set by setBean and the 0x2 bit by invalidateAll, and the currency labels depend
 * only on the second bit. For example, after setBean the flags are 0x1: 0x1 & 0x3 is nonzero, so
 * the five bean texts are rewritten, while 0x1 & 0x2 is 0, so the currency labels keep their text.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemCgGoodsBindingImpl extends ItemCgGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon and detail layout take slots 8 and 9. Slots 1 to 7 hold the untagged text views
        // written in executeBindings, and the root takes slot 0, making 10 in all.
        sViewsWithIds.put(R.id.img_icon, 8);
        sViewsWithIds.put(R.id.ll_detail, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView6;

    public ItemCgGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCgGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // The root and the two currency labels are kept in private fields because the base class
        // does not expose them.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTotalMoney.setTag(null);
        this.tvUnitName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x2 bit still matches the 0x3 mask, so a full invalidate
                // refreshes both the bean texts and the currency labels.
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
        // Only the bean id is accepted. Any other id returns false.
        if (BR.bean == variableId) {
            setBean((CgGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable CgGoodsBean Bean) {
        // The bean is stored before its bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setBean during the pass sets
            // a new bit instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rmbStr = null;
        String beanPRICE = null;
        String beanUNITNAME = null;
        String beanQTY = null;
        String beanGOODSNAME = null;
        String beanMONEY = null;
        CgGoodsBean bean = mBean;

        // The currency string does not depend on the bean, so it is fetched only on a full
        // invalidate, not on every setBean.
        if ((dirtyFlags & 0x2L) != 0) {
            rmbStr = Utils.getRMBUinit();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the getters are skipped, and all five text views are handed null.
            if (bean != null) {
                beanPRICE = bean.getPRICE();
                beanUNITNAME = bean.getUNITNAME();
                beanQTY = bean.getQTY();
                beanGOODSNAME = bean.getGOODSNAME();
                beanMONEY = bean.getMONEY();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, beanGOODSNAME);
            TextViewBindingAdapter.setText(this.tvNum, beanQTY);
            TextViewBindingAdapter.setText(this.tvPrice, beanPRICE);
            TextViewBindingAdapter.setText(this.tvTotalMoney, beanMONEY);
            TextViewBindingAdapter.setText(this.tvUnitName, beanUNITNAME);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both currency labels get the same string fetched above.
            TextViewBindingAdapter.setText(this.mboundView2, rmbStr);
            TextViewBindingAdapter.setText(this.mboundView6, rmbStr);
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
