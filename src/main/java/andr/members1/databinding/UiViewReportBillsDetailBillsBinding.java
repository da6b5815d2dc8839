/*
 * Typed view holder for the ui_view_report_bills_detail_bills layout, holding one LinearLayout and
 * two TextViews. The inflate overloads go through DataBindingUtil.inflate and bind goes through
 * ViewDataBinding.bind, both with this layout's id. The library then returns
 * UiViewReportBillsDetailBillsBindingImpl, which sets the three fields. Callers read the fields
 * directly to fill in a name and value row.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the ui_view_report_bills_detail_bills layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class UiViewReportBillsDetailBillsBinding extends ViewDataBinding {
  /**
   * The LinearLayout with id ll_item, mapped to slot 3.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * TextView tvName in slot 1; its text is set by the caller, since the binding declares no
   * variables.
   */
  @NonNull
  public final TextView tvName;

  /**
   * TextView with id tv_value in slot 2. The field name is camel case although the layout id uses
   * an underscore.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Receives views already found by the subclass and stores them once; _localFieldCount is the
   * number of observed fields, 0 here.
   */
  protected UiViewReportBillsDetailBillsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItem, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static UiViewReportBillsDetailBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiViewReportBillsDetailBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library creates the Impl for this layout id, so the cast holds.
    return (UiViewReportBillsDetailBillsBinding)DataBindingUtil.inflate(inflater, R.layout.ui_view_report_bills_detail_bills, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiViewReportBillsDetailBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiViewReportBillsDetailBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the row is returned detached, and its root layout_ attributes take effect only
    // once it is added to a parent.
    return (UiViewReportBillsDetailBillsBinding)DataBindingUtil.inflate(inflater, R.layout.ui_view_report_bills_detail_bills, null, false, bindingComponent);
  }

  @NonNull
  public static UiViewReportBillsDetailBillsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiViewReportBillsDetailBillsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_view_report_bills_detail_bills layout.
    return (UiViewReportBillsDetailBillsBinding)bind(bindingComponent, view, R.layout.ui_view_report_bills_detail_bills);
  }
}
