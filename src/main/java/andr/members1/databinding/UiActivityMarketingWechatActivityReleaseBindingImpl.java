/*
 * Concrete binding that copies a PrePromotionBean's six text fields into EditTexts, copies the
 * user's edits back into the bean, gives four views one click listener, and feeds two
 * RecyclerViews their adapters and layout managers. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock, then requests a rebind. executeBindings later takes and
 * clears all the bits at once and refreshes only the views whose mask overlaps them. invalidateAll
 * sets bit 0x40, and every mask in executeBindings contains 0x40, so a pass after it reapplies
 * everything and is the only kind of pass that installs the text watchers. The six
 * InverseBindingListener fields are those watchers' callbacks; they write into whatever bean is
 * current and do nothing while it is null.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiActivityMarketingWechatActivityReleaseBindingImpl extends UiActivityMarketingWechatActivityReleaseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots for views that have an id but no expression: tab goes to 16, iv_edit to 17 and tv_edit
     * to 18. Slots 0 to 15 hold the views the bindings update, which mapBindings finds by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 16);
        sViewsWithIds.put(R.id.iv_edit, 17);
        sViewsWithIds.put(R.id.tv_edit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These four LinearLayouts (slots 0, 1, 6 and 8) have no id, so they stay private. They are
     * held here only so their tags can be cleared; executeBindings never touches them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public UiActivityMarketingWechatActivityReleaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 19-slot array (slots 0 to 18), which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UiActivityMarketingWechatActivityReleaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked, which is why
        // onFieldChange returns false. Slot order is not argument order: edtAddress comes from
        // slot 11 and edtSubject from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (andr.members1.widget.Tab) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // The tags carried the binding markers that mapBindings used to find each view; once the
        // views are resolved, the tags are cleared.
        this.edtAddress.setTag(null);
        this.edtContent1.setTag(null);
        this.edtContent2.setTag(null);
        this.edtContent3.setTag(null);
        this.edtPhone.setTag(null);
        this.edtSubject.setTag(null);
        this.llEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recycleColor.setTag(null);
        this.recycleImage.setTag(null);
        this.tvEnd.setTag(null);
        this.tvEnsure.setTag(null);
        this.tvStart.setTag(null);
        // Stores this binding on root so that later lookups of the binding from that view find
        // this instance.
        setRootTag(root);
        // Schedules the first pass, which applies every binding and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR, so earlier bits are dropped. Nothing is lost, because every mask
        // tested in executeBindings includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Defers the view updates; executeBindings runs later, when pending bindings execute.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a half-written long flag is
        // never read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 35 listener, 43 manager1, 42 manager, 7 adapter1, 6 adapter, 12 bean
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets code that knows only a BR id set a variable. Returns false for ids this layout does
        // not declare, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.manager1 == variableId) {
            setManager1((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.adapter1 == variableId) {
            setAdapter1((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.PrePromotionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps one order: store the field, set its bit under the lock, notify observers,
     * request a rebind. Example: setListener then setAdapter before the next pass leaves
     * mDirtyFlags at 0x11, so only the four click listeners and recycleImage's adapter are
     * refreshed.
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
     * Bit 0x2 drives only recycleColor's layout manager.
     */
    public void setManager1(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager1) {
        this.mManager1 = Manager1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manager1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only recycleImage's layout manager.
     */
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only recycleColor's adapter.
     */
    public void setAdapter1(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter1) {
        this.mAdapter1 = Adapter1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only recycleImage's adapter.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x20 refreshes the six EditTexts. The inverse listeners read mBean when they run, so
     * edits go to the new bean even before that rebind runs.
     */
    public void setBean(@Nullable andr.members2.bean.dianpu.PrePromotionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter that runs during this pass sets a fresh
        // bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals. A value set after the lock is released may show up in
        // this pass, and its own bit still causes another pass.
        android.view.View.OnClickListener listener = mListener;
        android.support.v7.widget.RecyclerView.LayoutManager manager1 = mManager1;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.Adapter adapter1 = mAdapter1;
        java.lang.String beanCAPTION = null;
        java.lang.String beanREMARK2 = null;
        java.lang.String beanREMARK1 = null;
        andr.members2.bean.dianpu.PrePromotionBean bean = mBean;
        java.lang.String beanTEL = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String beanADDRESS = null;
        java.lang.String beanREMARK3 = null;

        // 0x60 covers a new bean or a full pass. With a null bean all six strings stay null, and
        // the EditTexts are given null text.
        if ((dirtyFlags & 0x60L) != 0) {



                if (bean != null) {
                    // read bean.REMARK2
                    beanREMARK2 = bean.getREMARK2();
                    // read bean.CAPTION
                    beanCAPTION = bean.getCAPTION();
                    // read bean.REMARK1
                    beanREMARK1 = bean.getREMARK1();
                    // read bean.ADDRESS
                    beanADDRESS = bean.getADDRESS();
                    // read bean.REMARK3
                    beanREMARK3 = bean.getREMARK3();
                    // read bean.TEL
                    beanTEL = bean.getTEL();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // reapplying what the user just typed does not call setText again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, beanADDRESS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent1, beanREMARK1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent2, beanREMARK2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent3, beanREMARK3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, beanTEL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSubject, beanCAPTION);
        }
        // Watchers go on only when 0x40 is set. The last argument is the inverse listener that
        // copies each edit back into the bean; the other three hooks are null.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContent1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContent2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContent3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSubject, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSubjectandroidTextAttrChanged);
        }
        // 0x41 means the listener changed or this is a full pass. All four views get the same
        // listener, which receives the clicked View.
        if ((dirtyFlags & 0x41L) != 0) {

            this.llEdit.setOnClickListener(listener);
            this.tvEnd.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
            this.tvStart.setOnClickListener(listener);
        }
        // recycleColor takes adapter1 and manager1 (bits 0x8 and 0x2), and recycleImage takes
        // adapter and manager (bits 0x10 and 0x4). Each is applied on its own bit, so a new
        // adapter does not reapply the manager.
        if ((dirtyFlags & 0x48L) != 0) {

            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.recycleColor, adapter1);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.recycleColor, manager1);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.recycleImage, adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.recycleImage, manager);
        }
    }

    /**
     * Nothing is observed (local field count 0), so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on each text change in edtAddress, through the watcher installed above. It reads mBean
     * when called, so text typed while no bean is set is not stored, and a later setBean replaces
     * that text with the new bean's ADDRESS.
     */
    private android.databinding.InverseBindingListener edtAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.ADDRESS
            //         is bean.setADDRESS((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // bean
            andr.members2.bean.dianpu.PrePromotionBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean != null
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setADDRESS(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for edtContent1, writing to REMARK1.
     */
    private android.databinding.InverseBindingListener edtContent1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.REMARK1
            //         is bean.setREMARK1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent1);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.PrePromotionBean bean = mBean;



            // bean != null
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setREMARK1(callbackArg_0);
            }
        }
    };
    /**
     * edtContent2 writes to REMARK2.
     */
    private android.databinding.InverseBindingListener edtContent2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.REMARK2
            //         is bean.setREMARK2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent2);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.PrePromotionBean bean = mBean;



            // bean != null
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setREMARK2(callbackArg_0);
            }
        }
    };
    /**
     * edtContent3 writes to REMARK3.
     */
    private android.databinding.InverseBindingListener edtContent3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.REMARK3
            //         is bean.setREMARK3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent3);
            // localize variables for thread safety
            // bean
            andr.members2.bean.dianpu.PrePromotionBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean != null
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setREMARK3(callbackArg_0);
            }
        }
    };
    /**
     * edtPhone writes to TEL; the text is stored exactly as typed, as a String.
     */
    private android.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.TEL
            //         is bean.setTEL((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // bean
            andr.members2.bean.dianpu.PrePromotionBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean != null
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setTEL(callbackArg_0);
            }
        }
    };
    /**
     * edtSubject writes to CAPTION.
     */
    private android.databinding.InverseBindingListener edtSubjectandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.CAPTION
            //         is bean.setCAPTION((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtSubject);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.PrePromotionBean bean = mBean;



            // bean != null
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCAPTION(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): manager1
        flag 2 (0x4L): manager
        flag 3 (0x8L): adapter1
        flag 4 (0x10L): adapter
        flag 5 (0x20L): bean
        flag 6 (0x40L): initial full binding (text watchers)
    flag mapping end*/
}
