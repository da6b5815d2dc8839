/*
 * Implements the binding for activity_detail_kc by recording pending changes as bits in
 * mDirtyFlags, then applying only those changes on the next executeBindings pass. The five
 * setters, and the bean's property callbacks arriving through onFieldChange, OR bits into the mask
 * and request a rebind. executeBindings snapshots and clears the mask, reads the bean getters that
 * the mask selects, and pushes text, click listeners and RecyclerView settings to the matching
 * views. Eight inverse listeners carry data the other way, copying edited TextView text back into
 * bean setters. The included toolbar binding is invalidated, given the lifecycle owner and rebound
 * alongside this one.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.utils.BindingUtils;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityDetailKcBindingImpl extends ActivityDetailKcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view maps into 24 slots. Its included toolbar layout occupies slot 13, and its
        // binding ends up in that slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {R.layout.toolbar});
        // These views are found by resource id rather than by binding tag, and take slots 14 to
        // 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_rkid, 14);
        sViewsWithIds.put(R.id.ll_status1, 15);
        sViewsWithIds.put(R.id.ll_status2, 16);
        sViewsWithIds.put(R.id.ll_status3, 17);
        sViewsWithIds.put(R.id.tv_status, 18);
        sViewsWithIds.put(R.id.ll_gys, 19);
        sViewsWithIds.put(R.id.ll_dp, 20);
        sViewsWithIds.put(R.id.iv_invalid, 21);
        sViewsWithIds.put(R.id.tv_btn, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
    }
    /**
     * These views carry bound values but have no public field. mboundView6 shows GOODSQTY and
     * mboundView7 shows GOODSMONEY.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.GOODSQTY
            //         is bean.setGOODSQTY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            KcManageBean bean = mBean;



            // With no bean set, the typed text is discarded; otherwise the bean's setter receives
            // the view's current text.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setGOODSQTY(callbackArg_0);
            }
        }
    };
    /**
     * Follows the same pattern for mboundView7, writing into setGOODSMONEY. The six listeners
     * below do the same for tvBillId, tvDate, tvInShop, tvOutShop, tvRemark and tvZdr. If a bean
     * setter then reports the change, the rebind writes back identical text, which
     * TextViewBindingAdapter.setText leaves unapplied.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.GOODSMONEY
            //         is bean.setGOODSMONEY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            KcManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setGOODSMONEY(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvBillIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.BILLNO
            //         is bean.setBILLNO((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBillId);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            KcManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setBILLNO(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.BILLDATE
            //         is bean.setBILLDATE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDate);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            KcManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setBILLDATE(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvInShopandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.INSHOPNAME
            //         is bean.setINSHOPNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvInShop);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            KcManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setINSHOPNAME(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvOutShopandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.SHOPNAME
            //         is bean.setSHOPNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvOutShop);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            KcManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setSHOPNAME(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.REMARK
            //         is bean.setREMARK((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRemark);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            KcManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setREMARK(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvZdrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.USERNAME
            //         is bean.setUSERNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvZdr);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            KcManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setUSERNAME(callbackArg_0);
            }
        }
    };
    /**
     * Bit meanings: 0x1 toolbar, 0x2 whole bean, 0x4 manager, 0x8 item decoration, 0x10 adapter,
     * 0x20 click listener, 0x40 BILLDATE, 0x80 SHOPNAME, 0x100 INSHOPNAME, 0x200 GOODSQTY, 0x400
     * GOODSMONEY, 0x800 USERNAME, 0x1000 REMARK, 0x2000 full invalidation. The field starts at -1L
     * with every bit set, until the constructor's invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityDetailKcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 24-slot array, using binding tags, the
        // toolbar include and the id table; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDetailKcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the toolbar and slot 1 is the bean, matching the cases
        // in onFieldChange. Array indices follow the parent constructor's parameter order, so for
        // example slot 2 is tvBillId and slot 12 is tvInValid.
        super(bindingComponent, root, 2
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[8]
            , (ToolbarBinding) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (Button) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            );
        // Clears the tag each bound view carried, since mapBindings has already used it to locate
        // the view.
        this.llBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rv.setTag(null);
        this.tvBillId.setTag(null);
        this.tvDate.setTag(null);
        this.tvInShop.setTag(null);
        this.tvInValid.setTag(null);
        this.tvOutShop.setTag(null);
        this.tvRemark.setTag(null);
        this.tvZdr.setTag(null);
        // Records this binding on the root view so that binding lookups on that view can find it.
        setRootTag(root);
        // The first pass therefore sees 0x2000, writes every value and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is part of every mask in executeBindings, so
                // this bit alone forces a full refresh.
                mDirtyFlags = 0x2000L;
        }
        // The toolbar is invalidated as well, so that executeBindingsOn refreshes it in the same
        // pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here too when only the toolbar has it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without any change. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (BR.manager == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((KcManageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit, notifies observers of this binding and
     * schedules a rebind. Bits accumulate until executeBindings clears them, so several setter
     * calls in a row are applied together.
     */
    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setBean(@Nullable KcManageBean Bean) {
        // Runs before the field is replaced, moving the slot-1 property listener from the old bean
        // to the new one; passing null leaves the slot without a bean.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included toolbar uses the same owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; any other slot returns false
        // and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBean((KcManageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // The toolbar only reacts to a whole-object change; its own view updates run through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(KcManageBean Bean, int fieldId) {
        // A whole-object change sets the same bit as replacing the bean, which refreshes all eight
        // text views. Each named property maps to one bit. Any other property id returns false,
        // which includes BILLNO, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bILLDATE) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.sHOPNAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.iNSHOPNAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.gOODSQTY) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.gOODSMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.uSERNAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.rEMARK) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen together under the lock. Setter calls made during this
        // pass set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager manager = mManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        RecyclerView.Adapter adapter = mAdapter;
        View.OnClickListener onClick = mOnClick;
        java.lang.String beanGOODSQTY = null;
        java.lang.String beanShopname = null;
        java.lang.String beanUsername = null;
        java.lang.String beanInshopname = null;
        java.lang.String beanRemark = null;
        java.lang.String beanGOODSMONEY = null;
        java.lang.String beanBillno = null;
        KcManageBean bean = mBean;
        java.lang.String beanBilldate = null;

        // 0x3fc2 is the union of the bean bit, the seven per-field bits and 0x2000. When only,
        // say, the adapter changed (0x10), no bean getter runs.
        if ((dirtyFlags & 0x3fc2L) != 0) {


            // Each getter runs only when its own field bit, the bean bit or 0x2000 is set. With a
            // null bean the local stays null, and the view's text is later set to null. Example: a
            // GOODSQTY change sets 0x200; 0x200 & 0x2202 is non-zero but 0x200 & 0x3002 is zero,
            // so only mboundView6 is updated.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (bean != null) {
                        // read bean.REMARK
                        beanRemark = bean.getREMARK();
                    }
            }
            if ((dirtyFlags & 0x2102L) != 0) {

                    if (bean != null) {
                        // read bean.INSHOPNAME
                        beanInshopname = bean.getINSHOPNAME();
                    }
            }
            if ((dirtyFlags & 0x2202L) != 0) {

                    if (bean != null) {
                        // read bean.GOODSQTY
                        beanGOODSQTY = bean.getGOODSQTY();
                    }
            }
            // BILLNO has no field bit, so tvBillId refreshes only when the bean is replaced, the
            // bean reports a whole-object change, or all bindings are invalidated.
            if ((dirtyFlags & 0x2002L) != 0) {

                    if (bean != null) {
                        // read bean.BILLNO
                        beanBillno = bean.getBILLNO();
                    }
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                    if (bean != null) {
                        // read bean.GOODSMONEY
                        beanGOODSMONEY = bean.getGOODSMONEY();
                    }
            }
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (bean != null) {
                        // read bean.BILLDATE
                        beanBilldate = bean.getBILLDATE();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (bean != null) {
                        // read bean.USERNAME
                        beanUsername = bean.getUSERNAME();
                    }
            }
            if ((dirtyFlags & 0x2082L) != 0) {

                    if (bean != null) {
                        // read bean.SHOPNAME
                        beanShopname = bean.getSHOPNAME();
                    }
            }
        }
        // llBtn and tvInValid share one listener, and a null listener is applied to both as well.
        if ((dirtyFlags & 0x2020L) != 0) {

            this.llBtn.setOnClickListener(onClick);
            this.tvInValid.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, beanGOODSQTY);
        }
        // Text watchers are attached only when 0x2000 is set, which happens in the constructor and
        // in invalidateAll; the setters never reattach them.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvBillId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvBillIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvInShop, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvInShopandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvOutShop, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvOutShopandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvRemark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvRemarkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvZdr, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvZdrandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, beanGOODSMONEY);
        }
        // The RecyclerView settings go through BindingUtils in this order: adapter, then
        // decoration, then layout manager. Each one runs only on its own bit or on a full
        // invalidation.
        if ((dirtyFlags & 0x2010L) != 0) {

            BindingUtils.setRecyclerAdapter(this.rv, adapter);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            BindingUtils.addItemDecoration(this.rv, itemDecoration);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            BindingUtils.setRecyclerLayoutManager(this.rv, manager);
        }
        // Uses mask 0x2002, the bean bit plus full invalidation, because BILLNO changes carry no
        // bit of their own.
        if ((dirtyFlags & 0x2002L) != 0) {

            TextViewBindingAdapter.setText(this.tvBillId, beanBillno);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, beanBilldate);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            TextViewBindingAdapter.setText(this.tvInShop, beanInshopname);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            TextViewBindingAdapter.setText(this.tvOutShop, beanShopname);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.tvRemark, beanRemark);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            TextViewBindingAdapter.setText(this.tvZdr, beanUsername);
        }
        // The included toolbar's bindings run at the end of every pass, whatever bits were set in
        // the mask.
        executeBindingsOn(toolbar);
    }
}
