/*
 * Holds typed references to the views of the new_shop_main_new layout, including a Banner, a
 * RecyclerView and many text and image views. The constructor has mapBindings walk the inflated
 * tree into a 28-slot array. Slot 0 is the root, and slots 1 to 27 each hold one view located by
 * the id listed in sViewsWithIds. Every public field is cast once from its slot and never
 * reassigned. The layout declares no variables, observed fields or includes. Rebinding therefore
 * only sets and clears a single dirty flag, and all content on these views is set by code that
 * holds the binding.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.Banner;

public class NewShopMainNewBinding extends ViewDataBinding {
    /**
     * Null because no other layout is included here.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * One entry per id-mapped view. For example, R.id.recycler maps to slot 27, so recycler is
     * cast from bindings[27]. An id missing from the layout leaves its slot null and therefore its
     * field null.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Banner banner;
    public final TextView consumePaying;
    public final TextView consumePayingSmall;
    public final TextView expandMoney;
    public final TextView expend;
    public final FrameLayout flAd;
    public final ImageView imgConsume;
    public final ImageView imgVipRecharge;
    public final TextView incomeMoney;
    public final RelativeLayout layoutCircle;
    public final LinearLayout llConsume;
    public final LinearLayout llText1;
    public final LinearLayout llText2;
    public final LinearLayout llTrunOver;
    /**
     * Root view, held only so that its layout tag can be cleared after mapping.
     */
    private final LinearLayout mboundView0;
    public final TextView recharge;
    public final TextView rechargeMoney;
    public final RecyclerView recycler;
    public final RelativeLayout rlExpend;
    public final RelativeLayout rlRecharge;
    public final RelativeLayout text1;
    public final RelativeLayout text2;
    public final TextView turnoverMoney;
    public final TextView tvCenter;
    public final TextView tvShopName;
    public final TextView vipConsume;
    public final TextView vipRecharge;
    public final TextView vipRechargeSmall;
    /**
     * Bit value 1 means a rebind is pending. It is accessed only under the instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shopName, 1);
        sViewsWithIds.put(R.id.layout_circle, 2);
        sViewsWithIds.put(R.id.income_money, 3);
        sViewsWithIds.put(R.id.tvCenter, 4);
        sViewsWithIds.put(R.id.rlExpend, 5);
        sViewsWithIds.put(R.id.expend, 6);
        sViewsWithIds.put(R.id.expand_money, 7);
        sViewsWithIds.put(R.id.rlRecharge, 8);
        sViewsWithIds.put(R.id.recharge, 9);
        sViewsWithIds.put(R.id.recharge_money, 10);
        sViewsWithIds.put(R.id.llTrunOver, 11);
        sViewsWithIds.put(R.id.turnover_money, 12);
        sViewsWithIds.put(R.id.llConsume, 13);
        sViewsWithIds.put(R.id.vip_consume, 14);
        sViewsWithIds.put(R.id.fl_ad, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.text1, 17);
        sViewsWithIds.put(R.id.ll_text1, 18);
        sViewsWithIds.put(R.id.vip_recharge, 19);
        sViewsWithIds.put(R.id.vip_recharge_small, 20);
        sViewsWithIds.put(R.id.img_vip_recharge, 21);
        sViewsWithIds.put(R.id.text2, 22);
        sViewsWithIds.put(R.id.ll_text2, 23);
        sViewsWithIds.put(R.id.consume_paying, 24);
        sViewsWithIds.put(R.id.consume_paying_small, 25);
        sViewsWithIds.put(R.id.img_consume, 26);
        sViewsWithIds.put(R.id.recycler, 27);
    }

    public NewShopMainNewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;
        // The count 28 covers the root in slot 0 plus the 27 id-mapped views, the highest being
        // slot 27.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout. If R.id.banner were not a Banner, this
        // line would throw ClassCastException during construction.
        this.banner = (Banner) bindings[16];
        this.consumePaying = (TextView) bindings[24];
        this.consumePayingSmall = (TextView) bindings[25];
        this.expandMoney = (TextView) bindings[7];
        this.expend = (TextView) bindings[6];
        this.flAd = (FrameLayout) bindings[15];
        this.imgConsume = (ImageView) bindings[26];
        this.imgVipRecharge = (ImageView) bindings[21];
        this.incomeMoney = (TextView) bindings[3];
        this.layoutCircle = (RelativeLayout) bindings[2];
        this.llConsume = (LinearLayout) bindings[13];
        this.llText1 = (LinearLayout) bindings[18];
        this.llText2 = (LinearLayout) bindings[23];
        this.llTrunOver = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this root to bind again throws.
        this.mboundView0.setTag(null);
        this.recharge = (TextView) bindings[9];
        this.rechargeMoney = (TextView) bindings[10];
        this.recycler = (RecyclerView) bindings[27];
        this.rlExpend = (RelativeLayout) bindings[5];
        this.rlRecharge = (RelativeLayout) bindings[8];
        this.text1 = (RelativeLayout) bindings[17];
        this.text2 = (RelativeLayout) bindings[22];
        this.turnoverMoney = (TextView) bindings[12];
        this.tvCenter = (TextView) bindings[4];
        this.tvShopName = (TextView) bindings[1];
        this.vipConsume = (TextView) bindings[14];
        this.vipRecharge = (TextView) bindings[19];
        this.vipRechargeSmall = (TextView) bindings[20];
        // Stores this binding on the root under its own key, separate from the plain tag cleared
        // above.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        this.invalidateAll();
    }

    /**
     * Sets rather than ORs the flag because 1 is the only bit this binding uses.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings, since nothing else sets the
     * flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Always false: no variable id belongs to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so no change is handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock. No view property here depends on data, so nothing is
     * written to the views.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static NewShopMainNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NewShopMainNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it if asked, and returns the binding
        // created for it.
        return (NewShopMainNewBinding) DataBindingUtil.inflate(inflater, R.layout.new_shop_main_new, root, attachToRoot, bindingComponent);
    }

    public static NewShopMainNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NewShopMainNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root has no layout parameters from
        // a container. It then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.new_shop_main_new, (ViewGroup) null, false), bindingComponent);
    }

    public static NewShopMainNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewShopMainNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root still carrying this layout's tag. A view from another layout, or one
        // already bound, raises RuntimeException naming the tag found.
        if (!"layout/new_shop_main_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new NewShopMainNewBinding(bindingComponent, view);
        }
    }
}
