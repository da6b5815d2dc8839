/*
 * Fills the home page binding from the scanned layout and keeps its shared click listener
 * attached. The public constructor has mapBindings collect 26 slots. The private constructor casts
 * them into base-class fields, clears the scan tags, stores the binding on the root and calls
 * invalidateAll. Setting the listener marks a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the object's lock before attaching the listener.
 * mDirtyFlags is the state shared between the setter and the binding pass.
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
 * Puts one shared click listener on twelve views of ui_fragment_home_page. Dirty bit 0x1 marks a new
 * listener and 0x2 marks invalidateAll.
 */
public class UiFragmentHomePageBindingImpl extends UiFragmentHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10-22 are views found by id. Slots 1-9 and 23-25 are the tagged, clickable ones, and slot 0 is
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the bindings index the private constructor reads for that view, so both
        // places change together. Example: R.id.recycler is slot 19 and becomes the recycler
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 10);
        sViewsWithIds.put(R.id.tv_shopName, 11);
        sViewsWithIds.put(R.id.iv_down, 12);
        sViewsWithIds.put(R.id.rl_middle, 13);
        sViewsWithIds.put(R.id.iv_top_image, 14);
        sViewsWithIds.put(R.id.rl_today_surplus, 15);
        sViewsWithIds.put(R.id.rl_money_2, 16);
        sViewsWithIds.put(R.id.tv_turnover, 17);
        sViewsWithIds.put(R.id.recharge, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.layout_shop_list, 20);
        sViewsWithIds.put(R.id.smart_refresh_layout_ss, 21);
        sViewsWithIds.put(R.id.recycler_shop, 22);
    }
    /**
     * Slot 0, the root RelativeLayout, held only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public UiFragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots means indices 0 to 25. A view mapped past 25 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order, so slots look shuffled: incomeMoney
     * comes first from bindings[5], and viewShade comes last from bindings[9]. A view whose class
     * differs from its cast, such as slot 13 not being a RatioRelativeLayout, throws
     * ClassCastException here. The 0 means no observables are tracked.
     */
    private UiFragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (andr.members2.widget.ratio.RatioRelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[9]
            );
        // Removes the tags mapBindings matched on the tagged views, leaving View.getTag free.
        // Id-mapped views are not touched.
        this.incomeMoney.setTag(null);
        this.ivEye.setTag(null);
        this.ivQrcode.setTag(null);
        this.ivSetting.setTag(null);
        this.llTodaySr.setTag(null);
        this.llTodayYye.setTag(null);
        this.llTodayZc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rechargeMoney.setTag(null);
        this.rlShop.setTag(null);
        this.turnoverMoney.setTag(null);
        this.tvTodaySurplus.setTag(null);
        this.viewShade.setTag(null);
        // Links this binding to the root so DataBindingUtil.getBinding can recover it from the
        // view.
        setRootTag(root);
        // Runs once every field is set. It replaces the all-ones initial flags with 0x2 and
        // schedules the first pass, which attaches the current listener (null unless already set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. This is harmless because executeBindings reacts to
                // either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Flags start as all ones, so this is true from construction until the first pass. It is true
     * again after each setListener or invalidateAll until the next pass.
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
     * Only BR.listener is accepted; any other id returns false. A value for BR.listener that is
     * not an OnClickListener fails at the cast.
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
     * The field is written before 0x1 is set under the lock, so a pass that sees the bit also sees
     * the listener. requestRebind schedules the pass rather than running it, so repeated calls
     * before it lead to one reattachment to the twelve views.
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
     * No observables are registered, so this never has a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a setListener arriving mid-pass leaves 0x1
        // set for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;

        // Either bit triggers a full reattach. setOnClickListener also makes the text views and
        // viewShade clickable, and null removes all twelve handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.incomeMoney.setOnClickListener(listener);
            this.ivEye.setOnClickListener(listener);
            this.ivQrcode.setOnClickListener(listener);
            this.ivSetting.setOnClickListener(listener);
            this.llTodaySr.setOnClickListener(listener);
            this.llTodayYye.setOnClickListener(listener);
            this.llTodayZc.setOnClickListener(listener);
            this.rechargeMoney.setOnClickListener(listener);
            this.rlShop.setOnClickListener(listener);
            this.turnoverMoney.setOnClickListener(listener);
            this.tvTodaySurplus.setOnClickListener(listener);
            this.viewShade.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): null
    flag mapping end*/
}
