/*
 * Implements NewActivityCheckoutBase4Binding: it locates the layout's views with mapBindings,
 * keeps six container LinearLayouts as private fields, and binds a single variable, a click
 * listener. setOnClick and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then takes those bits and attaches the listener to llDate, the only view it
 * touches. No observable object is ever registered, so onFieldChange never reports a change.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewActivityCheckoutBase4BindingImpl extends NewActivityCheckoutBase4Binding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 10 to 30 of the bindings array. Slots 0 to 9 hold the views
     * that mapBindings finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(andr.members1.R.id.tab, 10);
        sViewsWithIds.put(andr.members1.R.id.sv, 11);
        sViewsWithIds.put(andr.members1.R.id.choose_hy_frame, 12);
        sViewsWithIds.put(andr.members1.R.id.ll_hy_item, 13);
        sViewsWithIds.put(andr.members1.R.id.img_icon, 14);
        sViewsWithIds.put(andr.members1.R.id.tv_name, 15);
        sViewsWithIds.put(andr.members1.R.id.img_delete, 16);
        sViewsWithIds.put(andr.members1.R.id.tv_money, 17);
        sViewsWithIds.put(andr.members1.R.id.tv_xfxm, 18);
        sViewsWithIds.put(andr.members1.R.id.tv_bcxf, 19);
        sViewsWithIds.put(andr.members1.R.id.ll_ljxf, 20);
        sViewsWithIds.put(andr.members1.R.id.tv_ljxf, 21);
        sViewsWithIds.put(andr.members1.R.id.tv_Seller, 22);
        sViewsWithIds.put(andr.members1.R.id.tv_date, 23);
        sViewsWithIds.put(andr.members1.R.id.ll_remark, 24);
        sViewsWithIds.put(andr.members1.R.id.tv_remark, 25);
        sViewsWithIds.put(andr.members1.R.id.dt_remark, 26);
        sViewsWithIds.put(andr.members1.R.id.check_print, 27);
        sViewsWithIds.put(andr.members1.R.id.check_msg, 28);
        sViewsWithIds.put(andr.members1.R.id.lv, 29);
        sViewsWithIds.put(andr.members1.R.id.btn, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public NewActivityCheckoutBase4BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 31 slots, so the highest index used below is 30. Any change to the
        // layout's views must keep this count and the slot numbers in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NewActivityCheckoutBase4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means this binding observes no object, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (andr.members2.widget.MyListView1) bindings[29]
            , (android.widget.ScrollView) bindings[11]
            , (andr.members1.widget.Tab) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views once each one is held in a
        // field.
        this.llBcxf.setTag(null);
        this.llDate.setTag(null);
        this.llSeller.setTag(null);
        this.llXfxm.setTag(null);
        // These containers have no field in the base class, so they are kept here as private
        // fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and requests the first pass,
        // which gives llDate the current mOnClick, still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 marks a new listener. The 0x3 mask in
                // executeBindings catches either one, and assignment discards any bit already
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while either bit is set and executeBindings has not yet run to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.onClick; other ids return false and change nothing. An object
        // that is not a View.OnClickListener throws ClassCastException from the cast.
        boolean variableSet = true;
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
        // The listener is not observable, so there is no updateRegistration. It is only stored,
        // flagged with 0x1 and scheduled for a rebind.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because nothing is registered, so every call returns false and never
        // causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setOnClick call during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so llDate gets mOnClick.
        // After setOnClick(l), 0x1 & 0x3 is nonzero, so llDate gets l. A null listener is passed
        // to setOnClickListener as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llDate.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
