/*
 * Declares the typed binding for the item_pur_detail layout, keeping the bound PurDetailBean and
 * eight text views. The static inflate and bind overloads pass that layout id to DataBindingUtil,
 * using the default component when none is given. The concrete setBean and any text formatting
 * must come from a subclass.
 */
package andr.members1.databinding;

import andr.members2.bean.kucun.PurDetailBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ItemPurDetailBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected PurDetailBean mBean;
@NonNull
       public final TextView tvBillno;
   @NonNull
       public final TextView tvDate;
   @NonNull
       public final TextView tvPrice;
   @NonNull
       public final TextView tvPriceName;
   @NonNull
       public final TextView tvPurprice;
   @NonNull
       public final TextView tvPurpriceName;
   @NonNull
       public final TextView tvQty;
   @NonNull
       public final TextView tvSupplierName;
    /**
     * The views arrive in alphabetical field order, and a subclass must pass its array slots in
     * that same order.
     */
    protected ItemPurDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvBillno
        , TextView tvDate
        , TextView tvPrice
        , TextView tvPriceName
        , TextView tvPurprice
        , TextView tvPurpriceName
        , TextView tvQty
        , TextView tvSupplierName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tvBillno = tvBillno;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvPurprice = tvPurprice;
    this.tvPurpriceName = tvPurpriceName;
    this.tvQty = tvQty;
    this.tvSupplierName = tvSupplierName;
    }
    /**
     * This method is abstract, so only a concrete subclass can store a bean and refresh the views.
     */
    public abstract void setBean(@Nullable PurDetailBean Bean);
    @Nullable
    public PurDetailBean getBean() {
        return mBean;
    }
    @NonNull
    public static ItemPurDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPurDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPurDetailBinding>inflate(inflater, andr.members1.R.layout.item_pur_detail, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemPurDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPurDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the row is inflated unattached and without parent layout parameters.
        return DataBindingUtil.<ItemPurDetailBinding>inflate(inflater, andr.members1.R.layout.item_pur_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPurDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPurDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for a view tree that was already inflated from item_pur_detail.
        return (ItemPurDetailBinding)bind(bindingComponent, view, andr.members1.R.layout.item_pur_detail);
    }
}
