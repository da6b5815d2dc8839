/*
 * Binds a goods-change screen that has a toolbar layout included in it. A bean supplies the name,
 * the remark, and a price that is shown both in an edit field and as a currency-prefixed label. A
 * click listener is attached to two image views. Each setter sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of the bits, clears them, and rewrites
 * only the views tied to those bits. After that it lets the toolbar binding run its own pass.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HyczmuduleGoodsChange1BindingImpl extends HyczmuduleGoodsChange1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots match the size of the bindings array that the public constructor asks
        // mapBindings to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root, slot 0, contains the included toolbar layout, and its binding object is stored
        // in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 8 to 18. Slots 1 to 6 are not listed here. Those are the
        // views the constructor untags and that executeBindings writes to.
        sViewsWithIds.put(R.id.ll_person, 8);
        sViewsWithIds.put(R.id.iv_imageID, 9);
        sViewsWithIds.put(R.id.ll_fl, 10);
        sViewsWithIds.put(R.id.ll_unit, 11);
        sViewsWithIds.put(R.id.ed_zk, 12);
        sViewsWithIds.put(R.id.ll_discrib, 13);
        sViewsWithIds.put(R.id.ed_sell_num, 14);
        sViewsWithIds.put(R.id.img_qx, 15);
        sViewsWithIds.put(R.id.ll_limit_time, 16);
        sViewsWithIds.put(R.id.tv_limit_time, 17);
        sViewsWithIds.put(R.id.btn, 18);
    }
    // views
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView3;

    public HyczmuduleGoodsChange1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each tagged or id-listed view into
        // its slot. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HyczmuduleGoodsChange1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[18]
            , (MoneyEditText) bindings[4]
            , (MoneyEditText) bindings[14]
            , (MoneyEditText) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            );
        // The views that receive values are untagged, so their tags are free for other code once
        // the mapping is done.
        this.edPrice.setTag(null);
        this.imgAdd.setTag(null);
        this.imgSub.setTag(null);
        this.mboundView0 = (ToolbarBinding) bindings[7];
        // Registering the toolbar as a contained binding links it to this binding, so it can be
        // driven from here, as invalidateAll, setLifecycleOwner and executeBindings do.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddr.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first rebind is forced so every bound view is written once, even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but it matches both masks used in executeBindings (0x6
                // and 0x5), so all texts and both listeners are rewritten.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so a full refresh reaches its views as well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding counts as pending while the included toolbar still has work to do, even when
        // this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((SPGLBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable SPGLBean Bean) {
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during the pass
            // then sets a fresh bit and triggers another pass, instead of losing that update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        String beanPRICE = null;
        String beanREMARK = null;
        String utilsGetContentBeanREMARK = null;
        String utilsGetContentZBeanPRICE = null;
        SPGLBean bean = mBean;
        String tvRMBMoney = null;
        String utilsGetContentBeanPRICE = null;
        String beanNAME = null;
        String utilsGetContentBeanNAME = null;

        // The 0x6 mask covers both a bean change (0x2) and a full invalidate (0x4). With a null
        // bean, the three raw strings stay null and are still passed through the Utils helpers.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bean != null) {
                beanREMARK = bean.getREMARK();
                beanPRICE = bean.getPRICE();
                beanNAME = bean.getNAME();
            }
            utilsGetContentBeanREMARK = Utils.getContent(beanREMARK);
            utilsGetContentZBeanPRICE = Utils.getContentZ(beanPRICE);
            utilsGetContentBeanPRICE = Utils.getContent(beanPRICE);
            utilsGetContentBeanNAME = Utils.getContent(beanNAME);
            // Builds the label as the rmb string resource followed by the price content. For
            // example, a price of 12.5 gives the resource text directly followed by whatever
            // Utils.getContent returns for it.
            tvRMBMoney = mboundView3.getResources().getString(R.string.rmb) + utilsGetContentBeanPRICE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.edPrice, utilsGetContentZBeanPRICE);
            TextViewBindingAdapter.setText(this.mboundView3, tvRMBMoney);
            TextViewBindingAdapter.setText(this.tvAddr, utilsGetContentBeanREMARK);
            TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanNAME);
        }
        // After setBean alone the flags are 0x2, and 0x2 & 0x5 is 0, so the listeners are left
        // alone. After setListener alone the flags are 0x1, which skips the text block above but
        // lands here.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgAdd.setOnClickListener(listener);
            this.imgSub.setOnClickListener(listener);
        }
        // Runs the toolbar's own pending bindings at the end of this pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
