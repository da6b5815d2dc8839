/*
 * Binds a PurHeadBean to a header row of three text views: number, quantity, and a money line made
 * of the currency unit from Utils plus the bean's money text. Changes set bits in mDirtyFlags
 * under this object's lock and request a rebind, and executeBindings then updates only the views
 * whose bits are set. Bit 0x1 marks a new bean, 0x2, 0x4 and 0x8 mark its NUM, QTY and MONEY
 * properties, and 0x10 marks a full refresh. Text typed into the number and quantity views flows
 * back into the bean through two inverse listeners.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.bean.kucun.PurHeadBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdapterPurchaseOfOperationsHeaderBindingImpl extends AdapterPurchaseOfOperationsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when tvNum's text changes and copies that text into the bean's NUM; with no bean set,
     * the edit is kept only in the view.
     */
    private InverseBindingListener tvNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getNUM()
            //         is bean.setNUM((java.lang.String) callbackArg_0)
            String callbackArg_0
                    = TextViewBindingAdapter.getTextString(tvNum);
            PurHeadBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setNUM(callbackArg_0);
            }
        }
    };
    /**
     * Same two-way path for tvQty and the bean's QTY, with the same behaviour when the bean is
     * null.
     */
    private InverseBindingListener tvQtyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getQTY()
            //         is bean.setQTY((java.lang.String) callbackArg_0)
            String callbackArg_0
                    = TextViewBindingAdapter.getTextString(tvQty);
            PurHeadBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setQTY(callbackArg_0);
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // With no includes and no id map, mapBindings finds the four views through their binding
        // tags, so every view here must carry a bound expression.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterPurchaseOfOperationsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at index 0 and the three text views at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterPurchaseOfOperationsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, which holds the bean registered in setBean.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, so the views keep no tag values
        // after construction.
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvNum.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        // The first pass must be a full one so that every view is filled and the text watchers are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is enough on its own because every mask in executeBindings (0x19, 0x1f,
                // 0x15, 0x13, 0x10) contains it.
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
        // Only the bean variable is handled. Any other id returns false so the caller knows it was
        // ignored.
        if (BR.bean == variableId) {
            setBean((PurHeadBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable PurHeadBean bean) {
        // Moves the property-change listener in slot 0 to the new bean, so its later changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, bean);
        this.mBean = bean;
        synchronized(this) {
            // Sets 0x1, not 0x10, so all bean-driven text is refreshed but the text watchers are
            // not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((PurHeadBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(PurHeadBean Bean, int fieldId) {
        // Returning true asks for a rebind. Any field not listed returns false and causes no work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nUM) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.qTY) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mONEY) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        PurHeadBean bean = mBean;
        boolean beanJavaLangObjectNull = (bean) != (null);
        java.lang.String rMBUnit = null;
        java.lang.String tvMoneyText = null;
        java.lang.String beanNUM = null;
        java.lang.String beanQTY = null;

        // Example: a MONEY change sets 0x8. Then 0x8 & 0x19 is nonzero, so the money line is
        // rebuilt, while 0x8 & 0x15 and 0x8 & 0x13 are zero, so the quantity and number views are
        // left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            rMBUnit = Utils.getRMBUinit();
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // With no bean, beanQTY stays null and the view's text is set to null.
                if(beanJavaLangObjectNull) {
                    beanQTY = bean.getQTY();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if(beanJavaLangObjectNull) {
                    beanNUM = bean.getNUM();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // currency unit followed by the money text, also when there is no bean
                tvMoneyText = (rMBUnit) + (Utils.getContent(beanJavaLangObjectNull ? bean.getMONEY() : null));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, tvMoneyText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, beanNUM);
        }
        // The watchers are attached only on a full refresh (bit 0x10), so they are installed once
        // rather than on every bind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvQty, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvQtyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvQty, beanQTY);
        }
    }
}
