/*
 * Binds the activity_system_reset layout: the constructor takes the root and eighteen id'd views
 * from mapBindings, hands them to ActivitySystemResetBinding and marks everything dirty. The one
 * variable is a click listener; setListener stores it, sets a dirty bit and requests a rebind, and
 * executeBindings later puts it on fifteen views. mDirtyFlags links the setters and
 * executeBindings, and after construction it is touched only under synchronized(this).
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivitySystemResetBinding: mapBindings finds each view of
 * activity_system_reset by its id (the slots in sViewsWithIds); the setters store the variables
 * and executeBindings applies them.
 */
public class ActivitySystemResetBindingImpl extends ActivitySystemResetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tab, 1);
        sViewsWithIds.put(andr.members1.R.id.tipTv, 2);
        sViewsWithIds.put(andr.members1.R.id.ed_check, 3);
        sViewsWithIds.put(andr.members1.R.id.ensure_clear_tv, 4);
        sViewsWithIds.put(andr.members1.R.id.iv_clear_data, 5);
        sViewsWithIds.put(andr.members1.R.id.iv_clear_vip, 6);
        sViewsWithIds.put(andr.members1.R.id.iv_clear_product, 7);
        sViewsWithIds.put(andr.members1.R.id.iv_clear_expend, 8);
        sViewsWithIds.put(andr.members1.R.id.iv_clear_other, 9);
        sViewsWithIds.put(andr.members1.R.id.iv_clear_ensure, 10);
        sViewsWithIds.put(andr.members1.R.id.tv_btn_check, 11);
        sViewsWithIds.put(andr.members1.R.id.iv_Tips_vip, 12);
        sViewsWithIds.put(andr.members1.R.id.iv_Tips_product, 13);
        sViewsWithIds.put(andr.members1.R.id.iv_Tips_expend, 14);
        sViewsWithIds.put(andr.members1.R.id.iv_Tips_data, 15);
        sViewsWithIds.put(andr.members1.R.id.iv_Tips_other, 16);
        sViewsWithIds.put(andr.members1.R.id.tv_cancel, 17);
        sViewsWithIds.put(andr.members1.R.id.tv_ensure, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySystemResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root plus the eighteen id'd slots. Adding a view to
        // sViewsWithIds needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySystemResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass parameter
        // order, not slot order, so bindings[5] comes before bindings[10]. A slot renumbered in
        // sViewsWithIds must be renumbered here too, or a cast fails or a field gets the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (andr.members1.widget.Tab) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, after the root's layout tag was cleared just
        // above.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit, so the
        // first pass applies the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is used by setListener.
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
            // Bit 0x1 marks the listener as changed; the views are updated only when
            // executeBindings runs, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called during this pass sets new
            // bits, and its change is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // 0x3 covers both a listener change and invalidate all. After setListener the flags are
        // 0x1, and 0x1 & 0x3 = 0x1; after invalidateAll, 0x2 & 0x3 = 0x2. Both cases apply the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all fifteen views, so it receives clicks from each and only the
            // View argument tells them apart. tab, tipTv and ed_check get no listener.
            this.ensureClearTv.setOnClickListener(listener);
            this.ivClearData.setOnClickListener(listener);
            this.ivClearVip.setOnClickListener(listener);
            this.ivClearProduct.setOnClickListener(listener);
            this.ivClearExpend.setOnClickListener(listener);
            this.ivClearOther.setOnClickListener(listener);
            this.ivClearEnsure.setOnClickListener(listener);
            this.ivTipsVip.setOnClickListener(listener);
            this.ivTipsProduct.setOnClickListener(listener);
            this.ivTipsExpend.setOnClickListener(listener);
            this.ivTipsData.setOnClickListener(listener);
            this.ivTipsOther.setOnClickListener(listener);
            this.tvBtnCheck.setOnClickListener(listener);
            this.tvCancel.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
