/*
 * Declares the view handles and the bindable SPGLBean for a goods row in the recharge-gift detail
 * layout, plus static factories that inflate or bind that layout. The overloads without a
 * DataBindingComponent fill in DataBindingUtil's default component and delegate, so every path
 * ends in DataBindingUtil creating the concrete binding. The concrete class supplies setBean,
 * which stores into mBean; getBean returns that value, or null before any call.
 */
package andr.members1.databinding;

import andr.members2.bean.lingshou.SPGLBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class UiItemMarketingRechargeGiftDetailGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgSub;
    @NonNull
    public final ImageView ivIco;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llNum;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final EditText tvNum;
    @NonNull
    public final TextView tvPrice;
    @Bindable
    protected SPGLBean mBean;

    /**
     * The subclass finds the views and passes them in. localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected UiItemMarketingRechargeGiftDetailGoodsBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
        , ImageView imgAdd
        , ImageView imgSub
        , ImageView ivIco
        , LinearLayout llDetail
        , LinearLayout llNum
        , TextView tvDate
        , TextView tvName
        , EditText tvNum
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.imgAdd = imgAdd;
        this.imgSub = imgSub;
        this.ivIco = ivIco;
        this.llDetail = llDetail;
        this.llNum = llNum;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
    }
    /**
     * Implemented by the concrete binding, which stores the bean, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setBean(@Nullable SPGLBean bean);

    @Nullable
    public SPGLBean getBean() {
        return mBean;
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return DataBindingUtil.<UiItemMarketingRechargeGiftDetailGoodsBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_recharge_gift_detail_goods, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiItemMarketingRechargeGiftDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the row's root gets no layout parameters
        // from a parent.
        return DataBindingUtil.<UiItemMarketingRechargeGiftDetailGoodsBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_recharge_gift_detail_goods, null, false, bindingComponent);
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemMarketingRechargeGiftDetailGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of this same layout.
        return (UiItemMarketingRechargeGiftDetailGoodsBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_item_marketing_recharge_gift_detail_goods);
    }
}
