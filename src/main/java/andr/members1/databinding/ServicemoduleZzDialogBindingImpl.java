/*
 * Binds a HYListbean and a click listener into a CardView-rooted dialog, and keeps edtCode in
 * two-way sync with the bean's CODE. setBean, setListener, invalidateAll and bean property
 * notifications only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and writes only the views they cover. The bits are 0x1 for a new bean, 0x2
 * for the listener, 0x4 for a CODE change, 0x8 for a WILL_MONEY change and 0x10 for a full
 * refresh. Text typed into edtCode goes back to the bean through edtCodeandroidTextAttrChanged.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleZzDialogBindingImpl extends ServicemoduleZzDialogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take the slots after the bound views, 8 to 10. So
        // edt_pwd lands in bindings[9] and reaches the base class as the second EditText, and
        // these indexes must match the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.edt_pwd, 9);
        sViewsWithIds.put(R.id.tv_yjyg, 10);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Runs on each edtCode text change once the watcher is installed under the 0x10 flag, and
     * copies the text into whatever bean is current. When there is no bean, the text is not stored
     * anywhere.
     */
    private android.databinding.InverseBindingListener edtCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBean.CODE
            //         is mBean.setCODE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            // mBean
            andr.members2.bean.dianpu.HYListbean mBean = ServicemoduleZzDialogBindingImpl.this.mBean;
            // mBean != null
            boolean mBeanJavaLangObjectNull = false;



            mBeanJavaLangObjectNull = (mBean) != (null);
            if (mBeanJavaLangObjectNull) {


                mBean.setCODE(callbackArg_0);
            }
        }
    };

    public ServicemoduleZzDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array (slots 0 to 10), which mapBindings fills by walking
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ServicemoduleZzDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only the bean, registered as local field 0 in
        // setBean and handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on the bound views only let mapBindings find them; clearing them leaves setTag
        // free for other code.
        this.edtCode.setTag(null);
        this.llLevel.setTag(null);
        this.llYjyg.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvEnsure.setTag(null);
        this.tvLevelName.setTag(null);
        this.tvYxdj.setTag(null);
        setRootTag(root);
        // Schedules a first pass with every value, since no setter may ever be called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask tested in
                // executeBindings, so all branches run anyway.
                mDirtyFlags = 0x10L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.dianpu.HYListbean Bean) {
        // Moves the property observer from the old bean to the new one, so later notifications
        // from this bean reach onFieldChange with local id 0.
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
    private boolean onChangeBean(andr.members2.bean.dianpu.HYListbean Bean, int fieldId) {
        // BR._all is treated like a new bean (0x1), which refreshes CODE, LEVELNAME and WILL_MONEY
        // because 0x1 is in the masks 0x15, 0x11 and 0x19. Returning true asks the base class for
        // a rebind; any other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.wILLMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being written set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLEVELNAME = null;
        java.lang.String tvLevelNameJavaLangObjectNull = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String cODE = null;
        java.lang.String tvYxdjAndroidStringRmbBeanWILLMONEY = null;
        java.lang.String beanWILLMONEY = null;
        java.lang.String beanWILLMONEYJavaLangObjectNull = null;
        java.lang.String tvYxdjAndroidStringRmb = null;
        andr.members2.bean.dianpu.HYListbean bean = mBean;

        // 0x1d is 0x10, 0x8, 0x4 and 0x1 together, so a listener-only change (0x2) skips reading
        // the bean.
        if ((dirtyFlags & 0x1dL) != 0) {



                if ((dirtyFlags & 0x15L) != 0) {
                        if (bean != null) {
                            // read bean.CODE
                            cODE = bean.getCODE();
                        }
                }
                // LEVELNAME has no bit of its own, so only a new bean or a full refresh (0x11)
                // rereads it. Utils.getContent still runs, with null, when there is no bean.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (bean != null) {
                            // read bean.LEVELNAME
                            beanLEVELNAME = bean.getLEVELNAME();
                        }

                        // read Utils.getContent(bean.LEVELNAME)
                        tvLevelNameJavaLangObjectNull = andr.members2.utils.Utils.getContent(beanLEVELNAME);
                }
                // Example: a WILL_MONEY notification sets 0x8, and 0x8 & 0x19 is nonzero. The text
                // then becomes the R.string.rmb resource followed by Utils.getContentZ of the new
                // value.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (bean != null) {
                        // read bean.WILL_MONEY
                        beanWILLMONEY = bean.getWILLMONEY();
                    }
                    // read @string/rmb
                    tvYxdjAndroidStringRmb = tvYxdj.getResources().getString(R.string.rmb);
                    // read Utils.getContentZ(bean.WILL_MONEY)
                    beanWILLMONEYJavaLangObjectNull = andr.members2.utils.Utils.getContentZ(beanWILLMONEY);


                    tvYxdjAndroidStringRmbBeanWILLMONEY = tvYxdjAndroidStringRmb + beanWILLMONEYJavaLangObjectNull;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches, so the inverse listener's write to the bean does not loop back into
            // edtCode.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, cODE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-refresh bit installs the watcher, so it is added once after
            // construction rather than on every rebind.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Under 0x12 the same listener goes to all four clickable views; a null listener
            // leaves them with no click action.
            this.llLevel.setOnClickListener(listener);
            this.llYjyg.setOnClickListener(listener);
            this.tvCancel.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelName, tvLevelNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYxdj, tvYxdjAndroidStringRmbBeanWILLMONEY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
