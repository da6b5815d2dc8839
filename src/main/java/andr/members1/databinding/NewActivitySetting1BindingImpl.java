/*
 * Wires one click listener onto the twelve views of new_activity_setting1. Construction finds
 * every id'd view in a single tree walk, stores each at its slot from sViewsWithIds, and passes
 * them to the abstract binding in its parameter order. setListener stores the listener, raises
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 alone. executeBindings
 * later takes the flags and, if either bit is up, sets the current listener on every one of the
 * twelve views.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of NewActivitySetting1Binding: mapBindings finds each view of
 * new_activity_setting1 by its id (the slots in sViewsWithIds); the setters store the variables
 * and executeBindings applies them.
 */
public class NewActivitySetting1BindingImpl extends NewActivitySetting1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slot numbers back, e.g. ll_parameter_set is slot 11 and
        // arrives as the llParameterSet parameter; slot 0 is the root, so ids run 1 to 12.
        sViewsWithIds.put(andr.members1.R.id.ll_JFSetting, 1);
        sViewsWithIds.put(andr.members1.R.id.ll_PayMode, 2);
        sViewsWithIds.put(andr.members1.R.id.ll_ShopManage, 3);
        sViewsWithIds.put(andr.members1.R.id.ll_YGfile, 4);
        sViewsWithIds.put(andr.members1.R.id.ll_ZKType, 5);
        sViewsWithIds.put(andr.members1.R.id.ll_YHManage, 6);
        sViewsWithIds.put(andr.members1.R.id.ll_print_set, 7);
        sViewsWithIds.put(andr.members1.R.id.ll_scan_pay, 8);
        sViewsWithIds.put(andr.members1.R.id.btn_left, 9);
        sViewsWithIds.put(andr.members1.R.id.ll_theme_setting, 10);
        sViewsWithIds.put(andr.members1.R.id.ll_parameter_set, 11);
        sViewsWithIds.put(andr.members1.R.id.ll_system_reset, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewActivitySetting1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewActivitySetting1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its matching parameter, and the order follows the
        // parameters, so btnLeft comes from slot 9 even though it is first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slot 0 is the root LinearLayout; its layout tag is cleared once it has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags become 0x2, so the first pass applies whatever listener is set by then, or null if
        // none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything; executeBindings tests it together with the
                // listener bit.
                mDirtyFlags = 0x2L;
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
        // Routes the generic setter to setListener so both paths raise the same bit; a non-null
        // object that is not a View.OnClickListener makes the cast throw ClassCastException.
        if (andr.members1.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORing in bit 0 keeps a pending invalidate bit: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.listener);
        // Only schedules the pass; a caller needing the listener on the views at once can call
        // executePendingBindings.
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
            // Flags are taken and zeroed together under the lock, so a setListener during the pass
            // raises a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field after clearing the flags, so the latest listener is applied even if it
        // changed between scheduling and the pass.
        android.view.View.OnClickListener listener = mListener;
        // Mask 0x3 covers both the listener bit and the invalidate bit; e.g. after setListener
        // alone, 0x1 & 0x3 is 0x1 and the block runs, while flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener, possibly null, goes to every view, so passing null clears the
            // click listener of all twelve.
            this.btnLeft.setOnClickListener(listener);
            this.llJFSetting.setOnClickListener(listener);
            this.llPayMode.setOnClickListener(listener);
            this.llZKType.setOnClickListener(listener);
            this.llShopManage.setOnClickListener(listener);
            this.llYHManage.setOnClickListener(listener);
            this.llYGfile.setOnClickListener(listener);
            this.llPrintSet.setOnClickListener(listener);
            this.llScanPay.setOnClickListener(listener);
            this.llThemeSetting.setOnClickListener(listener);
            this.llParameterSet.setOnClickListener(listener);
            this.llSystemReset.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
