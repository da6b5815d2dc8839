/*
 * Gives typed access to the two text views of the ui_view_report_refund_exchange_goods_bottom
 * layout and holds one bindable variable, a NotesConfigurationBean. Instances come from the static
 * inflate and bind methods. These methods hand this layout's id to DataBindingUtil or
 * ViewDataBinding.bind and cast the result to this type. The subclass supplies the views and
 * implements setBean, while getBean here reads back whatever the subclass stored.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.NotesConfigurationBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class UiViewReportRefundExchangeGoodsBottomBinding extends ViewDataBinding {
@NonNull
public final TextView tvMoney;
  /**
   * tvMoneyName sits in slot 1 and tvMoney in slot 2 of the subclass's view map.
   */
  @NonNull
public final TextView tvMoneyName;
  // variables
  @Bindable
  protected NotesConfigurationBean mBean;
/**
 * The subclass passes the views in the order tvMoney, then tvMoneyName; swapping them would swap
 * the fields.
 */
protected UiViewReportRefundExchangeGoodsBottomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoney, TextView tvMoneyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvMoneyName = tvMoneyName;
  }

  /**
   * Returns null until setBean has stored a value.
   */
  @Nullable
  public NotesConfigurationBean getBean() {
    return mBean;
  }

  /**
   * Abstract so that the layout-specific subclass controls what happens when the variable changes.
   */
  public abstract void setBean(@Nullable NotesConfigurationBean bean);
  @NonNull
  public static UiViewReportRefundExchangeGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportRefundExchangeGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows DataBindingUtil's generic result to this layout's binding type.
    return (UiViewReportRefundExchangeGoodsBottomBinding)DataBindingUtil.<UiViewReportRefundExchangeGoodsBottomBinding>inflate(inflater, andr.members1.R.layout.ui_view_report_refund_exchange_goods_bottom, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static UiViewReportRefundExchangeGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportRefundExchangeGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Always detached: the parent is null and attachToRoot is false.
    return (UiViewReportRefundExchangeGoodsBottomBinding)DataBindingUtil.<UiViewReportRefundExchangeGoodsBottomBinding>inflate(inflater, andr.members1.R.layout.ui_view_report_refund_exchange_goods_bottom, null, false, bindingComponent);
  }
  @NonNull
  public static UiViewReportRefundExchangeGoodsBottomBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportRefundExchangeGoodsBottomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class is built, so the view must come from this layout.
    return (UiViewReportRefundExchangeGoodsBottomBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_view_report_refund_exchange_goods_bottom);
  }
}
