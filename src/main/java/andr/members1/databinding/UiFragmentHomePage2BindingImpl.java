/*
 * Fills the home page 2 binding from a scanned view hierarchy and keeps its shared click listener
 * attached. The public constructor has mapBindings walk the root into a 35-slot array. The private
 * constructor casts each slot into a base-class field, clears the scan tags, registers the binding
 * on the root and calls invalidateAll. setListener and setVariable set dirty bits and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and reattaches
 * the listener when either bit is set. mDirtyFlags is the state shared between callers and the
 * binding pass.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Wires one shared click listener onto nineteen views of ui_fragment_home_page2. Dirty bit 0x1
 * means the listener changed and 0x2 means invalidateAll; either causes a full rebind.
 */
public class UiFragmentHomePage2BindingImpl extends UiFragmentHomePage2Binding  {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 17-31 are views reached only by id.
     * Slots 1-16 and 32-34 are found by tag instead, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the bindings index the private constructor reads for that view, so both
        // places change together. Example: R.id.tv_shopName maps to 18, and bindings[18] becomes
        // tvShopName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 17);
        sViewsWithIds.put(R.id.tv_shopName, 18);
        sViewsWithIds.put(R.id.iv_down, 19);
        sViewsWithIds.put(R.id.img_circle, 20);
        sViewsWithIds.put(R.id.income_money, 21);
        sViewsWithIds.put(R.id.tvCenter, 22);
        sViewsWithIds.put(R.id.expend, 23);
        sViewsWithIds.put(R.id.expand_money, 24);
        sViewsWithIds.put(R.id.recharge, 25);
        sViewsWithIds.put(R.id.recharge_money, 26);
        sViewsWithIds.put(R.id.turnover_money, 27);
        sViewsWithIds.put(R.id.vip_consume, 28);
        sViewsWithIds.put(R.id.tv_syjz_name, 29);
        sViewsWithIds.put(R.id.iv_sale_query, 30);
        sViewsWithIds.put(R.id.tv_sale_query, 31);
    }
    /**
     * Slot 0, the root RelativeLayout, kept only so its tag can be cleared and not exposed as a
     * field.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public UiFragmentHomePage2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot plus one (34 + 1). Adding a view with a higher slot without
        // raising this count makes its index fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class at that slot in the layout, or construction throws
     * ClassCastException. Argument order follows the base constructor: the first argument,
     * expandMoney, is bindings[24]. The 0 means no observables are tracked, which matches
     * onFieldChange returning false.
     */
    private UiFragmentHomePage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags through which mapBindings found the tagged views, leaving View.getTag
        // free. Id-mapped views such as rlTitleBar are not touched.
        this.ivQrcode.setTag(null);
        this.ivSetting.setTag(null);
        this.layoutCircle.setTag(null);
        this.llConsume.setTag(null);
        this.llConsume1.setTag(null);
        this.llHygl.setTag(null);
        this.llMemberRecharge.setTag(null);
        this.llSpgl.setTag(null);
        this.llTodaySr.setTag(null);
        this.llTodayYye.setTag(null);
        this.llTodayZc.setTag(null);
        this.llTrunOver.setTag(null);
        this.llXscx.setTag(null);
        this.llYxgl.setTag(null);
        this.llZcgl.setTag(null);
        this.llZhgl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlExpend.setTag(null);
        this.rlRecharge.setTag(null);
        this.rlShop.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can recover it from
        // there.
        setRootTag(root);
        // Comes after all fields are set. It replaces the all-ones initial flags with 0x2 and
        // schedules the first pass, which attaches the current listener (null on a fresh binding).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this is true from construction until the first pass. It
     * is true again after each setListener or invalidateAll until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.listener is accepted. Other ids return false so a generic caller can tell the layout
     * lacks them. A value for BR.listener that is not an OnClickListener throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before 0x1 is set under the lock, so a pass that sees the bit also
     * reads the new listener. requestRebind schedules the pass rather than running it, so several
     * calls before it collapse into one reattachment.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * No observables are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setListener arriving mid-pass
        // sets 0x1 again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;

        // True for a listener change (0x1) or invalidateAll (0x2). A null listener removes the
        // click handler from all nineteen views at once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivQrcode.setOnClickListener(listener);
            this.ivSetting.setOnClickListener(listener);
            this.layoutCircle.setOnClickListener(listener);
            this.llConsume.setOnClickListener(listener);
            this.llConsume1.setOnClickListener(listener);
            this.llHygl.setOnClickListener(listener);
            this.llMemberRecharge.setOnClickListener(listener);
            this.llSpgl.setOnClickListener(listener);
            this.llTodaySr.setOnClickListener(listener);
            this.llTodayYye.setOnClickListener(listener);
            this.llTodayZc.setOnClickListener(listener);
            this.llTrunOver.setOnClickListener(listener);
            this.llXscx.setOnClickListener(listener);
            this.llYxgl.setOnClickListener(listener);
            this.llZcgl.setOnClickListener(listener);
            this.llZhgl.setOnClickListener(listener);
            this.rlExpend.setOnClickListener(listener);
            this.rlRecharge.setOnClickListener(listener);
            this.rlShop.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): null
    flag mapping end*/
}
