/*
 * Resolves the scan-pay views into a 13-slot array via mapBindings and hands each one, cast to its
 * type, to the superclass. The layout has no binding variables. So setVariable rejects every id,
 * onFieldChange ignores changes, and executeBindings only clears the pending flag; the views are
 * driven entirely through the public fields. The dirty flag, guarded by the instance lock, lets
 * hasPendingBindings report the one pass scheduled by invalidateAll until that pass has run.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of NewActivitySaomaPayBinding: mapBindings finds each view of
 * new_activity_saoma_pay by its id (the slots in sViewsWithIds); the setters store the variables
 * and executeBindings applies them.
 */
public class NewActivitySaomaPayBindingImpl extends NewActivitySaomaPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so the numbering
        // starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.btn, 1);
        sViewsWithIds.put(andr.members1.R.id.zxingview, 2);
        sViewsWithIds.put(andr.members1.R.id.rl_car, 3);
        sViewsWithIds.put(andr.members1.R.id.iv_keyboard, 4);
        sViewsWithIds.put(andr.members1.R.id.iv_scan, 5);
        sViewsWithIds.put(andr.members1.R.id.iv_submit, 6);
        sViewsWithIds.put(andr.members1.R.id.img_delete, 7);
        sViewsWithIds.put(andr.members1.R.id.gdBtn, 8);
        sViewsWithIds.put(andr.members1.R.id.rv, 9);
        sViewsWithIds.put(andr.members1.R.id.etCode, 10);
        sViewsWithIds.put(andr.members1.R.id.tvMoney, 11);
        sViewsWithIds.put(andr.members1.R.id.tvNum, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewActivitySaomaPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewActivitySaomaPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is tracked. Each cast reads the slot its
        // id received, for example zxingview at 2 and etCode at 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here and then set to this binding, so a later bind on the same
        // root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass runs; that pass applies nothing, since no
        // variables exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for invalidate-all.
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so every id is reported as not set and the value is
        // ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag makes hasPendingBindings return false after the pass. There are no
        // values to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
