/*
 * Binds the activity_new__ksjz layout to a single click-listener variable, with no included
 * layouts and no observed fields. The constructor resolves 42 view slots, hands them to the base
 * class and clears the tags on the tagged views. setOnClick stores the listener, sets one dirty
 * bit and requests a rebind. executeBindings then snapshots and clears the bits under a lock and
 * sets that same listener on the date row and the choose-member row.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityNewKsjzBindingImpl extends ActivityNewKsjzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Slots 14 through 41 hold views that have ids but no bound expression; slots 0 through 13
        // are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.imageView1, 15);
        sViewsWithIds.put(R.id.tab, 16);
        sViewsWithIds.put(R.id.choose_hy_frame, 17);
        sViewsWithIds.put(R.id.ll_hy_item, 18);
        sViewsWithIds.put(R.id.img_icon, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.img_delete, 21);
        sViewsWithIds.put(R.id.tv_money, 22);
        sViewsWithIds.put(R.id.tv_choose, 23);
        sViewsWithIds.put(R.id.tvhjje, 24);
        sViewsWithIds.put(R.id.tvhjprice, 25);
        sViewsWithIds.put(R.id.tv_discount, 26);
        sViewsWithIds.put(R.id.tv_yhq, 27);
        sViewsWithIds.put(R.id.ed_yhje, 28);
        sViewsWithIds.put(R.id.ll_jfbl, 29);
        sViewsWithIds.put(R.id.tvjfbl, 30);
        sViewsWithIds.put(R.id.tv_get_jf, 31);
        sViewsWithIds.put(R.id.ll_seller, 32);
        sViewsWithIds.put(R.id.tvSeller, 33);
        sViewsWithIds.put(R.id.tv_date, 34);
        sViewsWithIds.put(R.id.ll_remark, 35);
        sViewsWithIds.put(R.id.tv_remark, 36);
        sViewsWithIds.put(R.id.dt_remark, 37);
        sViewsWithIds.put(R.id.check_print, 38);
        sViewsWithIds.put(R.id.check_msg, 39);
        sViewsWithIds.put(R.id.tv_yfje, 40);
        sViewsWithIds.put(R.id.btn, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The tagged container views are kept in fields only so their tags can be cleared;
     * executeBindings never touches them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ActivityNewKsjzBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots, one for every tagged or id'd view, indexed 0 to 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityNewKsjzBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing in this layout is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[41]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.EditText) bindings[37]
            , (andr.members2.widget.MoneyEditText1) bindings[28]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (andr.members1.widget.Tab) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags on the tagged views once their slots are resolved.
        this.llDate.setTag(null);
        this.llDiscount.setTag(null);
        this.llYc1.setTag(null);
        this.llYc2.setTag(null);
        this.llYchj.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlChooseMember.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a bit that no setter sets, but it lies in mask 0x3, so a full
                // invalidation reattaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than onClick is refused with false.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x1 & 0x3 is nonzero, so the next pass attaches the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this switch has no cases, and every change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits set by a setter
            // during the pass carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Both rows get the same listener instance; setting null clears the click handling on
        // both.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llDate.setOnClickListener(onClick);
            this.rlChooseMember.setOnClickListener(onClick);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
