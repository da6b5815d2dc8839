/*
 * Binds an observable KcManageBean to a list row. Four bean fields plus the bill number become
 * text in five TextViews, and two more views are exposed only by id. setBean registers the bean as
 * local field 0, so its property changes reach onFieldChange and onChangeBean, which set one dirty
 * bit per field. executeBindings takes the bits and then recomputes and sets only the texts whose
 * mask overlaps them. Bit 0x1 (a new bean) and bit 0x20 (invalidateAll) are part of every mask, so
 * either one refreshes all five texts.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class KcKclistAdapterBindingImpl extends KcKclistAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no expression. img_arrow goes to slot 6 and tv_status1 to
        // slot 7, after the five bound TextViews in slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.img_arrow, 6);
        sViewsWithIds.put(andr.members1.R.id.tv_status1, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public KcKclistAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: the root, the five bound TextViews and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KcKclistAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observation slot that setBean uses for the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that carried binding tags are cleared; imgArrow and tvStatus1 were found by
        // id and are left alone.
        this.tvDate.setTag(null);
        this.tvIn.setTag(null);
        this.tvMoney.setTag(null);
        this.tvNo.setTag(null);
        this.tvOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-everything bit, and every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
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
            setBean((andr.members2.bean.kucun.KcManageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.kucun.KcManageBean Bean) {
        // Registers the new bean in slot 0 in place of the old one before storing it. From then
        // on, its property changes call onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((andr.members2.bean.kucun.KcManageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(andr.members2.bean.kucun.KcManageBean Bean, int fieldId) {
        // BR._all means every property changed, so it sets the same bit as replacing the bean
        // does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sHOPNAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.iNSHOPNAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.gOODSMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.bILLDATE) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any field id other than the ones handled above sets no bit and returns false, so no
        // rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken under the lock and cleared. A change that arrives during this
            // pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String tvDateText = null;
        java.lang.String tvOutText = null;
        java.lang.String beanInshopName = null;
        java.lang.String beanBillDate = null;
        java.lang.String tvInText = null;
        java.lang.String tvMoneyText = null;
        java.lang.String tvNoText = null;
        java.lang.String beanShopName = null;
        java.lang.String beanGoodsMoney = null;
        java.lang.String beanBillno = null;
        java.lang.String rMBUinit = null;
        andr.members2.bean.kucun.KcManageBean bean = mBean;

        // Only the money text needs the currency unit, so it is read under the same mask 0x29:
        // invalidate 0x20, GOODSMONEY 0x8 and bean 0x1.
        if ((dirtyFlags & 0x29L) != 0) {



                // read Utils.getRMBUinit()
                rMBUinit = andr.members2.utils.Utils.getRMBUinit();
        }
        // 0x3f is the union of all six bits; each block below narrows this to the mask of a single
        // view.
        if ((dirtyFlags & 0x3fL) != 0) {



                // The mask 0x25 is invalidate 0x20 plus INSHOPNAME 0x4 plus bean 0x1.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (bean != null) {
                            // read bean.INSHOPNAME
                            beanInshopName = bean.getINSHOPNAME();
                        }


                        // read Utils.getContent(bean.INSHOPNAME)
                        tvInText = andr.members2.utils.Utils.getContent(beanInshopName);
                }
                // Mask 0x21 has no field bit because BILLNO has none, so the bill number refreshes
                // only on setBean or invalidateAll.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (bean != null) {
                            // read bean.BILLNO
                            beanBillno = bean.getBILLNO();
                        }


                        // read Utils.getContent(bean.BILLNO)
                        tvNoText = andr.members2.utils.Utils.getContent(beanBillno);
                }
                // For example, when the bean reports GOODSMONEY the flags become 0x8. Since 0x8 &
                // 0x29 = 0x8, only the unit and the money text are recomputed, and since 0x8 &
                // 0x31 = 0, the date is left untouched.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (bean != null) {
                            // read bean.GOODSMONEY
                            beanGoodsMoney = bean.getGOODSMONEY();
                        }


                        // read Utils.getContent(bean.GOODSMONEY)
                        tvMoneyText = andr.members2.utils.Utils.getContent(beanGoodsMoney);


                        // read (Utils.getRMBUinit()) + (Utils.getContent(bean.GOODSMONEY))
                        tvMoneyText = rMBUinit + tvMoneyText;
                }
                // The mask 0x31 is invalidate 0x20 plus BILLDATE 0x10 plus bean 0x1.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (bean != null) {
                            // read bean.BILLDATE
                            beanBillDate = bean.getBILLDATE();
                        }


                        // read Utils.timedate1(bean.BILLDATE)
                        tvDateText = andr.members2.utils.Utils.timedate1(beanBillDate);
                }
                // The mask 0x23 is invalidate 0x20 plus SHOPNAME 0x2 plus bean 0x1. SHOPNAME feeds
                // tvOut, while INSHOPNAME feeds tvIn.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (bean != null) {
                            // read bean.SHOPNAME
                            beanShopName = bean.getSHOPNAME();
                        }


                        // read Utils.getContent(bean.SHOPNAME)
                        tvOutText = andr.members2.utils.Utils.getContent(beanShopName);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Each setText uses the same mask as the block that computed its text. A view is
            // therefore never set from a value left null because its block was skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIn, tvInText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, tvNoText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOut, tvOutText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.SHOPNAME
        flag 2 (0x4L): bean.INSHOPNAME
        flag 3 (0x8L): bean.GOODSMONEY
        flag 4 (0x10L): bean.BILLDATE
        flag 5 (0x20L): null
    flag mapping end*/
}
