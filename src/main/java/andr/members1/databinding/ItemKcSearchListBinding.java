/*
 * Abstract binding for the item_kc_search_list row, holding one ImageView, eleven TextViews and a
 * bindable SPFXDetailsBean variable. The subclass passes the views to the protected constructor in
 * declaration order and implements setBean, while getBean returns whatever was last stored in
 * mBean. The static factories inflate a new row or wrap an existing one using the
 * item_kc_search_list layout id, go through DataBindingUtil, and cast its result to this type.
 * Every factory that takes no DataBindingComponent uses DataBindingUtil's default component.
 */
package andr.members1.databinding;

import andr.members2.bean.baobiao.SPFXDetailsBean;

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
import android.widget.TextView;

public abstract class ItemKcSearchListBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes to ViewDataBinding for observed-field tracking; each view argument is
     * assigned to the field of the same name.
     */
    protected ItemKcSearchListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
                                 , ImageView imgIcon, TextView tvAdd, TextView tvAddName, TextView tvCode, TextView tvDate, TextView tvGoodsName, TextView tvPurprice, TextView tvPurpriceName, TextView tvQty, TextView tvQtyName, TextView tvQtyTotal, TextView tvQtyTotalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.tvAdd = tvAdd;
        this.tvAddName = tvAddName;
        this.tvCode = tvCode;
        this.tvDate = tvDate;
        this.tvGoodsName = tvGoodsName;
        this.tvPurprice = tvPurprice;
        this.tvPurpriceName = tvPurpriceName;
        this.tvQty = tvQty;
        this.tvQtyName = tvQtyName;
        this.tvQtyTotal = tvQtyTotal;
        this.tvQtyTotalName = tvQtyTotalName;
    }

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAddName;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvPurprice;
    @NonNull
    public final TextView tvPurpriceName;
    @NonNull
    public final TextView tvQty;
    @NonNull
    public final TextView tvQtyName;
    @NonNull
    public final TextView tvQtyTotal;
    @NonNull
    public final TextView tvQtyTotalName;
    /**
     * Returns null until setBean has been called with a bean.
     */
    @Nullable
    public SPFXDetailsBean getBean() {
        return mBean;
    }
    /**
     * Implementations must update mBean so that getBean and the bound views stay consistent.
     */
    public abstract void setBean(@Nullable SPFXDetailsBean bean);
    @Bindable
    protected SPFXDetailsBean mBean;
    /**
     * Uses the default DataBindingComponent and keeps the caller's choice of parent and
     * attachment.
     */
    @NonNull
    public static ItemKcSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only shapes the layout params, and the caller must add the
     * row to a container itself.
     */
    @NonNull
    public static ItemKcSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKcSearchListBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.item_kc_search_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates using the default component and no parent.
     */
    @Nullable
    public static ItemKcSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, so no container layout params are applied.
     */
    @NonNull
    public static ItemKcSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKcSearchListBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.item_kc_search_list, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view using the default component.
     */
    @NonNull
    public static ItemKcSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_kc_search_list layout, because the binding is
     * looked up or created for that layout id.
     */
    @NonNull
    public static ItemKcSearchListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKcSearchListBinding)bind(bindingComponent, view, andr.members1.R.layout.item_kc_search_list);
    }
}
