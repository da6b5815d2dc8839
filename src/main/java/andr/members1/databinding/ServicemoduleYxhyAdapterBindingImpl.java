/*
 * Puts an observable HYListbean's name and phone number, each passed through Utils.getContent,
 * into two TextViews of a list item. Bits in mDirtyFlags are 0x1 bean replaced, 0x2 NAME changed,
 * 0x4 PHONENO changed and 0x8 full invalidate. Each text is recomputed only when its own bit, 0x1
 * or 0x8 is set. The image, llSign, tvGq, tvGs and tvDate views are mapped for outside use but
 * never written here.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleYxhyAdapterBindingImpl extends ServicemoduleYxhyAdapterBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is the root, slots 1 and 2 carry bound text, and id-only
        // views fill slots 3 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.ll_sign, 4);
        sViewsWithIds.put(R.id.tv_gq, 5);
        sViewsWithIds.put(R.id.tv_gs, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * The 8 matches the highest slot index, 7, plus one.
     */
    public ServicemoduleYxhyAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServicemoduleYxhyAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the bean is observed, under local field 0. Slots are reordered to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of every mask in executeBindings, so a full invalidate redraws both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * BR.bean is the only variable. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.HYListbean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the bean at index 0 replaces any previous observation. Only the latest bean's
     * notifications trigger rebinds.
     */
    @Override
    public void setBean(@Nullable andr.members2.bean.dianpu.HYListbean Bean) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeBean((andr.members2.bean.dianpu.HYListbean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and refreshes both fields. NAME and PHONENO set their own bits.
     * Notifications for other properties return false and cause no rebind.
     */
    private boolean onChangeBean(andr.members2.bean.dianpu.HYListbean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pHONENO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are taken and cleared under the lock, so changes that arrive mid-pass are kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String beanNAME = null;
        java.lang.String utilsGetContentBeanPHONENO = null;
        java.lang.String beanPHONENO = null;
        andr.members2.bean.dianpu.HYListbean bean = mBean;
        java.lang.String utilsGetContentBeanNAME = null;

        // 0xf covers all four bits, so nothing runs when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x1|0x2|0x8. For example, a phone-only change gives flags 0x4: 0x4&0xb =
                // 0 skips the name, while 0x4&0xd = 4 refreshes the phone.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (bean != null) {
                        // read bean.nAME
                        beanNAME = bean.getNAME();
                    }

                    // read Utils.getContent(bean.nAME)
                    utilsGetContentBeanNAME = andr.members2.utils.Utils.getContent(beanNAME);
                }
                // 0xd is 0x1|0x4|0x8. A name-only change (0x2) leaves the phone untouched.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (bean != null) {
                        // read bean.pHONENO
                        beanPHONENO = bean.getPHONENO();
                    }

                    // read Utils.getContent(bean.pHONENO)
                    utilsGetContentBeanPHONENO = andr.members2.utils.Utils.getContent(beanPHONENO);
                }
        }
        // Uses the same mask as the computation above, so a text is never set to a value that was
        // not computed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanNAME);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, utilsGetContentBeanPHONENO);
        }
    }
}
