/*
 * Fills the views of the new_fragment_check_precard layout from a PreCardIssueBean and a click
 * listener. Both setters OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock to decide whether to reattach the listener, rewrite
 * the three texts, or both. The bean is not registered for change notifications, so edits made
 * inside it reach the views only after setBean (directly or through setVariable) or invalidateAll
 * is called again.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewFragmentCheckPrecardBindingImpl extends NewFragmentCheckPrecardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab is the one view found by id rather than by binding tag; it fills slot 6 of the
        // 7-slot array.
        sViewsWithIds.put(R.id.tab, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public NewFragmentCheckPrecardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewFragmentCheckPrecardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable locals means nothing is watched, which is why onFieldChange never
        // triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (andr.members1.widget.Tab) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.btnCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNum.setTag(null);
        // Lets later lookups on the root view return this binding.
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, which both masks include (0x4 & 0x5 and 0x4
        // & 0x6 are nonzero), so the first pass sets the listener and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.OnClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.PreCardIssueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 only reattaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OnClick);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.dianpu.PreCardIssueBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 recomputes the money, limit and quantity texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered locals there is no field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during binding marks the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String beanMONEY = null;
        java.lang.String boundView1BeanMONEY = null;
        java.lang.String stringValueOfBeanLimitPrice = null;
        java.lang.String androidStringValueOfBeanLimitPrice = null;
        andr.members2.bean.dianpu.PreCardIssueBean bean = mBean;
        java.lang.String beanLimitPrice = null;
        java.lang.String beanQty = null;
        java.lang.String stringValueOfBeanQty = null;
        java.lang.String tvNumAndroidStringValueOfBeanQty = null;

        // Text group for bits 0x2 or 0x4. Each bean value passes through String.valueOf, so a null
        // bean or a null getter result shows as the text "null". The limit line is @string/man,
        // the limit, then @string/canuse, e.g. man + "50" + canuse, and
        // tvNumAndroidStringValueOfBeanQty ends up holding that line for mboundView2.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.MONEY
                    beanMONEY = bean.getMoney();
                    // read bean.limitPrice
                    beanLimitPrice = bean.getLimitPrice();
                    // read bean.qty
                    beanQty = bean.getQty();
                }

                // read @string/man
                androidStringValueOfBeanLimitPrice = mboundView2.getResources().getString(R.string.man);
                // read String.valueOf(bean.MONEY)
                boundView1BeanMONEY = java.lang.String.valueOf(beanMONEY);
                // read String.valueOf(bean.limitPrice)
                stringValueOfBeanLimitPrice = java.lang.String.valueOf(beanLimitPrice);
                // read String.valueOf(bean.qty)
                stringValueOfBeanQty = java.lang.String.valueOf(beanQty);
                // read @string/canuse
                tvNumAndroidStringValueOfBeanQty = mboundView2.getResources().getString(R.string.canuse);

                // read (@string/man) + (String.valueOf(bean.limitPrice))
                androidStringValueOfBeanLimitPrice = androidStringValueOfBeanLimitPrice + stringValueOfBeanLimitPrice;
                // read ((@string/man) + (String.valueOf(bean.limitPrice))) + (@string/canuse)
                tvNumAndroidStringValueOfBeanQty = androidStringValueOfBeanLimitPrice + tvNumAndroidStringValueOfBeanQty;
        }
        // Listener group, bits 0x1 or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnCommit.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 gets MONEY, mboundView2 the limit line and tvNum the quantity.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, boundView1BeanMONEY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvNumAndroidStringValueOfBeanQty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, stringValueOfBeanQty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
