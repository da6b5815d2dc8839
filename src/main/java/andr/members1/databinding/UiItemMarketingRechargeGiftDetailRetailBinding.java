/*
 * Declares the two money input fields, a delete icon and the outer layout of a retail row in the
 * recharge-gift detail, together with the bindable AddCzzsBean and static inflate and bind
 * factories. The overloads without a DataBindingComponent pass DataBindingUtil's default component
 * on, so each path reaches DataBindingUtil, which builds the concrete binding for this layout.
 * Callers reach the views through the public final fields and the bean through setBean and
 * getBean.
 */
package andr.members1.databinding;

import andr.members2.ui_new.marketing.bean.AddCzzsBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ruffian.library.widget.REditText;

public abstract class UiItemMarketingRechargeGiftDetailRetailBinding extends ViewDataBinding {
    @NonNull
    public final REditText edtGiveMoney;
    @NonNull
    public final REditText edtRechargeMoney;
    /**
     * llDelete is an ImageView here, while in the service row the field of the same name is a
     * LinearLayout.
     */
    @NonNull
    public final ImageView llDelete;
    @NonNull
    public final LinearLayout llMainAdd;
    /**
     * Set by setBean. The layout binds no expression to it, so changing it redraws nothing.
     */
    @Bindable
    protected AddCzzsBean mBean;

    /**
     * The views arrive in the order edtGiveMoney, edtRechargeMoney, llDelete, llMainAdd, and the
     * subclass must pass its array slots in that order.
     */
    protected UiItemMarketingRechargeGiftDetailRetailBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
        , REditText edtGiveMoney
        , REditText edtRechargeMoney
        , ImageView llDelete
        , LinearLayout llMainAdd
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.edtGiveMoney = edtGiveMoney;
        this.edtRechargeMoney = edtRechargeMoney;
        this.llDelete = llDelete;
        this.llMainAdd = llMainAdd;
    }
    public abstract void setBean(@Nullable AddCzzsBean bean);

    @Nullable
    public AddCzzsBean getBean() {
        // Returns null until setBean has been called.
        return mBean;
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Even with attachToRoot false, root still supplies layout parameters for the inflated
        // row.
        return DataBindingUtil.<UiItemMarketingRechargeGiftDetailRetailBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_recharge_gift_detail_retail, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiItemMarketingRechargeGiftDetailRetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the row is inflated detached and without parent layout
        // parameters.
        return DataBindingUtil.<UiItemMarketingRechargeGiftDetailRetailBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_recharge_gift_detail_retail, null, false, bindingComponent);
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailRetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailRetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of the retail row layout.
        return (UiItemMarketingRechargeGiftDetailRetailBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_item_marketing_recharge_gift_detail_retail);
    }
}
