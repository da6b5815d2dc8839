/*
 * Describes the screen bound from layout ui_activity_marketing_recharge_gift_detail. It holds
 * fixed references to twenty-one views and four bindable values: a click listener, plus a layout
 * manager, item decoration and adapter for a list. The static inflate and bind methods build an
 * instance through DataBindingUtil, which returns the concrete subclass. Callers pass values
 * through the abstract setters, and the getters read back whatever was last stored. Views are
 * reached directly through the public fields, which never change after construction.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class UiActivityMarketingRechargeGiftDetailBinding extends ViewDataBinding {
    /**
     * View references are handed in once by the constructor and stay fixed; being final and marked
     * non-null, they can be used as soon as inflate or bind returns.
     */
    @NonNull
    public final View doubleDivider;
    @NonNull
    public final EditText edtYhje;
    @NonNull
    public final ImageView ivDouble;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final LinearLayout llBeginDate;
    @NonNull
    public final LinearLayout llDouble;
    @NonNull
    public final LinearLayout llEndDate;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final NestedScrollView llScroll;
    @NonNull
    public final LinearLayout llShop;
    @NonNull
    public final LinearLayout llSwitch;
    @NonNull
    public final RecyclerView recyclerMoney;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvBeginDate;
    @NonNull
    public final Button tvDelete;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final Button tvEnsure;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final TextView tvShop;
    /**
     * Bindable values start as null and are written only by the subclass setters; each getter
     * below returns its field as is, so a value read before any setter call is null.
     */
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * The view parameters arrive in a fixed order that the subclass constructor must match when it
     * casts its mapped view array; swapping two views of the same type would still compile but
     * wire the wrong view. _localFieldCount tells the base class how many observable fields it
     * tracks.
     */
    protected UiActivityMarketingRechargeGiftDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                           View doubleDivider, EditText edtYhje, ImageView ivDouble, ImageView ivSwitch, ImageView ivTips, LinearLayout llAdd, LinearLayout llBeginDate, LinearLayout llDouble, LinearLayout llEndDate, LinearLayout llMain, NestedScrollView llScroll, LinearLayout llShop, LinearLayout llSwitch, RecyclerView recyclerMoney, Tab tab, TextView tvBeginDate, Button tvDelete, TextView tvEndDate, Button tvEnsure, TextView tvRemarks, TextView tvShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doubleDivider = doubleDivider;
        this.edtYhje = edtYhje;
        this.ivDouble = ivDouble;
        this.ivSwitch = ivSwitch;
        this.ivTips = ivTips;
        this.llAdd = llAdd;
        this.llBeginDate = llBeginDate;
        this.llDouble = llDouble;
        this.llEndDate = llEndDate;
        this.llMain = llMain;
        this.llScroll = llScroll;
        this.llShop = llShop;
        this.llSwitch = llSwitch;
        this.recyclerMoney = recyclerMoney;
        this.tab = tab;
        this.tvBeginDate = tvBeginDate;
        this.tvDelete = tvDelete;
        this.tvEndDate = tvEndDate;
        this.tvEnsure = tvEnsure;
        this.tvRemarks = tvRemarks;
        this.tvShop = tvShop;
    }

    /**
     * Implementations store the listener and schedule a rebind, so the views receive it on the
     * next binding pass rather than at once; the getter can already return a value the views do
     * not show yet.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Likewise deferred: the manager reaches the list only when bindings next run.
     */
    public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }

    /**
     * The decoration is stored now and handed to the list in a later binding pass.
     */
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * The adapter is applied to the list in a later binding pass; null is accepted.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated root is added
     * to root or only takes its layout parameters from it.
     */
    @NonNull
    public static UiActivityMarketingRechargeGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingRechargeGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class mapped to this layout id.
        return (UiActivityMarketingRechargeGiftDetailBinding) DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_recharge_gift_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root is left unattached and gets no layout parameters from a
     * parent.
     */
    @Nullable
    public static UiActivityMarketingRechargeGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingRechargeGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiActivityMarketingRechargeGiftDetailBinding) DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_recharge_gift_detail, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static UiActivityMarketingRechargeGiftDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingRechargeGiftDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's static bind, passing the layout id so the matching
        // binding class is chosen.
        return (UiActivityMarketingRechargeGiftDetailBinding) bind(bindingComponent, view, R.layout.ui_activity_marketing_recharge_gift_detail);
    }
}
