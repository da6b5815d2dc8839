/*
 * Declares the views and the bean slot for a cashier check pay list item. Factories inflate the
 * ui_item_report_cashier_check_pay layout or bind a view already inflated from it. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent(), and the rest call
 * DataBindingUtil.inflate or ViewDataBinding.bind and cast the result to this type. A subclass
 * hands the located views to the constructor and implements setBean, while getBean only returns
 * mBean.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui_new.report.entry.SydzBean;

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

public abstract class UiItemReportCashierCheckPayBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods through this handle.
   */
  @NonNull
  public final View include2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setBean stores a SydzBean, so getBean can return null.
   */
  @Bindable
  protected SydzBean mBean;

  protected UiItemReportCashierCheckPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View include2, TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable SydzBean bean);

  @Nullable
  public SydzBean getBean() {
    return mBean;
  }

  @NonNull
  public static UiItemReportCashierCheckPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemReportCashierCheckPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if this layout maps to a binding of another class.
    return (UiItemReportCashierCheckPayBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_cashier_check_pay, root, attachToRoot, component);
  }

  @Nullable
  public static UiItemReportCashierCheckPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemReportCashierCheckPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return (UiItemReportCashierCheckPayBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_cashier_check_pay, null, false, component);
  }

  @NonNull
  public static UiItemReportCashierCheckPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemReportCashierCheckPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to an existing view instead of inflating. A view from another layout breaks the
    // cast.
    return (UiItemReportCashierCheckPayBinding)bind(component, view, R.layout.ui_item_report_cashier_check_pay);
  }
}
