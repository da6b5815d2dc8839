/*
 * Binds a details layout to a YyfwBean and a click listener. mapBindings collects the layout's
 * views into an indexed array and the constructor hands them to the base class. After that,
 * executeBindings fills eight text views from the bean and wires the same listener to the cancel
 * and ensure views. Each setter stores its variable, raises its dirty bit and requests a rebind;
 * executeBindings later takes the bits under the lock, clears them, and refreshes only the views
 * whose source changed. Bit 0x1 stands for the listener, 0x2 for the bean and 0x4 for a full
 * refresh from invalidateAll.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleYyfwDetailsBindingImpl extends ServicemoduleYyfwDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression get fixed slots 12 to 16 in the bindings array;
        // slot 0 is the root and slots 1 to 11 hold the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.iv_img, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_yykssj, 15);
        sViewsWithIds.put(R.id.ll_layout, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServicemoduleYyfwDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at index 0 plus sixteen child views, so the highest index
        // used is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ServicemoduleYyfwDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to. Each cast index must match the view the base constructor expects in that
        // position; for example, 13 is the ImageView and 12 the Tab.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (andr.members1.widget.Tab) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each view located through its layout tag has that tag reset to null once it sits in its
        // field; the id-only views at slots 12 to 16 are left as they are.
        this.llYyNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvEnsure.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRemark.setTag(null);
        this.tvSjhm.setTag(null);
        this.tvYynum.setTag(null);
        this.tvYyr.setTag(null);
        this.tvYyxm.setTag(null);
        this.tvYyyg.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so texts and listeners are applied
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone hits both the 0x6 and 0x5 masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the field's initial all-ones value, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.kucun.YyfwBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before raising bit 0x1 under the lock, so the next executeBindings reads
     * the new reference. Null is accepted and then removes the click handlers from cancel and
     * ensure.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Raises bit 0x2 only, so the next pass refreshes all eight text views but leaves the listener
     * wiring alone.
     */
    public void setBean(@Nullable andr.members2.bean.kucun.YyfwBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing the flags inside one lock means a setter running during this
            // pass sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTvYyrGetNAME = null;
        // Fields are read into locals once, so the whole pass works from one snapshot of listener
        // and bean.
        android.view.View.OnClickListener listener = mListener;
        andr.members2.bean.kucun.YyfwBean bean = mBean;
        java.lang.String javaLangStringTvYyxmGetGOODSNAME = null;
        java.lang.String beanGetREMARK = null;
        java.lang.String beanGetGOODSNAME = null;
        java.lang.String beanGetNAME = null;
        java.lang.String beanGetPHONENO = null;
        java.lang.String beanGetQTY = null;
        java.lang.String javaLangStringTvPhoneGetPHONENO = null;
        java.lang.String beanGetEMPNAME = null;
        java.lang.String javaLangStringTvSjhmGetPHONENO = null;
        java.lang.String javaLangStringTvRemarkGetREMARK = null;
        java.lang.String javaLangStringTvYyNumGetQTY = null;
        java.lang.String javaLangStringTvYyyGEmpname = null;

        // Mask 0x6 matches a bean change or a full refresh. With a null bean every raw value stays
        // null and is still passed through Utils.getContent.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.REMARK
                    beanGetREMARK = bean.getREMARK();
                    // read bean.NAME
                    beanGetNAME = bean.getNAME();
                    // read bean.QTY
                    beanGetQTY = bean.getQTY();
                    // read bean.GOODSNAME
                    beanGetGOODSNAME = bean.getGOODSNAME();
                    // read bean.PHONENO
                    beanGetPHONENO = bean.getPHONENO();
                    // read bean.EMPNAME
                    beanGetEMPNAME = bean.getEMPNAME();
                }


                // read Utils.getContent(bean.REMARK)
                javaLangStringTvRemarkGetREMARK = andr.members2.utils.Utils.getContent(beanGetREMARK);
                // read Utils.getContent(bean.NAME)
                javaLangStringTvYyrGetNAME = andr.members2.utils.Utils.getContent(beanGetNAME);
                // read Utils.getContent(bean.QTY)
                javaLangStringTvYyNumGetQTY = andr.members2.utils.Utils.getContent(beanGetQTY);
                // read Utils.getContent(bean.GOODSNAME)
                javaLangStringTvYyxmGetGOODSNAME = andr.members2.utils.Utils.getContent(beanGetGOODSNAME);
                // read Utils.getContent(bean.PHONENO)
                javaLangStringTvPhoneGetPHONENO = andr.members2.utils.Utils.getContent(beanGetPHONENO);
                // read Utils.getContent(bean.EMPNAME)
                javaLangStringTvYyyGEmpname = andr.members2.utils.Utils.getContent(beanGetEMPNAME);
            // The phone text is reused for tvSjhm, so tvPhone and tvSjhm show the same value.
            javaLangStringTvSjhmGetPHONENO = javaLangStringTvPhoneGetPHONENO;
        }
        // Mask 0x5 means a listener change or a full refresh. Example: after setBean alone,
        // dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so the listeners are not touched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvCancel.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The name text is shared by tvName and tvYyr, just as the phone text is shared by
            // tvPhone and tvSjhm.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringTvYyrGetNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, javaLangStringTvPhoneGetPHONENO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, javaLangStringTvRemarkGetREMARK);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSjhm, javaLangStringTvSjhmGetPHONENO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYynum, javaLangStringTvYyNumGetQTY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYyr, javaLangStringTvYyrGetNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYyxm, javaLangStringTvYyxmGetGOODSNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYyyg, javaLangStringTvYyyGEmpname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
