/*
 * Binds an HYListbean and a click listener to a form of text fields and ImageView, LinearLayout
 * and TextView click targets, and writes the user's edits back into the bean. Setters and bean
 * change notifications only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Eight InverseBindingListener fields copy edited text back into the matching bean setters. An
 * included toolbar binding is invalidated, checked for pending work, given the lifecycle owner and
 * bound together with this one.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The constructor fills the base-class view fields from a 26-slot array built by mapBindings. The
 * dirty-bit logic below decides which of those views each change refreshes.
 */
public class ServicemoduleYxhyAddBindingImpl extends ServicemoduleYxhyAddBinding {

    /**
     * Describes the one included layout. The root in slot 0 contains a toolbar layout whose
     * binding object lands in slot 20 of the 26-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. mapBindings places each one at the slot
     * given here (21 to 25) so the constructor can cast it from the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {20},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_sex, 21);
        sViewsWithIds.put(R.id.rb_male, 22);
        sViewsWithIds.put(R.id.rb_famale, 23);
        sViewsWithIds.put(R.id.tv_brithday, 24);
        sViewsWithIds.put(R.id.ll_pwd, 25);
    }
    // views
    @Nullable
    private final andr.members1.databinding.ToolbarBinding mboundView0;
    /**
     * Layouts at slots 0, 1 and 12 that have no base-class field. They are kept so the constructor
     * can clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    // listeners
    private android.databinding.InverseBindingListener edtCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when edtCode's text changes and copies the current text into the bean's CODE. When
        // no bean is set, the edit stays only in the view and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of bean.getCODE()
            //         is bean.setCODE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.HYListbean bean = mBean;

            // The null check works on the local copy, so a concurrent setBean cannot swap the bean
            // between the check and the setter call.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setCODE(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener edtMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back pattern as the code field, copying edtMoney's text into WILLMONEY.
        @Override
        public void onChange() {
            // Inverse of bean.getWILLMONEY()
            //         is bean.setWILLMONEY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtMoney);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.HYListbean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setWILLMONEY(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edtName's text into NAME; skipped when mBean is null.
        @Override
        public void onChange() {
            // Inverse of bean.getNAME()
            //         is bean.setNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.HYListbean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setNAME(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edtPhone's text into PHONENO; skipped when mBean is null.
        @Override
        public void onChange() {
            // Inverse of bean.getPHONENO()
            //         is bean.setPHONENO((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.HYListbean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPHONENO(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener edtPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edtPwd's text into PASSWORD; skipped when mBean is null.
        @Override
        public void onChange() {
            // Inverse of bean.getPASSWORD()
            //         is bean.setPASSWORD((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPwd);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.HYListbean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPASSWORD(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies etAddress's text into ADDRESS. Here the bean is read before the flag is declared,
        // but the check and the write are the same as in the others.
        @Override
        public void onChange() {
            // Inverse of bean.getADDRESS()
            //         is bean.setADDRESS((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // bean
            andr.members2.bean.dianpu.HYListbean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setADDRESS(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies etRemark's text into REMARK; skipped when mBean is null.
        @Override
        public void onChange() {
            // Inverse of bean.getREMARK()
            //         is bean.setREMARK((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // bean
            andr.members2.bean.dianpu.HYListbean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setREMARK(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener tvFlagandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // tvFlag is a TextView, yet it gets a text watcher too, so any text set on it is copied
        // into WILLLEVEL.
        @Override
        public void onChange() {
            // Inverse of bean.getWILLLEVEL()
            //         is bean.setWILLLEVEL((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvFlag);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.HYListbean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setWILLLEVEL(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 26-element array from the layout tags,
     * sIncludes and sViewsWithIds. The private constructor then reads views out of that array by
     * index.
     */
    public ServicemoduleYxhyAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ServicemoduleYxhyAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the bean is observed, in slot 0. The array indices
        // must match the slots mapBindings used, or the casts below fail.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (andr.members2.widget.MoneyEditText1) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view. It also frees
        // the tag for other uses.
        this.btnNfc.setTag(null);
        this.edtCode.setTag(null);
        this.edtMoney.setTag(null);
        this.edtName.setTag(null);
        this.edtPhone.setTag(null);
        this.edtPwd.setTag(null);
        this.etAddress.setTag(null);
        this.etRemark.setTag(null);
        this.ivTips.setTag(null);
        this.llBrithday.setTag(null);
        this.llRemark.setTag(null);
        this.llYxq.setTag(null);
        this.mboundView0 = (andr.members1.databinding.ToolbarBinding) bindings[20];
        // Links the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.tvDelete.setTag(null);
        this.tvFlag.setTag(null);
        this.tvGzyg.setTag(null);
        this.tvSave.setTag(null);
        this.tvYxq.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(root);
        // Schedules the first full bind. This is the only place 0x800 is set, and the text-watcher
        // setup runs only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. This is enough because 0x800 appears
                // in every mask executeBindings tests, so it refreshes every view regardless of
                // the other bits.
                mDirtyFlags = 0x800L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches the included layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local dirty bit is set or the included toolbar still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than listener or bean, which tells the caller that this
        // layout has no such variable.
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
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 feeds only the click-listener block in executeBindings. Changing the
            // listener therefore never re-reads bean fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.dianpu.HYListbean Bean) {
        // Moves observation slot 0 from the previous bean to the new one, so the new bean's
        // property changes reach onFieldChange. Passing null stops observing.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every bean mask, so replacing the bean re-reads all nine fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching localFieldCount 1 passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((andr.members2.bean.dianpu.HYListbean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bean property id to one dirty bit and returns true so a rebind follows;
     * unrecognised ids return false. Example: a BR.pHONENO notification sets 0x8. Only the 0x809
     * and 0xffd tests then pass on the bean side, so only edtPhone is refreshed.
     */
    private boolean onChangeBean(andr.members2.bean.dianpu.HYListbean Bean, int fieldId) {
        // whole bean
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // NAME
        else if (fieldId == BR.nAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // PHONENO
        else if (fieldId == BR.pHONENO) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // CODE
        else if (fieldId == BR.cODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // WILLMONEY
        else if (fieldId == BR.wILLMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // PASSWORD
        else if (fieldId == BR.pASSWORD) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // EMPNAME
        else if (fieldId == BR.eMPNAME) {
            // EMPNAME feeds only the display text of tvGzyg.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // WILLLEVEL
        else if (fieldId == BR.wILLLEVEL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // ADDRESS
        else if (fieldId == BR.aDDRESS) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // REMARK
        else if (fieldId == BR.rEMARK) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while
        // views are being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        andr.members2.bean.dianpu.HYListbean bean = mBean;
        java.lang.String beanWILLMONEY = null;
        java.lang.String beanCODE = null;
        java.lang.String beanPASSWORD = null;
        java.lang.String beanADDRESS = null;
        java.lang.String beanNAME = null;
        java.lang.String beanPHONENO = null;
        java.lang.String beanREMARK = null;
        java.lang.String beanWILLLEVEL = null;
        java.lang.String utilsGetContentBeanEMPNAME = null;

        // Bits: 0x1 bean replaced, 0x2 listener, 0x4 NAME, 0x8 PHONENO, 0x10 CODE, 0x20 WILLMONEY,
        // 0x40 PASSWORD, 0x80 EMPNAME, 0x100 WILLLEVEL, 0x200 ADDRESS, 0x400 REMARK, 0x800 full
        // invalidation. 0xffd is all twelve bits except 0x2, so a listener-only change calls no
        // getter.
        if ((dirtyFlags & 0xffdL) != 0) {
            // Each field mask is that field's bit OR 0x1 OR 0x800. For example, 0x811 is CODE,
            // bean replaced and full invalidation.
            if ((dirtyFlags & 0x811L) != 0) {
                // With no bean the local value stays null, and null is then passed to setText for
                // that view.
                if (bean != null) {
                    beanCODE = bean.getCODE();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (bean != null) {
                    beanREMARK = bean.getREMARK();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (bean != null) {
                    beanNAME = bean.getNAME();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (bean != null) {
                    beanADDRESS = bean.getADDRESS();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (bean != null) {
                    beanPASSWORD = bean.getPASSWORD();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (bean != null) {
                    beanWILLMONEY = bean.getWILLMONEY();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (bean != null) {
                    beanPHONENO = bean.getPHONENO();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                // Unlike the other fields, EMPNAME is always passed through Utils.getContent,
                // which receives null when there is no bean.
                utilsGetContentBeanEMPNAME = Utils.getContent((bean != null) ? (bean.getEMPNAME()) : (null));
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (bean != null) {
                    beanWILLLEVEL = bean.getWILLLEVEL();
                }
            }
        }
        // All eight click targets share one listener, and a null listener removes it from each of
        // them.
        if ((dirtyFlags & 0x802L) != 0) {
            btnNfc.setOnClickListener(listener);
            ivTips.setOnClickListener(listener);
            llBrithday.setOnClickListener(listener);
            llRemark.setOnClickListener(listener);
            tvDelete.setOnClickListener(listener);
            tvGzyg.setOnClickListener(listener);
            tvSave.setOnClickListener(listener);
            tvYxq.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps an edit, after it is written back to the bean and notified, from
            // resetting the text or cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, beanCODE);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Watchers are attached only on a full invalidation. The write-back listeners read
            // mBean each time they fire, so later setBean calls need no reattachment.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFlag, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFlagandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMoney, beanWILLMONEY);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, beanNAME);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, beanPHONENO);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPwd, beanPASSWORD);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, beanADDRESS);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, beanREMARK);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlag, beanWILLLEVEL);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // tvGzyg gets no text watcher, so its text is never copied back into the bean.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGzyg, utilsGetContentBeanEMPNAME);
        }
        // The included toolbar is bound after this binding's own views.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
