/*
 * Wires one shared click listener to the sixteen key views of the ksxf_fragment layout. setOnClick
 * stores the listener, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 and
 * also requests a rebind. executeBindings takes and clears the bits under the lock. If either bit
 * was set, it gives every key the same listener, so that listener has to tell keys apart by the
 * View it receives.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class KsxfFragmentBindingImpl extends KsxfFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id-only views cv, tv1, tv2, ll_bottom and tv_Money go to slots 17 to 21, after the
        // sixteen keys in slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.cv, 17);
        sViewsWithIds.put(andr.members1.R.id.tv1, 18);
        sViewsWithIds.put(andr.members1.R.id.tv2, 19);
        sViewsWithIds.put(andr.members1.R.id.ll_bottom, 20);
        sViewsWithIds.put(andr.members1.R.id.tv_Money, 21);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public KsxfFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 22 slots: the root at 0, the keys at 1 to 16 and the id-only views at 17 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private KsxfFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the listener is a plain variable, not an observed object.
        // The keys are not passed in slot order; for example, btn is slot 16 and btn0 is slot 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Only the sixteen keys and the root carried binding tags, so only they are cleared.
        this.btn.setTag(null);
        this.btn0.setTag(null);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.btn5.setTag(null);
        this.btn6.setTag(null);
        this.btn7.setTag(null);
        this.btn8.setTag(null);
        this.btn9.setTag(null);
        this.btnAdd.setTag(null);
        this.btnClear.setTag(null);
        this.btnDel.setTag(null);
        this.btnPoint.setTag(null);
        this.btnSub.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even before setOnClick, so every key starts with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with 0x2, which passes the 0x3 mask in
                // executeBindings.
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
        // Only BR.onClick is accepted; any other id returns false.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is stored before requestRebind, so the pass that follows reads the new
        // listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setOnClick that runs after this point gets a pass of
            // its own.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x3 covers the listener bit and the invalidate bit. For example, after setOnClick
        // the flags are 0x1, and all sixteen keys are reassigned together.
        if ((dirtyFlags & 0x3L) != 0) {

            // When onClick is null, this removes the listener from every key.
            this.btn.setOnClickListener(onClick);
            this.btn0.setOnClickListener(onClick);
            this.btn1.setOnClickListener(onClick);
            this.btn2.setOnClickListener(onClick);
            this.btn3.setOnClickListener(onClick);
            this.btn4.setOnClickListener(onClick);
            this.btn5.setOnClickListener(onClick);
            this.btn6.setOnClickListener(onClick);
            this.btn7.setOnClickListener(onClick);
            this.btn8.setOnClickListener(onClick);
            this.btn9.setOnClickListener(onClick);
            this.btnAdd.setOnClickListener(onClick);
            this.btnClear.setOnClickListener(onClick);
            this.btnDel.setOnClickListener(onClick);
            this.btnPoint.setOnClickListener(onClick);
            this.btnSub.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
