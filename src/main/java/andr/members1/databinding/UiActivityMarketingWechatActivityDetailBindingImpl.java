/*
 * Keeps the views of the wechat activity detail layout in step with a PrePromotionBean and a click
 * listener. Three dirty bits share mDirtyFlags: 0x1 for the bean, 0x2 for the listener and 0x4,
 * set by invalidateAll, for everything. The setters OR in their bit and request a rebind.
 * executeBindings takes and clears the flags under the lock. It sets the listener on btnCommit
 * when 0x2 or 0x4 is set, and it writes eight text views from the bean when 0x1 or 0x4 is set and
 * the bean is not null.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of UiActivityMarketingWechatActivityDetailBinding: mapBindings finds each view of
 * ui_activity_marketing_wechat_activity_detail by its id (the slots in sViewsWithIds); the setters
 * store the variables and executeBindings applies them.
 */
public class UiActivityMarketingWechatActivityDetailBindingImpl extends UiActivityMarketingWechatActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.btnCommit, 1);
        sViewsWithIds.put(andr.members1.R.id.tab, 2);
        sViewsWithIds.put(andr.members1.R.id.iv_bg, 3);
        sViewsWithIds.put(andr.members1.R.id.tvCaption, 4);
        sViewsWithIds.put(andr.members1.R.id.tvRemark1, 5);
        sViewsWithIds.put(andr.members1.R.id.tvRemark2, 6);
        sViewsWithIds.put(andr.members1.R.id.tvRemark3, 7);
        sViewsWithIds.put(andr.members1.R.id.tvShop, 8);
        sViewsWithIds.put(andr.members1.R.id.tvTime, 9);
        sViewsWithIds.put(andr.members1.R.id.tvPhone, 10);
        sViewsWithIds.put(andr.members1.R.id.tvAddress, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiActivityMarketingWechatActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UiActivityMarketingWechatActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: tvAddress is
        // slot 11 but is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (andr.members1.widget.Tab) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit is 0x4 here because 0x1 and 0x2 already belong to the two
                // variables.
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
        // The bean and listener ids are accepted; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (andr.members1.BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.PrePromotionBean) variable);
        }
        else if (andr.members1.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable andr.members2.bean.dianpu.PrePromotionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only bit 0x1 is set, so changing the bean does not apply the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.bean);
        super.requestRebind();
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // 0x6 is the listener bit plus the invalidate-all bit; after setBean alone the flags are
        // 0x1, and 0x1 & 0x6 = 0, so btnCommit is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnCommit.setOnClickListener(listener);
        }
        andr.members2.bean.dianpu.PrePromotionBean bean = mBean;
        // 0x5 is the bean bit plus the invalidate-all bit. A null bean skips the whole block, so
        // the text views keep what they last showed; ivBg and tab are never written here.
        if ((dirtyFlags & 0x5L) != 0 && bean != null) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, bean.getCAPTION());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark1, bean.getREMARK1());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark2, bean.getREMARK2());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark3, bean.getREMARK3());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShop, bean.getCOMPANYNAME());
            // The begin and end dates each go through Utils.timedate and are joined by a fixed
            // separator string into one line of text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, andr.members2.utils.Utils.timedate(bean.getBEGINDATE()) + " 至 " + andr.members2.utils.Utils.timedate(bean.getENDDATE()));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, bean.getTEL());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, bean.getADDRESS());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
