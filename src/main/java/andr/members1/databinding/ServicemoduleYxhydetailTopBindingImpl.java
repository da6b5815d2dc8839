/*
 * Binds a header layout's views to an observable HYListbean and a click listener. The setters and
 * the bean's property-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and recomputes only the texts whose bits are
 * set. Each bean text passes through Utils.getContent, or getContentZ for the price, before
 * reaching its TextView. Setters and callbacks can run apart from the binding pass, so each of
 * these methods reads or writes mDirtyFlags under the instance lock. The constructor ends with
 * invalidateAll so that the first pass fills every view.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleYxhydetailTopBindingImpl extends ServicemoduleYxhydetailTopBinding  {

    /**
     * No sub-layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression, keyed by view id, with each value
     * giving the view's slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 17 come after the bound views in slots 0 to 10, which mapBindings finds by
        // their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.tv_sex, 13);
        sViewsWithIds.put(R.id.tv4, 14);
        sViewsWithIds.put(R.id.tv22, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.tv_yxq, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 18 slots, and the private constructor then
     * casts those slots into the typed fields.
     */
    public ServicemoduleYxhydetailTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ServicemoduleYxhydetailTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the bean, which setBean
        // registers. Each bindings index must match the slot that mapBindings assigned, or the
        // cast fails or the wrong view is wired.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags left on the bound views; the id-only views in slots 11 to 17 are
        // not touched.
        this.imgEdt.setTag(null);
        this.imgPayPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv3.setTag(null);
        this.tv5.setTag(null);
        this.tvAddress.setTag(null);
        this.tvGzyg.setTag(null);
        this.tvHytype.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRemark.setTag(null);
        // Stores this binding on root, so a later lookup or bind on the same view can find it.
        setRootTag(root);
        // Queues the first full pass; without it the views stay empty until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets flag 10 alone. Every mask tested in executeBindings includes 0x400, so
                // this refreshes every view. Assigning instead of OR-ing drops any pending bits,
                // which are covered anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a flagged change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for an id this layout doesn't declare, so the caller
     * can tell that the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.HYListbean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The listener is held as a plain field and is not observed, so only another call to this
        // setter rewires the two image views.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the listener variable as changed to observers of this binding, then schedules a
        // pass.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.dianpu.HYListbean Bean) {
        // Registers a property-change callback on the new bean in local slot 0, replacing any
        // registration on the previous bean. Later changes inside the bean then reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every bean mask, so a new bean refreshes all eight bean-driven
            // TextViews on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((andr.members2.bean.dianpu.HYListbean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into its own dirty bit, so only the matching TextView is
     * recomputed. Returning true tells the caller a rebind is needed; an unknown property id
     * returns false and sets nothing.
     */
    private boolean onChangeBean(andr.members2.bean.dianpu.HYListbean Bean, int fieldId) {
        switch (fieldId) {
            // BR._all means every property may have changed, so it sets the same bit as a new
            // bean.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // For example, a NAME change sets 0x4, which lies only in mask 0x405, so tv1 is the
            // only view rewritten.
            case BR.nAME: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.wILLLEVEL: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.pHONENO: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // CODE reaches tvHytype through mask 0x421 and the empty test below.
            case BR.cODE: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // WILLMONEY reaches tvPrice through mask 0x441.
            case BR.wILLMONEY: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.aDDRESS: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.rEMARK: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.eMPNAME: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both are read once into locals, so the whole pass uses the same bean and listener.
        android.view.View.OnClickListener listener = mListener;
        andr.members2.bean.dianpu.HYListbean bean = mBean;
        // With a null bean the getters below are skipped and Utils.getContent receives null.
        boolean bean_codeEmpty = false;
        java.lang.String utilsGetContentBeanREMARK = null;
        java.lang.String hyType = null;
        java.lang.String utilsGetContentBeanADDRESS = null;
        java.lang.String utilsGetContentBeanNAME = null;
        java.lang.String code = null;
        java.lang.String utilsGetContentBeanPHONENO = null;
        java.lang.String utilsGetContentBeanEMPNAME = null;
        java.lang.String utilsGetContentBeanWILLLEVEL = null;
        java.lang.String noCodeText = null;
        java.lang.String utilsGetContentCode = null;
        java.lang.String tvPriceAndroidStringRmbBeanWILLMONEYJavaLangString = null;
        java.lang.String beanWILLMONEY = null;
        java.lang.String beanREMARK = null;
        java.lang.String beanNAME = null;
        java.lang.String beanADDRESS = null;
        java.lang.String beanPHONENO = null;
        java.lang.String beanEMPNAME = null;
        java.lang.String beanWILLLEVEL = null;

        // 0x7fd holds every bean bit plus 0x400 and leaves out only the listener bit 0x2, so a
        // change to the listener alone skips all bean reads.
        if ((dirtyFlags & 0x7fdL) != 0) {

                // Bits 0x800 and 0x1000 are set only in this local copy, to choose which form of
                // the code label to build; they never reach mDirtyFlags.
                if ((dirtyFlags & 0x421L) != 0) {
                        if (bean != null) {
                            // read bean.CODE
                            code = bean.getCODE();
                        }

                    // read TextUtils.isEmpty(code)
                    bean_codeEmpty = android.text.TextUtils.isEmpty(code);

                        if ((dirtyFlags & 0x421L) != 0) {
                                // TextUtils.isEmpty is true for null or zero length; for example,
                                // a code of "" sets 0x1000 and the label becomes "No.-".
                                if(bean_codeEmpty) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
                }
                // 0x501 refreshes the remark on a full pass, on a new bean, or on a REMARK change;
                // the blocks below follow the same pattern with their own field bit.
                if ((dirtyFlags & 0x501L) != 0) {


                    if (bean != null) {
                        // read bean.REMARK
                        beanREMARK = bean.getREMARK();
                    }

                        // read Utils.getContent(bean.REMARK)
                        utilsGetContentBeanREMARK = andr.members2.utils.Utils.getContent(beanREMARK);
                }
                if ((dirtyFlags & 0x405L) != 0) {


                    if (bean != null) {
                        // read bean.NAME
                        beanNAME = bean.getNAME();
                    }

                        // read Utils.getContent(bean.NAME)
                        utilsGetContentBeanNAME = andr.members2.utils.Utils.getContent(beanNAME);
                }
                if ((dirtyFlags & 0x481L) != 0) {


                    if (bean != null) {
                        // read bean.ADDRESS
                        beanADDRESS = bean.getADDRESS();
                    }

                        // read Utils.getContent(bean.ADDRESS)
                        utilsGetContentBeanADDRESS = andr.members2.utils.Utils.getContent(beanADDRESS);
                }
                // The price text is the rmb string resource, read from tvPrice's own Resources,
                // followed by Utils.getContentZ of WILLMONEY.
                if ((dirtyFlags & 0x441L) != 0) {


                    if (bean != null) {
                        // read bean.WILLMONEY
                        beanWILLMONEY = bean.getWILLMONEY();
                    }

                        // read Utils.getContentZ(bean.WILLMONEY)
                        tvPriceAndroidStringRmbBeanWILLMONEYJavaLangString = andr.members2.utils.Utils.getContentZ(beanWILLMONEY);

                        // read (tvPrice.getResources().getString(R.string.rmb)) + (Utils.getContentZ(bean.WILLMONEY))
                        tvPriceAndroidStringRmbBeanWILLMONEYJavaLangString = (tvPrice.getResources().getString(R.string.rmb)) + (tvPriceAndroidStringRmbBeanWILLMONEYJavaLangString);
                }
                if ((dirtyFlags & 0x411L) != 0) {


                    if (bean != null) {
                        // read bean.PHONENO
                        beanPHONENO = bean.getPHONENO();
                    }

                        // read Utils.getContent(bean.PHONENO)
                        utilsGetContentBeanPHONENO = andr.members2.utils.Utils.getContent(beanPHONENO);
                }
                if ((dirtyFlags & 0x601L) != 0) {


                    if (bean != null) {
                        // read bean.EMPNAME
                        beanEMPNAME = bean.getEMPNAME();
                    }

                        // read Utils.getContent(bean.EMPNAME)
                        utilsGetContentBeanEMPNAME = andr.members2.utils.Utils.getContent(beanEMPNAME);
                }
                if ((dirtyFlags & 0x409L) != 0) {


                    if (bean != null) {
                        // read bean.WILLLEVEL
                        beanWILLLEVEL = bean.getWILLLEVEL();
                    }

                        // read Utils.getContent(bean.WILLLEVEL)
                        utilsGetContentBeanWILLLEVEL = andr.members2.utils.Utils.getContent(beanWILLLEVEL);
                }
        }
        // Runs only for a non-empty code, so Utils.getContent is never called for the "No.-" case.
        if ((dirtyFlags & 0x800L) != 0) {

                // read (Utils.getContent(code))
                utilsGetContentCode = andr.members2.utils.Utils.getContent(code);

                // read ("No." + (Utils.getContent(code)))
                noCodeText = "No." + (utilsGetContentCode);
        }

        // For code "A1", 0x800 is set and hyType becomes "No." plus Utils.getContent("A1"); for
        // null or "" it is "No.-".
        if ((dirtyFlags & 0x421L) != 0) {
            // read TextUtils.isEmpty(code) ? "No.-" : ("No." + (Utils.getContent(code)))
            hyType = bean_codeEmpty ? "No.-" : noCodeText;
        }

        // 0x402 puts the same listener on both image views on a full pass or after setListener; a
        // null listener is passed on as is.
        if ((dirtyFlags & 0x402L) != 0) {

            this.imgEdt.setOnClickListener(listener);
            this.imgPayPhone.setOnClickListener(listener);
        }
        // Each setText runs only when its mask matches, so TextViews whose data didn't change keep
        // their text.
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, utilsGetContentBeanNAME);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, utilsGetContentBeanPHONENO);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, utilsGetContentBeanWILLLEVEL);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, utilsGetContentBeanADDRESS);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGzyg, utilsGetContentBeanEMPNAME);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHytype, hyType);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // Uses the combined resource-plus-amount string built in the 0x441 step.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRmbBeanWILLMONEYJavaLangString);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, utilsGetContentBeanREMARK);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): Listener
        flag 2 (0x4L): Bean.NAME
        flag 3 (0x8L): Bean.WILLLEVEL
        flag 4 (0x10L): Bean.PHONENO
        flag 5 (0x20L): Bean.CODE
        flag 6 (0x40L): Bean.WILLMONEY
        flag 7 (0x80L): Bean.ADDRESS
        flag 8 (0x100L): Bean.REMARK
        flag 9 (0x200L): Bean.EMPNAME
        flag 10 (0x400L): null
        flag 11 (0x800L): TextUtils.isEmpty(code) ? "No.-" : ("No." + (Utils.getContent(code))) == false
        flag 12 (0x1000L): TextUtils.isEmpty(code) ? "No.-" : ("No." + (Utils.getContent(code))) == true
    flag mapping end
    */
}
