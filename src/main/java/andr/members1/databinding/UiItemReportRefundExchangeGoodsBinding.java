/*
 * Declares the typed view holder for the refund/exchange goods row. Nine public final view
 * references are set once by the constructor. Static factories inflate or bind layout
 * ui_item_report_refund_exchange_goods. Every inflate overload ends in DataBindingUtil.inflate and
 * every bind overload ends in ViewDataBinding.bind, using the default component when none is
 * given. The result is cast to this type. No bindable variable is declared, so view content is set
 * through the fields.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.MoneyEditText;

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
import android.widget.TextView;

/**
 * Abstract because a subclass must supply the nine views found in the inflated layout.
 */
public abstract class UiItemReportRefundExchangeGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgSub;
    @NonNull
    public final LinearLayout llNum;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvName;
    /**
     * tvNum is a MoneyEditText from andr.members2.widget rather than a plain TextView. Any code
     * filling it must use that type.
     */
    @NonNull
    public final MoneyEditText tvNum;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvPrice;

    /**
     * Views arrive in alphabetical parameter order, which need not match their slot numbers. A
     * subclass must pass them in exactly this order. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected UiItemReportRefundExchangeGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , ImageView imgAdd
        , ImageView imgSub
        , LinearLayout llNum
        , TextView tvDiscount
        , TextView tvName
        , MoneyEditText tvNum
        , TextView tvOriginPrice
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgAdd = imgAdd;
        this.imgSub = imgSub;
        this.llNum = llNum;
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
    }
    @Nullable
    public static UiItemReportRefundExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as the two-argument overload, using the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportRefundExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the row is inflated standalone.
        // LayoutInflater then ignores the root element's layout params until the row is added
        // somewhere.
        return (UiItemReportRefundExchangeGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.ui_item_report_refund_exchange_goods, null, false, component);
    }
    @NonNull
    public static UiItemReportRefundExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportRefundExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot true, the inflated row is also added to root. With
        // false, root only supplies layout params.
        return (UiItemReportRefundExchangeGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.ui_item_report_refund_exchange_goods, root, attachToRoot, component);
    }
    @NonNull
    public static UiItemReportRefundExchangeGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportRefundExchangeGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // This wraps a view that is already inflated. The view must come from this same layout, or
        // the cast and view lookup do not hold.
        return (UiItemReportRefundExchangeGoodsBinding)bind(component, view, R.layout.ui_item_report_refund_exchange_goods);
    }
}
