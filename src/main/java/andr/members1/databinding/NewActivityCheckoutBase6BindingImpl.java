/*
 * Implements the checkout_base6 binding: it locates all 50 views in one mapBindings pass, passes
 * most of them to the base constructor, and keeps eight container views privately. The only
 * variable is the click listener. Setting it marks a dirty bit and requests a rebind, and
 * executeBindings later attaches the listener to btnGd, llAddGood and llDate. Pending work is
 * tracked in mDirtyFlags, which is always read and written under the instance lock. Bit 0x1 means
 * the listener changed and bit 0x2 means a full invalidation.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class NewActivityCheckoutBase6BindingImpl extends NewActivityCheckoutBase6Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 18);
        sViewsWithIds.put(R.id.tab, 19);
        sViewsWithIds.put(R.id.choose_hy_frame, 20);
        sViewsWithIds.put(R.id.ll_hy_item, 21);
        sViewsWithIds.put(R.id.img_icon, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.img_delete, 24);
        sViewsWithIds.put(R.id.tv_money, 25);
        sViewsWithIds.put(R.id.tv_choose, 26);
        sViewsWithIds.put(R.id.fllv, 27);
        sViewsWithIds.put(R.id.ll_ychj, 28);
        sViewsWithIds.put(R.id.tvhjje, 29);
        sViewsWithIds.put(R.id.tvhjprice, 30);
        sViewsWithIds.put(R.id.tvZKType, 31);
        sViewsWithIds.put(R.id.tv_youhui, 32);
        sViewsWithIds.put(R.id.ll_yc2, 33);
        sViewsWithIds.put(R.id.ed_yhje, 34);
        sViewsWithIds.put(R.id.tvjfbl, 35);
        sViewsWithIds.put(R.id.tv_get_jf, 36);
        sViewsWithIds.put(R.id.tv_exchange_goods, 37);
        sViewsWithIds.put(R.id.ll_seller, 38);
        sViewsWithIds.put(R.id.tvSeller, 39);
        sViewsWithIds.put(R.id.tv_date, 40);
        sViewsWithIds.put(R.id.edt_name, 41);
        sViewsWithIds.put(R.id.ll_skdh, 42);
        sViewsWithIds.put(R.id.edt_contact, 43);
        sViewsWithIds.put(R.id.tv_remark, 44);
        sViewsWithIds.put(R.id.dt_remark, 45);
        sViewsWithIds.put(R.id.check_print, 46);
        sViewsWithIds.put(R.id.check_msg, 47);
        sViewsWithIds.put(R.id.tv_yfje, 48);
        sViewsWithIds.put(R.id.btn, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public NewActivityCheckoutBase6BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 50 must be one more than the highest index used, which is 49 for btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from its slot in bindings, in the base constructor's parameter order.
     * For example, btn comes from slot 49 because sViewsWithIds maps R.id.btn to 49. The local
     * field count is 0 because no observable fields are watched.
     */
    private NewActivityCheckoutBase6BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.EditText) bindings[45]
            , (andr.members2.widget.MoneyEditText1) bindings[34]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[41]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (andr.members1.widget.Tab) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the tags used to find the views in slots 0 to 17 during mapping, leaving each
        // view's tag empty.
        this.btnGd.setTag(null);
        this.llAddGood.setTag(null);
        this.llDate.setTag(null);
        this.llExchangeGoods.setTag(null);
        this.llJfbl.setTag(null);
        this.llPtjz.setTag(null);
        this.llRemark.setTag(null);
        this.llSkxm.setTag(null);
        this.llYc1.setTag(null);
        this.llYc15.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks bit 0x2 so the first pass attaches the listener even if setOnClick is never
        // called, in which case it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing. A pending 0x1 is lost, but 0x2 alone
                // still passes the 0x3 mask, so the listener is applied either way.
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
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // The listener is stored before the dirty bit is set, so the pass triggered by
        // requestRebind reads the new value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setOnClick arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three views receive the same listener even if mOnClick
        // changes during the pass.
        android.view.View.OnClickListener onClick = mOnClick;


        // 0x3 covers both bits. For example, after only setOnClick the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {

                    this.btnGd.setOnClickListener(onClick);
                    this.llAddGood.setOnClickListener(onClick);
                    this.llDate.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
