/*
 * Keeps a CgrkEditBean and a screen layout in sync in both directions: twelve bean fields feed
 * text views, the other variables set up a RecyclerView and a click listener, and a toolbar
 * binding sits inside the layout. Each setter stores its value, ORs one bit into mDirtyFlags under
 * synchronized(this) and requests a rebind. Bean field notifications come in through
 * onFieldChange, which sets one bit per field. executeBindings takes and clears the bits, calls
 * only the getters whose bits are set, and writes those values into the views. In the other
 * direction, InverseBindingListeners attached as text watchers copy edited view text back into the
 * bean through its setters.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.kucun.CgrkEditBean;
import andr.members2.utils.BindingUtils;
import andr.members2.utils.Utils;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityDetailCgrkBindingImpl extends ActivityDetailCgrkBinding  {

    /**
     * Holds 29 binding slots; slot 0, the root, includes the toolbar layout, and the toolbar's own
     * binding is stored in slot 17.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no expressions to slots 18 to 28, so mapBindings can place them
     * in the array passed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {17},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rkid, 18);
        sViewsWithIds.put(R.id.tv_billno_name, 19);
        sViewsWithIds.put(R.id.ll_gys, 20);
        sViewsWithIds.put(R.id.ll_dp, 21);
        sViewsWithIds.put(R.id.tv_total_name, 22);
        sViewsWithIds.put(R.id.tv_yf_name, 23);
        sViewsWithIds.put(R.id.tv_yfje, 24);
        sViewsWithIds.put(R.id.tv_fk_name, 25);
        sViewsWithIds.put(R.id.tv_sf_name, 26);
        sViewsWithIds.put(R.id.iv_invalid, 27);
        sViewsWithIds.put(R.id.ll_bottom, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * layoutRoot and layoutContent come from slots 0 and 1; their tags are cleared in the
     * constructor so they can no longer be looked up as bound views.
     */
    @NonNull
    private final android.widget.LinearLayout layoutContent;
    /**
     * goodsQtyView (slot 6) is bound both ways to the bean's goods quantity, but unlike the other
     * edited text views it is not passed to the base constructor.
     */
    @NonNull
    private final android.widget.TextView goodsQtyView;
    /**
     * rmbView (slot 7) shows the unit text from Utils.getRMBUinit, which is read only when
     * everything is invalidated.
     */
    @NonNull
    private final android.widget.TextView rmbView;
    // listeners
    private android.databinding.InverseBindingListener goodsQtyChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when goodsQtyView's text changes and reads the text as a String, so the bean
            // always receives text and never a parsed number.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(goodsQtyView);
            // Reads mBean once into a local, so the null check and the setter use the same
            // reference even if setBean swaps the bean in between.
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            // When no bean is set, the edit is dropped: the view keeps the typed text, but nothing
            // stores it.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setGOODSQTY(callbackArg_0);
            }
        }
    };
    /**
     * Has the same shape as goodsQtyChanged: it copies tvDate's text into BILLDATE, or does
     * nothing when mBean is null.
     */
    private android.databinding.InverseBindingListener billDateChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDate);
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setBILLDATE(callbackArg_0);
            }
        }
    };
    /**
     * Copies tvDp's text into SHOPNAME whenever that view's text changes.
     */
    private android.databinding.InverseBindingListener shopNameChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDp);
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setSHOPNAME(callbackArg_0);
            }
        }
    };
    /**
     * Copies tvFkzh's text into PAYTYPENAME.
     */
    private android.databinding.InverseBindingListener payTypeChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFkzh);
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setPAYTYPENAME(callbackArg_0);
            }
        }
    };
    /**
     * Copies tvGoodsMoney's text into GOODSMONEY as an unparsed string.
     */
    private android.databinding.InverseBindingListener goodsMoneyChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGoodsMoney);
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setGOODSMONEY(callbackArg_0);
            }
        }
    };
    /**
     * Copies tvGys's text into SUPPLIERNAME.
     */
    private android.databinding.InverseBindingListener supplierChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGys);
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setSUPPLIERNAME(callbackArg_0);
            }
        }
    };
    /**
     * Copies tvOther's text into OTHERMONEY.
     */
    private android.databinding.InverseBindingListener otherMoneyChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvOther);
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setOTHERMONEY(callbackArg_0);
            }
        }
    };
    /**
     * Copies tvRemark's text into REMARK.
     */
    private android.databinding.InverseBindingListener remarkChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRemark);
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setREMARK(callbackArg_0);
            }
        }
    };
    /**
     * Copies tvRkid's text into BILLNO. The bean has no per-field dirty bit for BILLNO, so a
     * change made this way is not bound back into tvRkid until the whole bean refreshes.
     */
    private android.databinding.InverseBindingListener billNoChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRkid);
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setBILLNO(callbackArg_0);
            }
        }
    };
    /**
     * Copies tvSfje's text into PAYMONEY.
     */
    private android.databinding.InverseBindingListener payMoneyChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSfje);
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setPAYMONEY(callbackArg_0);
            }
        }
    };
    /**
     * Copies tvYh's text into BREAKSMONEY.
     */
    private android.databinding.InverseBindingListener breaksMoneyChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvYh);
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setBREAKSMONEY(callbackArg_0);
            }
        }
    };
    /**
     * Copies tvZdr's text into USERNAME.
     */
    private android.databinding.InverseBindingListener userNameChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvZdr);
            CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setUSERNAME(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root view once and fills an Object[29] using the view tags, the
     * toolbar include and the id table above; the private constructor then reads views out of that
     * array by slot.
     */
    public ActivityDetailCgrkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: slot 0 is the toolbar and slot
     * 1 is the bean, the same numbers onFieldChange switches on. The casts must stay in the base
     * constructor's parameter order, because a slot that is out of place throws ClassCastException
     * or wires the wrong view.
     */
    private ActivityDetailCgrkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (andr.members1.databinding.ToolbarBinding) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Each bound view's tag is cleared once the view has been fetched from the array, so those
        // tags are no longer used to find bound views.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.goodsQtyView = (android.widget.TextView) bindings[6];
        this.goodsQtyView.setTag(null);
        this.rmbView = (android.widget.TextView) bindings[7];
        this.rmbView.setTag(null);
        this.rv.setTag(null);
        this.tvDate.setTag(null);
        this.tvDp.setTag(null);
        this.tvFkzh.setTag(null);
        this.tvGoodsMoney.setTag(null);
        this.tvGys.setTag(null);
        this.tvInValid.setTag(null);
        this.tvOther.setTag(null);
        this.tvRemark.setTag(null);
        this.tvRkid.setTag(null);
        this.tvSfje.setTag(null);
        this.tvYh.setTag(null);
        this.tvZdr.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which replaces the all-ones starting value and any pending
        // bits with just 0x20000. Nothing is lost, because every mask tested in executeBindings
        // includes 0x20000, so every branch runs.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The toolbar is a separate binding with its own flags, so it has to be invalidated on its
        // own; setting bits here does not reach it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Dispatches on the BR id. An unknown id returns false and changes nothing, while a value
        // of the wrong type for a known id throws ClassCastException from the cast before anything
        // is stored.
        boolean variableSet = true;
            if (BR.manager == variableId) {
                setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
            }
            else if (BR.itemDecoration == variableId) {
                setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
            }
            else if (BR.adapter == variableId) {
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
            }
            else if (BR.onClick == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else if (BR.bean == variableId) {
                setBean((andr.members2.bean.kucun.CgrkEditBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is stored before the bit is set, so a rebind that sees bit 0x4 also sees the new
     * manager. The same order holds in the three setters that follow, which use bits 0x8, 0x10 and
     * 0x20.
     */
    @Override
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.kucun.CgrkEditBean Bean) {
        // Moves the property-change listener from any earlier bean to this one on local field 1,
        // so its field notifications reach onChangeBean. Bit 0x2 then makes every bean-derived
        // view refresh on the next pass, and a null bean clears those views.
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
        // Passes the owner on to the toolbar, which is a separate binding and would otherwise not
        // get it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a bit was set and a rebind is needed, while false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBean((andr.members2.bean.kucun.CgrkEditBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding Toolbar, int fieldId) {
        // The toolbar slot reacts only to BR._all. Its bit 0x1 is not tested in executeBindings,
        // because the toolbar rebinds itself through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(andr.members2.bean.kucun.CgrkEditBean Bean, int fieldId) {
        // Each bean field id sets one bit, and BR._all sets 0x2, which every bean mask includes.
        // For example, a BILLDATE notification sets 0x40, and 0x40 & 0x20042 is nonzero, so only
        // tvDate is reread and rewritten.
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
        else if (fieldId == BR.sUPPLIERNAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.sHOPNAME) {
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
        else if (fieldId == BR.bREAKSMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.oTHERMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.pAYTYPENAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.pAYMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.uSERNAME) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.rEMARK) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Any other field id, including one for BILLNO, returns false and does not cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit layout of mDirtyFlags: 0x1 toolbar, 0x2 whole bean, 0x4 manager, 0x8 item
        // decoration, 0x10 adapter, 0x20 onClick, 0x40 to 0x10000 one bit per bean field, and
        // 0x20000 full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so one pass uses one consistent set of values, even if a
        // setter runs at the same time.
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        andr.members2.bean.kucun.CgrkEditBean bean = mBean;
        java.lang.String beanSupplierName = null;
        java.lang.String beanRemark = null;
        java.lang.String beanBillDate = null;
        java.lang.String beanUserName = null;
        java.lang.String beanGoodsQty = null;
        java.lang.String beanPayMoney = null;
        java.lang.String beanGoodsMoney = null;
        java.lang.String beanPayTypeName = null;
        java.lang.String beanShopName = null;
        java.lang.String beanOtherMoney = null;
        java.lang.String beanBreaksMoney = null;
        java.lang.String tvproductAndroidTextStringUinit = null;
        java.lang.String beanBillNo = null;

        // The unit text is fetched only on a full invalidation, so a later change in what
        // Utils.getRMBUinit returns does not appear until invalidateAll runs again.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read Utils.getRMBUinit()
            tvproductAndroidTextStringUinit = Utils.getRMBUinit();
        }
        // 0x3ffc2 covers bit 0x2 and bits 0x40 to 0x20000. When only the RecyclerView, onClick or
        // toolbar bits are set, no bean getter is called at all.
        if ((dirtyFlags & 0x3ffc2L) != 0) {


            // Each getter is guarded by a mask of 0x20000, 0x2 and that field's own bit. With a
            // null bean the local stays null and the matching view below is given null text.
            if ((dirtyFlags & 0x20042L) != 0) {
                    if (bean != null) {
                        // read bean.billDate
                        beanBillDate = bean.getBILLDATE();
                    }
            }
            if ((dirtyFlags & 0x20082L) != 0) {
                    if (bean != null) {
                        // read bean.supplierName
                        beanSupplierName = bean.getSUPPLIERNAME();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (bean != null) {
                        // read bean.remark
                        beanRemark = bean.getREMARK();
                    }
            }
            // The bill number has no field bit of its own, so it is reread only when the bean is
            // replaced, when BR._all fires, or on a full invalidation.
            if ((dirtyFlags & 0x20002L) != 0) {
                    if (bean != null) {
                        // read bean.billNo
                        beanBillNo = bean.getBILLNO();
                    }
            }
            if ((dirtyFlags & 0x24002L) != 0) {
                    if (bean != null) {
                        // read bean.payMoney
                        beanPayMoney = bean.getPAYMONEY();
                    }
            }
            if ((dirtyFlags & 0x20102L) != 0) {
                    if (bean != null) {
                        // read bean.shopName
                        beanShopName = bean.getSHOPNAME();
                    }
            }
            if ((dirtyFlags & 0x22002L) != 0) {
                    if (bean != null) {
                        // read bean.payTypeName
                        beanPayTypeName = bean.getPAYTYPENAME();
                    }
            }
            if ((dirtyFlags & 0x20202L) != 0) {
                    if (bean != null) {
                        // read bean.goodsQty
                        beanGoodsQty = bean.getGOODSQTY();
                    }
            }
            if ((dirtyFlags & 0x20402L) != 0) {
                    if (bean != null) {
                        // read bean.goodsMoney
                        beanGoodsMoney = bean.getGOODSMONEY();
                    }
            }
            if ((dirtyFlags & 0x28002L) != 0) {
                    if (bean != null) {
                        // read bean.userName
                        beanUserName = bean.getUSERNAME();
                    }
            }
            if ((dirtyFlags & 0x21002L) != 0) {
                    if (bean != null) {
                        // read bean.otherMoney
                        beanOtherMoney = bean.getOTHERMONEY();
                    }
            }
            if ((dirtyFlags & 0x20802L) != 0) {
                    if (bean != null) {
                        // read bean.breaksMoney
                        beanBreaksMoney = bean.getBREAKSMONEY();
                    }
            }
        }
        // Each setText is guarded by the same mask as its getter, so a view is written only in a
        // pass where its local was actually read; otherwise a stale null would be written.
        if ((dirtyFlags & 0x20202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsQtyView, beanGoodsQty);
        }
        // The twelve inverse listeners are attached only on a full invalidation and stay attached
        // through later passes. A setText that the listeners write back into the bean can fire a
        // field notification and a further rebind.
        if ((dirtyFlags & 0x20000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodsQtyView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goodsQtyChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rmbView, tvproductAndroidTextStringUinit);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billDateChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDp, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopNameChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFkzh, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payTypeChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGoodsMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goodsMoneyChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGys, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, supplierChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOther, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otherMoneyChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRkid, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billNoChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSfje, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payMoneyChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvYh, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, breaksMoneyChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvZdr, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameChanged);
        }
        // The RecyclerView's layout manager, item decoration and adapter are each passed to a
        // BindingUtils helper, and only when that variable's bit or the full-invalidation bit is
        // set.
        if ((dirtyFlags & 0x20004L) != 0) {

            BindingUtils.setRecyclerLayoutManager(this.rv, manager);
        }
        if ((dirtyFlags & 0x20008L) != 0) {

            BindingUtils.addItemDecoration(this.rv, itemDecoration);
        }
        if ((dirtyFlags & 0x20010L) != 0) {

            BindingUtils.setRecyclerAdapter(this.rv, adapter);
        }
        if ((dirtyFlags & 0x20042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanBillDate);
        }
        if ((dirtyFlags & 0x20102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDp, beanShopName);
        }
        if ((dirtyFlags & 0x22002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFkzh, beanPayTypeName);
        }
        if ((dirtyFlags & 0x20402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsMoney, beanGoodsMoney);
        }
        if ((dirtyFlags & 0x20082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGys, beanSupplierName);
        }
        // The onClick variable is bound only to tvInValid, and it is reapplied whenever setOnClick
        // runs or everything is invalidated.
        if ((dirtyFlags & 0x20020L) != 0) {

            this.tvInValid.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x21002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, beanOtherMoney);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanRemark);
        }
        // Because tvRkid has no field bit, setBILLNO followed by a BILLNO notification leaves it
        // showing the old value until the bean refreshes as a whole.
        if ((dirtyFlags & 0x20002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRkid, beanBillNo);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSfje, beanPayMoney);
        }
        if ((dirtyFlags & 0x20802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYh, beanBreaksMoney);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvZdr, beanUserName);
        }
        // Runs the included toolbar's pending bindings after this binding's views are written,
        // whether or not bit 0x1 was set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
