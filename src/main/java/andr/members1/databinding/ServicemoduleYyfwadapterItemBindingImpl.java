/*
 * Fills a list-item layout from one YyfwBean. mapBindings collects ten views into an array, the
 * constructor hands them to the base class, and executeBindings writes four text views from the
 * bean's name, goods name, phone and employee name. Bit 0x1 marks a new bean and 0x2 a full
 * refresh; setBean and invalidateAll set them, and executeBindings takes and clears them under the
 * lock before updating. The time and status views are only exposed as fields and are never written
 * here.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleYyfwadapterItemBindingImpl extends ServicemoduleYyfwadapterItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 5 to 9; slot 0 is the root and slots 1 to 4 are the four bound
        // text views.
        sViewsWithIds.put(R.id.img_wx, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_wwc, 7);
        sViewsWithIds.put(R.id.tv_ywc, 8);
        sViewsWithIds.put(R.id.tv_yqx, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServicemoduleYyfwadapterItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ServicemoduleYyfwadapterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts line up with the base constructor's parameters, so bindings[5] goes to imgWx
        // and bindings[4] to tvEmpName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root and the four bound views have their mapping tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvProductName.setTag(null);
        this.tvVipName.setTag(null);
        setRootTag(root);
        // Starts the first pass with the full-refresh bit, so an item shows text even before
        // setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright and drops any pending 0x1, since 0x2 alone already passes
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id returns false, and a value of another
        // type fails the cast.
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.kucun.YyfwBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same bean again still raises the bit and rebinds all four texts.
     */
    public void setBean(@Nullable andr.members2.bean.kucun.YyfwBean Bean) {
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
            // Taking and zeroing the flags in one lock lets a concurrent setBean schedule another
            // pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTvPhoneGetPHONENO = null;
        java.lang.String javaLangStringTvVipNameGetNAME = null;
        andr.members2.bean.kucun.YyfwBean bean = mBean;
        java.lang.String beanGetGOODSNAME = null;
        java.lang.String beanGetNAME = null;
        java.lang.String beanGetPHONENO = null;
        java.lang.String brackets = null;
        java.lang.String javaLangStringTvProductNameGetGOODSNAME = null;
        java.lang.String beanGetEMPNAME = null;

        // Any bit in 0x3 recomputes every value. A null bean leaves each raw value null before
        // Utils.getContent.
        if ((dirtyFlags & 0x3L) != 0) {



                // The four getters are read only when a bean is present.
                if (bean != null) {
                    // read bean.NAME
                    beanGetNAME = bean.getNAME();
                    // read bean.GOODSNAME
                    beanGetGOODSNAME = bean.getGOODSNAME();
                    // read bean.PHONENO
                    beanGetPHONENO = bean.getPHONENO();
                    // read bean.EMPNAME
                    beanGetEMPNAME = bean.getEMPNAME();
                }


                // read Utils.getContent(bean.NAME)
                javaLangStringTvVipNameGetNAME = andr.members2.utils.Utils.getContent(beanGetNAME);
                // read Utils.getContent(bean.GOODSNAME)
                javaLangStringTvProductNameGetGOODSNAME = andr.members2.utils.Utils.getContent(beanGetGOODSNAME);
                // read Utils.getContent(bean.PHONENO)
                javaLangStringTvPhoneGetPHONENO = andr.members2.utils.Utils.getContent(beanGetPHONENO);


                // read (("【") + (Utils.getContent(bean.EMPNAME))) + ("】")
                brackets = (("【") + (andr.members2.utils.Utils.getContent(beanGetEMPNAME))) + ("】");
        }
        // The employee name is wrapped in the bracket characters built above, so a getContent
        // result X becomes 【X】. tvTime and the status views stay as the layout left them.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpName, brackets);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, javaLangStringTvPhoneGetPHONENO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, javaLangStringTvProductNameGetGOODSNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipName, javaLangStringTvVipNameGetNAME);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
