/*
 * Binds the sp_service_fragment form, which edits a GoodsManageBean and routes taps through one
 * shared click listener. The constructor gathers twenty slots, passes nineteen views to the base
 * class, keeps the root and calls invalidateAll. Setters store their value, raise a dirty bit and
 * request a rebind; executeBindings takes the bits and picks which of three groups to run: bean
 * texts, text watchers and click listeners. Bit 0x1 is the bean, 0x2 the listener, and 0x4 the
 * full rebind from invalidateAll.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of SpServiceFragmentBinding: mapBindings finds each view of sp_service_fragment
 * by its id (the slots in sViewsWithIds); the setters store the variables and executeBindings
 * applies them.
 */
public class SpServiceFragmentBindingImpl extends SpServiceFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 20 passed to mapBindings covers these nineteen ids plus the
        // root; for example, edt_VipPrice is slot 7, cast to MoneyEditText and passed as the
        // seventh view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.edtHfday, 1);
        sViewsWithIds.put(andr.members1.R.id.edtHlday, 2);
        sViewsWithIds.put(andr.members1.R.id.edtIncomePrice, 3);
        sViewsWithIds.put(andr.members1.R.id.edtProductDesc, 4);
        sViewsWithIds.put(andr.members1.R.id.edtProductName, 5);
        sViewsWithIds.put(andr.members1.R.id.edtProductPrice, 6);
        sViewsWithIds.put(andr.members1.R.id.edt_VipPrice, 7);
        sViewsWithIds.put(andr.members1.R.id.et_jifen, 8);
        sViewsWithIds.put(andr.members1.R.id.img, 9);
        sViewsWithIds.put(andr.members1.R.id.iv_dqhf, 10);
        sViewsWithIds.put(andr.members1.R.id.iv_hlzq, 11);
        sViewsWithIds.put(andr.members1.R.id.iv_jf, 12);
        sViewsWithIds.put(andr.members1.R.id.iv_status, 13);
        sViewsWithIds.put(andr.members1.R.id.llDqhf, 14);
        sViewsWithIds.put(andr.members1.R.id.llHlzq, 15);
        sViewsWithIds.put(andr.members1.R.id.ll_jifennum, 16);
        sViewsWithIds.put(andr.members1.R.id.llProductType, 17);
        sViewsWithIds.put(andr.members1.R.id.tv_product_type, 18);
        sViewsWithIds.put(andr.members1.R.id.tvServiceTime, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpServiceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SpServiceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 19 are passed in order; seven of the fields, including tvServiceTime at slot
        // 19, are MoneyEditText, and only the product name and description are plain EditText.
        super(bindingComponent, root, 0
            , (andr.members2.widget.MoneyEditText) bindings[1]
            , (andr.members2.widget.MoneyEditText) bindings[2]
            , (andr.members2.widget.MoneyEditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (andr.members2.widget.MoneyEditText) bindings[6]
            , (andr.members2.widget.MoneyEditText) bindings[7]
            , (andr.members2.widget.MoneyEditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (andr.members2.widget.MoneyEditText) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which passes all three masks (0x5, 0x4 and 0x6), so a full rebind
                // refills the texts, reinstalls the watchers and reattaches the listener.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException in the
        // cast.
        if (andr.members1.BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.GoodsManageBean) variable);
        }
        else if (andr.members1.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable andr.members2.bean.dianpu.GoodsManageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 test, so a new bean refills the texts but leaves in
            // place the watchers installed by the last full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.bean);
        super.requestRebind();
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 test, so a new listener is reattached to the six views
            // without touching the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.listener);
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
            // Taken and cleared under the lock, so a setter running during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that each group uses one value for the whole pass.
        android.view.View.OnClickListener listener = mListener;
        andr.members2.bean.dianpu.GoodsManageBean bean = mBean;
        // The fields show the bean's values and write what is typed back to it (two-way text).
        if ((dirtyFlags & 0x5L) != 0 && bean != null) {
            // A null bean skips this block, so the fields keep whatever they last showed.
            TextViewBindingAdapter.setText(this.edtProductName, bean.getNAME());
            TextViewBindingAdapter.setText(this.edtProductPrice, bean.getPRICE());
            TextViewBindingAdapter.setText(this.edtVipPrice, bean.getVIPPRICE());
            TextViewBindingAdapter.setText(this.edtIncomePrice, bean.getPURPRICE());
            TextViewBindingAdapter.setText(this.tvServiceTime, bean.getSERVICEMINUTE());
            TextViewBindingAdapter.setText(this.edtProductDesc, bean.getREMARK());
            TextViewBindingAdapter.setText(this.edtHfday, bean.getRETURNVISITDAY());
            TextViewBindingAdapter.setText(this.edtHlday, bean.getCYCLEDAY());
            TextViewBindingAdapter.setText(this.etJifen, bean.getGIFTINTEGRAL());
            // tvProductType is shown but gets no watcher below; it is filled only from the bean
            // and serves as a tap target.
            TextViewBindingAdapter.setText(this.tvProductType, bean.getTYPENAME());
        }
        // Only the 0x4 bit installs watchers, so they are set once per full rebind rather than on
        // every bean change. Each lambda reads mBean when the text changes, not when it is
        // installed: after setBean(b2), typing into edtProductName calls b2.setNAME, and with a
        // null bean the edit is not stored.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtProductName, null, null, null, () -> { if (mBean != null) mBean.setNAME(TextViewBindingAdapter.getTextString(edtProductName)); });
            TextViewBindingAdapter.setTextWatcher(this.edtProductPrice, null, null, null, () -> { if (mBean != null) mBean.setPRICE(TextViewBindingAdapter.getTextString(edtProductPrice)); });
            TextViewBindingAdapter.setTextWatcher(this.edtVipPrice, null, null, null, () -> { if (mBean != null) mBean.setVIPPRICE(TextViewBindingAdapter.getTextString(edtVipPrice)); });
            TextViewBindingAdapter.setTextWatcher(this.edtIncomePrice, null, null, null, () -> { if (mBean != null) mBean.setPURPRICE(TextViewBindingAdapter.getTextString(edtIncomePrice)); });
            TextViewBindingAdapter.setTextWatcher(this.tvServiceTime, null, null, null, () -> { if (mBean != null) mBean.setSERVICEMINUTE(TextViewBindingAdapter.getTextString(tvServiceTime)); });
            TextViewBindingAdapter.setTextWatcher(this.edtProductDesc, null, null, null, () -> { if (mBean != null) mBean.setREMARK(TextViewBindingAdapter.getTextString(edtProductDesc)); });
            TextViewBindingAdapter.setTextWatcher(this.edtHfday, null, null, null, () -> { if (mBean != null) mBean.setRETURNVISITDAY(TextViewBindingAdapter.getTextString(edtHfday)); });
            TextViewBindingAdapter.setTextWatcher(this.edtHlday, null, null, null, () -> { if (mBean != null) mBean.setCYCLEDAY(TextViewBindingAdapter.getTextString(edtHlday)); });
            TextViewBindingAdapter.setTextWatcher(this.etJifen, null, null, null, () -> { if (mBean != null) mBean.setGIFTINTEGRAL(TextViewBindingAdapter.getTextString(etJifen)); });
        }
        // Either a new listener (0x2) or a full rebind (0x4) passes 0x6; a null listener is set as
        // well, which removes the views' click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivDqhf.setOnClickListener(listener);
            this.ivHlzq.setOnClickListener(listener);
            this.ivStatus.setOnClickListener(listener);
            this.img.setOnClickListener(listener);
            this.tvProductType.setOnClickListener(listener);
            this.ivJf.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
