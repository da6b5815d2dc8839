/*
 * Implements the integral-clear member row binding; unlike the other item bindings in this
 * package, it observes its bean. setBean registers the HYListbean in observable slot 0, so the
 * bean's property-change events reach onFieldChange and onChangeBean, which turn a whole-bean,
 * name or mobile change into a dirty bit. executeBindings takes and clears the bits under the lock
 * and recomputes only the texts those bits affect, passing each getter result through
 * Utils.getContent. The image and remark views are found by id and exposed in fields, but this
 * binding writes nothing to them.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemIntegralClearVipBindingImpl extends ItemIntegralClearVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img and tv_remark are found by id into slots 4 and 5; slots 0 to 3 come from binding
        // tags.
        sViewsWithIds.put(andr.members1.R.id.img, 4);
        sViewsWithIds.put(andr.members1.R.id.tv_remark, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemIntegralClearVipBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIntegralClearVipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the bean; tvName is slot 1, tvIntegral 2
        // and tvPhone 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only tag-bound views are cleared; img and tvRemark were found by id.
        this.mboundView0.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three text masks (0xb, 0x9, 0xd), so a full invalidate
                // rewrites every text.
                mDirtyFlags = 0x8L;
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
            setBean((andr.members2.bean.dianpu.HYListbean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable andr.members2.bean.dianpu.HYListbean Bean) {
        // Moves slot 0's listener from the previous bean to this one before storing it, so the old
        // bean's events stop reaching onFieldChange.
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
        // Slot 0 is the only registered slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((andr.members2.bean.dianpu.HYListbean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(andr.members2.bean.dianpu.HYListbean Bean, int fieldId) {
        // 0: whole bean changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 46: refreshes the name text
        else if (fieldId == BR.nAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 40: refreshes the phone text
        else if (fieldId == BR.mOBILENO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property, including the integral, causes no rebind, so the integral text
        // refreshes only on a whole-bean change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        andr.members2.bean.dianpu.HYListbean bean = mBean;
        java.lang.String integralText = null;
        java.lang.String mobileText = null;
        java.lang.String nameText = null;
        java.lang.String beanIntegral = null;
        java.lang.String beanMobile = null;
        java.lang.String beanName = null;

        // 0xf covers every bit, so the outer check skips all work when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // The name needs the bean, name or full bit. Example: a mobile-only event gives 0x4,
            // which fails 0xb and 0x9 and passes 0xd, so only the phone text is rebuilt.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (bean != null) {
                        // read bean.getNAME()
                        beanName = bean.getNAME();
                    }

                // read Utils.getContent(beanName)
                nameText = andr.members2.utils.Utils.getContent(beanName);
            }
            // The integral has no bit of its own, only bean (0x1) or full invalidate (0x8).
            if ((dirtyFlags & 0x9L) != 0) {

                    if (bean != null) {
                        // read bean.getINTEGRAL()
                        beanIntegral = bean.getINTEGRAL();
                    }

                // read Utils.getContent(beanIntegral)
                integralText = andr.members2.utils.Utils.getContent(beanIntegral);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (bean != null) {
                        // read bean.getMOBILENO()
                        beanMobile = bean.getMOBILENO();
                    }

                // read Utils.getContent(beanMobile)
                mobileText = andr.members2.utils.Utils.getContent(beanMobile);
            }
        }
        // Each write uses the same mask as its computation, so a skipped text keeps its current
        // value instead of being set to null.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, integralText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mobileText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bean
        0x2L: name
        0x4L: phone
        0x8L: invalidate all
    */
}
