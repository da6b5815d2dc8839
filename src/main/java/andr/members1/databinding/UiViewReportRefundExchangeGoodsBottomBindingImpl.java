/*
 * Concrete binding for the refund/exchange bottom layout. mapBindings fills three slots from the
 * inflated tree using the id map, and the constructor passes slots 2 and 1 to the parent's text
 * fields. The variable bean can be set through setVariable with BR.bean or through setBean
 * directly. setBean only stores it, and executeBindings clears the dirty flags without writing to
 * any view.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class UiViewReportRefundExchangeGoodsBottomBindingImpl extends UiViewReportRefundExchangeGoodsBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 through its binding tag, so the id-mapped views start at 1.
        sViewsWithIds.put(R.id.tv_money_name, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiViewReportRefundExchangeGoodsBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, tvMoneyName and tvMoney.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiViewReportRefundExchangeGoodsBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvMoney comes from slot 2 and tvMoneyName from slot 1, matching the parent's parameter
        // order. 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find the root in slot 0.
        this.mboundView0.setTag(null);
        // Ties the root view to this object so that later binding lookups on it return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2, "null" in the mapping below), leaving the bean flag 0x1
                // unset.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, from either bit, counts as pending.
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
        // Only BR.bean is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        switch (variableId) {
            // variable id of "bean"
            case BR.bean :
                // The cast throws ClassCastException if the value is not a NotesConfigurationBean;
                // null passes through.
                setBean((andr.members2.bean.NotesConfigurationBean) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.NotesConfigurationBean Bean) {
        // Only stores the reference for getBean; no dirty flag is set and no rebind is requested,
        // so no view reads it.
        this.mBean = Bean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so flags set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing triggers a rebind from here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
