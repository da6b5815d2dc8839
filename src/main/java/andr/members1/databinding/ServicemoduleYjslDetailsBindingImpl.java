/*
 * Binds a detail screen's views to a YjslObjBean (a remark shown as text, plus an editable check
 * remark), a YjslBean (member name, phone, last time and figures) and one click listener, and
 * drives an included toolbar binding. State lives in one bit set, mDirtyFlags: 0x1 objBean
 * replaced, 0x2 listener, 0x4 bean, 0x8 the objBean's CHECKREMARK changed, 0x10 full invalidate.
 * Setters and observed changes OR in a bit and request a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose masks match. The edt field is
 * two-way: text typed there is written back through setCHECKREMARK.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleYjslDetailsBindingImpl extends ServicemoduleYjslDetailsBinding {

    /**
     * Slot 16 of the 20-entry bindings array holds the included toolbar layout, which sits inside
     * the root view at index 0.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {16},
            new int[] {R.layout.toolbar});
        // Views that have an id but no bound expression still get fixed slots in the array, here
        // 17 to 19, so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 17);
        sViewsWithIds.put(R.id.tv_status, 18);
        sViewsWithIds.put(R.id.tv_lasttime, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @Nullable
    private final andr.members1.databinding.ToolbarBinding mboundView0;
    // variables
    private android.databinding.InverseBindingListener edtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies the current text into the objBean's
        // CHECKREMARK. When no objBean is set, the typed text is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of objBean.checkremark
            //         is objBean.setCHECKREMARK((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edt);
            // localize variables for thread safety
            // obj != null
            boolean objJavaLangObjectNull = false;
            // obj
            andr.members2.bean.service.YjslObjBean obj = mObjBean;



            objJavaLangObjectNull = (obj) != (null);
            if (objJavaLangObjectNull) {




                obj.setCHECKREMARK(callbackArg_0);
            }
        }
    };
    /**
     * Starts as all bits set. The constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 20-slot array: tagged views by index, the
     * toolbar binding at 16, id-only views at 17 to 19.
     */
    public ServicemoduleYjslDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed fields. Only objBean is watched, under local index 0. Array
     * slots are passed in the order the base constructor declares its view fields.
     */
    private ServicemoduleYjslDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views. Nothing later reads them.
        this.edt.setTag(null);
        this.ivMsg.setTag(null);
        this.ivPhone.setTag(null);
        // Registers the toolbar as a child binding, so its rebinds run inside this binding's pass.
        this.mboundView0 = (andr.members1.databinding.ToolbarBinding) bindings[16];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBalence.setTag(null);
        this.tvCommit.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTotalConsume.setTag(null);
        this.tvTotalTimes.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it the views would stay empty until some setter
        // is called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10. Every mask tested in executeBindings (0x19, 0x11, 0x14, 0x12,
     * 0x10) contains 0x10, so the next pass refreshes every view and reattaches the text watcher.
     * The toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set, or if the included toolbar still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter. It returns false for ids this layout does not use, so
     * callers can tell the variable was ignored. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.objBean == variableId) {
            setObjBean((andr.members2.bean.service.YjslObjBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.service.YjslBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is not observed, so only calling this setter again changes which handler the
     * views use.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) starts observing the new bean under local field 0 and drops the
     * old one. Later property notifications therefore reach onFieldChange.
     */
    @Override
    public void setObjBean(@Nullable andr.members2.bean.service.YjslObjBean ObjBean) {
        updateRegistration(0, ObjBean);
        this.mObjBean = ObjBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.objBean);
        super.requestRebind();
    }
    /**
     * YjslBean is not registered for observation. Changes made inside an already-set bean do not
     * refresh the views until setBean is called again.
     */
    @Override
    public void setBean(@Nullable andr.members2.bean.service.YjslBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the toolbar so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the objBean registration. It returns true only when a flag was set, which
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjBean((andr.members2.bean.service.YjslObjBean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all (whole bean changed) sets 0x1, so both remarks are redrawn. A CHECKREMARK change
     * sets only 0x8. Any other property returns false, so a REMARK-only notification does not
     * refresh its TextView.
     */
    private boolean onChangeObjBean(andr.members2.bean.service.YjslObjBean ObjBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cHECKREMARK) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock. Changes that arrive during the pass set fresh
     * bits and are picked up by the next pass, not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        android.view.View.OnClickListener onclickVariable = mListener;
        andr.members2.bean.service.YjslObjBean objBean = mObjBean;
        andr.members2.bean.service.YjslBean bean = mBean;
        java.lang.String contentRemark = null;
        java.lang.String serviceRemarkContent = null;
        java.lang.String maxMoneyStr = null;
        java.lang.String avgPriceStr = null;
        java.lang.String balanceStr = null;
        java.lang.String integralStr = null;
        java.lang.String vipNameContent = null;
        java.lang.String lastTimeContent = null;
        java.lang.String mobileNoContent = null;
        java.lang.String totalConsumeStr = null;
        java.lang.String totalTimesStr = null;

        // 0x19 is 0x1 (objBean), 0x8 (check remark) and 0x10 (full).
        if ((dirtyFlags & 0x19L) != 0) {

                // The remark is recomputed only on objBean replacement or full invalidate. For
                // example, flags 0x8 give 0x8&0x19 = 8 but 0x8&0x11 = 0, so only the check remark
                // is read.
                if ((dirtyFlags & 0x11L) != 0) {
                    java.lang.String objBeanRemark = null;
                    if (objBean != null) {
                        // read objBean.remark
                        objBeanRemark = objBean.getREMARK();
                    }

                    // read Utils.getContent(objBean.remark)
                    serviceRemarkContent = andr.members2.utils.Utils.getContent(objBeanRemark);
                }
                if (objBean != null) {
                    // read objBean.checkremark
                    contentRemark = objBean.getCHECKREMARK();
                }
        }
        // 0x14 is 0x4 (bean) or 0x10 (full). Every member field is recomputed together.
        if ((dirtyFlags & 0x14L) != 0) {
                java.lang.String lastTimeGetTime = null;
                java.lang.String beanIntegral = null;
                java.lang.String beanPayCount = null;
                java.lang.String beanMaxMoney = null;
                java.lang.String beanPayMoney = null;
                java.lang.String beanVipName = null;
                java.lang.String beanAvgPrice = null;
                java.lang.String beanMoney = null;
                java.lang.String beanMobileno = null;

                // With a null bean, each raw value stays null and is still passed through the
                // Utils formatters.
                if (bean != null) {
                    // read bean.lastTime
                    lastTimeGetTime = bean.getLASTTIME();
                    // read bean.integral
                    beanIntegral = bean.getINTEGRAL();
                    // read bean.payCount
                    beanPayCount = bean.getPAYCOUNT();
                    // read bean.maxMoney
                    beanMaxMoney = bean.getMAXMONEY();
                    // read bean.payMoney
                    beanPayMoney = bean.getPAYMONEY();
                    // read bean.vipName
                    beanVipName = bean.getVIPNAME();
                    // read bean.avgPrice
                    beanAvgPrice = bean.getAVGPRICE();
                    // read bean.money
                    beanMoney = bean.getMONEY();
                    // read bean.mobileno
                    beanMobileno = bean.getMOBILENO();
                }


                // read Utils.timedate(bean.lastTime)
                lastTimeContent = andr.members2.utils.Utils.timedate(lastTimeGetTime);
                // read Utils.getContentZ(bean.integral)
                java.lang.String integralZ = andr.members2.utils.Utils.getContentZ(beanIntegral);
                // read Utils.getContentZ(bean.payCount)
                java.lang.String payCountZ = andr.members2.utils.Utils.getContentZ(beanPayCount);
                // read Utils.getContentZ(bean.maxMoney)
                maxMoneyStr = andr.members2.utils.Utils.getContentZ(beanMaxMoney);
                // read Utils.getContentZ(bean.payMoney)
                java.lang.String payMoneyZ = andr.members2.utils.Utils.getContentZ(beanPayMoney);
                // read Utils.getContent(bean.vipName)
                vipNameContent = andr.members2.utils.Utils.getContent(beanVipName);
                // read Utils.getContentZ(bean.avgPrice)
                avgPriceStr = andr.members2.utils.Utils.getContentZ(beanAvgPrice);
                // read Utils.getContentZ(bean.money)
                java.lang.String moneyZ = andr.members2.utils.Utils.getContentZ(beanMoney);
                // read Utils.getContent(bean.mobileno)
                mobileNoContent = andr.members2.utils.Utils.getContent(beanMobileno);
                // points and visits are no money: no @string/rmb before them
                integralStr = integralZ;
                totalTimesStr = payCountZ;
                // read @string/rmb + Utils.getContentZ(bean.payMoney)
                totalConsumeStr = tvTotalConsume.getResources().getString(R.string.rmb) + payMoneyZ;
                // read @string/rmb + Utils.getContentZ(bean.money)
                balanceStr = tvBalence.getResources().getString(R.string.rmb) + moneyZ;
        }
        // The edt text follows the check remark. TextViewBindingAdapter.setText leaves unchanged
        // text alone, which keeps this from looping with the inverse listener after the user
        // types.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edt, contentRemark);
        }
        // The two-way watcher is attached only on a full invalidate. Setter-driven passes never
        // add a second watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtandroidTextAttrChanged);
        }
        // The same listener goes to three views. The handler has to tell them apart by the View it
        // receives.
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivMsg.setOnClickListener(onclickVariable);
            this.ivPhone.setOnClickListener(onclickVariable);
            this.tvCommit.setOnClickListener(onclickVariable);
        }
        // Applies the member texts computed in the 0x14 block above. The same mask guarantees they
        // were computed.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, maxMoneyStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, avgPriceStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalence, balanceStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, integralStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vipNameContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, lastTimeContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mobileNoContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalConsume, totalConsumeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTimes, totalTimesStr);
        }
        // mboundView13 shows the formatted remark under the same 0x11 condition that computed it.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, serviceRemarkContent);
        }
        // Runs the toolbar's pending bindings last, in the same pass.
        executeBindingsOn(mboundView0);
    }
}
