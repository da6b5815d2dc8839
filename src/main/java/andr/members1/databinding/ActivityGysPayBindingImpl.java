/*
 * Binds activity_gys_pay to a GysDZListBean and a click listener. The constructor maps the root
 * and nine views into slots, passes them to the parent in its parameter order, and marks
 * everything dirty. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock. It then updates tvName only when
 * the bean or the full refresh is dirty, and the four listeners only when the listener or the full
 * refresh is dirty.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityGysPayBinding: mapBindings finds each view of activity_gys_pay by its
 * id (the slots in sViewsWithIds); the setters store the variables and executeBindings applies
 * them.
 */
public class ActivityGysPayBindingImpl extends ActivityGysPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of these put calls, not the order of the constructor's
        // parameters. Slot 0 is the root, so the array needs 10 entries.
        sViewsWithIds.put(andr.members1.R.id.ll_gys, 1);
        sViewsWithIds.put(andr.members1.R.id.tvDate, 2);
        sViewsWithIds.put(andr.members1.R.id.tvName, 3);
        sViewsWithIds.put(andr.members1.R.id.tv_pay_type, 4);
        sViewsWithIds.put(andr.members1.R.id.ed_money, 5);
        sViewsWithIds.put(andr.members1.R.id.etRemark, 6);
        sViewsWithIds.put(andr.members1.R.id.ll_date, 7);
        sViewsWithIds.put(andr.members1.R.id.btn, 8);
        sViewsWithIds.put(andr.members1.R.id.ll_pay_type, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGysPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns an Object[10] indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGysPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the parent's parameter order. For example, btn is slot 8 and
        // llGys is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (andr.members2.widget.MoneyEditText1) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flags to 0x4, the refresh-all bit, so the first pass runs both update blocks below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Three bits are in use: 0x1 for the bean, 0x2 for the listener and 0x4 for a full
                // refresh.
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
        // Checked in order: the bean id, then onClick. Any other id returns false, and a value of
        // the wrong type throws ClassCastException at its cast.
        if (andr.members1.BR.bean == variableId) {
            setBean((andr.members2.bean.kucun.GysDZListBean) variable);
        }
        else if (andr.members1.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable andr.members2.bean.kucun.GysDZListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets only the bean bit, so the listeners are not reapplied for a bean change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.bean);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets only the listener bit, so tvName is left alone for a listener change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.onClick);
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
            // Clearing inside the lock means a setter that runs during the pass sets its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        andr.members2.bean.kucun.GysDZListBean bean = mBean;
        // 0x5 is the bean bit plus the refresh bit. Example: after setBean alone the flags are
        // 0x1, and 0x1 & 0x5 = 1, so tvName is updated. A null bean sets a null text.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean != null ? bean.getNAME() : null);
        }
        // 0x6 is the listener bit plus the refresh bit. With flags at 0x1, 0x1 & 0x6 = 0, so the
        // four listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btn.setOnClickListener(onClick);
            this.llDate.setOnClickListener(onClick);
            this.llGys.setOnClickListener(onClick);
            this.llPayType.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
