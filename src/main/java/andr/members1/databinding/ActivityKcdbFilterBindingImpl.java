/*
 * Connects the activity_kcdb_filter views to a click listener and switches which shop rows show
 * based on the which variable. mapBindings fills a 14-slot array, the constructor passes the views
 * to the superclass, and invalidateAll schedules the first pass. Each setter sets its own dirty
 * bit (0x1 for the listener, 0x2 for which) and requests a rebind. executeBindings takes and
 * clears the bits under the lock. It runs the listener block for 0x1 or the full-invalidate bit
 * 0x4, and the visibility block for 0x2 or 0x4, so changing one variable leaves the other's views
 * alone.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityKcdbFilterBinding: mapBindings finds each view of activity_kcdb_filter
 * by its id (the slots in sViewsWithIds); the setters store the variables and executeBindings
 * applies them.
 */
public class ActivityKcdbFilterBindingImpl extends ActivityKcdbFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order here decides the indexes read in the constructor; slot 0 is the root.
        sViewsWithIds.put(andr.members1.R.id.tvOutShop, 1);
        sViewsWithIds.put(andr.members1.R.id.tvInShop, 2);
        sViewsWithIds.put(andr.members1.R.id.tvShop, 3);
        sViewsWithIds.put(andr.members1.R.id.tv_begin, 4);
        sViewsWithIds.put(andr.members1.R.id.tvEnd, 5);
        sViewsWithIds.put(andr.members1.R.id.etBillno, 6);
        sViewsWithIds.put(andr.members1.R.id.ll_begin, 7);
        sViewsWithIds.put(andr.members1.R.id.ll_end, 8);
        sViewsWithIds.put(andr.members1.R.id.btn, 9);
        sViewsWithIds.put(andr.members1.R.id.ll_out_shop, 10);
        sViewsWithIds.put(andr.members1.R.id.ll_shop, 11);
        sViewsWithIds.put(andr.members1.R.id.ll_in_shop, 12);
        sViewsWithIds.put(andr.members1.R.id.tv_clean, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKcdbFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityKcdbFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in superclass parameter order. For example, btn comes first and R.id.btn sits at
        // slot 9, so it is bindings[9]; tvShop comes last and is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Both blocks run on the first pass. With mWhich still 0, llShop is hidden and the out and
        // in shop rows are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, above the two variable bits; assigning it drops
                // the all-ones initial value.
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
        if (andr.members1.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (andr.members1.BR.which == variableId) {
            // The value is cast to Integer and unboxed into setWhich's int parameter.
            setWhich((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.onClick);
        super.requestRebind();
    }

    public void setWhich(@Nullable int Which) {
        this.mWhich = Which;
        synchronized(this) {
            // Bit 0x2 triggers only the visibility block: 0x2 & 0x5 is 0, so the listeners are not
            // reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.which);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so bits that a setter sets during the
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: after setOnClick alone, dirtyFlags is 0x1. Since 0x1 & 0x5 = 0x1 this block
        // runs, while 0x1 & 0x6 = 0 skips the visibility block.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btn.setOnClickListener(onClick);
            this.llOutShop.setOnClickListener(onClick);
            this.llShop.setOnClickListener(onClick);
            this.llBegin.setOnClickListener(onClick);
            this.llEnd.setOnClickListener(onClick);
            this.llInShop.setOnClickListener(onClick);
            this.tvClean.setOnClickListener(onClick);
        }
        // 库存盘点 (which 1) filters by one shop, 库存调拨 by the shops a transfer leaves and enters
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the value 1 counts as this case; 0, 2 or any other value shows the out and in
            // shop rows and hides llShop. The three rows are always set together, so either llShop
            // alone or the out and in pair is visible, never both.
            boolean isKcpd = mWhich == 1;
            this.llShop.setVisibility(isKcpd ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llOutShop.setVisibility(isKcpd ? android.view.View.GONE : android.view.View.VISIBLE);
            this.llInShop.setVisibility(isKcpd ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
