/*
 * Declares the views of a service row in the recharge-gift detail layout: three check boxes, three
 * REditText inputs, a delete area, the outer layout, a RecyclerView and an RTextView. Three
 * bindable values, a RecyclerView adapter, a layout manager and an AddCzzsBean, live in protected
 * fields that the concrete binding sets through the abstract setters. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given, then let
 * DataBindingUtil create the concrete binding for this layout.
 */
package andr.members1.databinding;

import andr.members2.ui_new.marketing.bean.AddCzzsBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import ruffian.library.widget.REditText;
import ruffian.library.widget.RTextView;

public abstract class UiItemMarketingRechargeGiftDetailServiceBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkCk;
    @NonNull
    public final CheckBox checkJf;
    @NonNull
    public final CheckBox checkMoney;
    @NonNull
    public final REditText edtGiveMoney;
    @NonNull
    public final REditText edtJf;
    @NonNull
    public final REditText edtRechargeMoney;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llMainAdd;
    @NonNull
    public final RecyclerView recyclerMoney;
    @NonNull
    public final RTextView tvCk;
    /**
     * Last adapter passed to setAdapter; getAdapter returns it, or null before any call.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    /**
     * Last layout manager passed to setManager; it is kept apart from the adapter so each can be
     * set on its own.
     */
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected AddCzzsBean mBean;

    /**
     * The views come in alphabetical field order, checkCk first and tvCk last. The concrete
     * binding must pass its mapped views in exactly this order.
     */
    protected UiItemMarketingRechargeGiftDetailServiceBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
        , CheckBox checkCk
        , CheckBox checkJf
        , CheckBox checkMoney
        , REditText edtGiveMoney
        , REditText edtJf
        , REditText edtRechargeMoney
        , LinearLayout llDelete
        , LinearLayout llMainAdd
        , RecyclerView recyclerMoney
        , RTextView tvCk
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.checkCk = checkCk;
        this.checkJf = checkJf;
        this.checkMoney = checkMoney;
        this.edtGiveMoney = edtGiveMoney;
        this.edtJf = edtJf;
        this.edtRechargeMoney = edtRechargeMoney;
        this.llDelete = llDelete;
        this.llMainAdd = llMainAdd;
        this.recyclerMoney = recyclerMoney;
        this.tvCk = tvCk;
    }
    /**
     * The three setters are left to the concrete binding, which decides how each value reaches the
     * views.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
    public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);
    public abstract void setBean(@Nullable AddCzzsBean bean);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }

    @Nullable
    public AddCzzsBean getBean() {
        return mBean;
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters to the inflated row.
        return DataBindingUtil.<UiItemMarketingRechargeGiftDetailServiceBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_recharge_gift_detail_service, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiItemMarketingRechargeGiftDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UiItemMarketingRechargeGiftDetailServiceBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_recharge_gift_detail_service, null, false, bindingComponent);
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailServiceBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding by this layout's id and casts it, so view must be the root of this
        // layout.
        return (UiItemMarketingRechargeGiftDetailServiceBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_item_marketing_recharge_gift_detail_service);
    }
}
