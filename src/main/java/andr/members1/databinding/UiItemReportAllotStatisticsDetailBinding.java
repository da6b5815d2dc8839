/*
 * Declares the view handles and the bean slot for one detail row of allot statistics. Static
 * factories either inflate the ui_item_report_allot_statistics_detail layout or attach to a view
 * already inflated from it. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it, and those call
 * DataBindingUtil.inflate or ViewDataBinding.bind and cast to this type. A subclass supplies the
 * located views to the constructor and implements setBean; getBean only reads mBean back.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui_new.report.bean.DbtjDetailsBean;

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

public abstract class UiItemReportAllotStatisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBillid;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvBillid;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDcdp;

  @NonNull
  public final TextView tvDrdp;

  @NonNull
  public final TextView tvNum;

  /**
   * Stays null until setBean runs, so a caller of getBean must handle null.
   */
  @Bindable
  protected DbtjDetailsBean mBean;

  /**
   * Assigns each view exactly as received. The subclass chooses which mapped slot feeds each
   * parameter.
   */
  protected UiItemReportAllotStatisticsDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBillid, LinearLayout llNum, TextView tvBillid,
      TextView tvDate, TextView tvDcdp, TextView tvDrdp, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBillid = llBillid;
    this.llNum = llNum;
    this.tvBillid = tvBillid;
    this.tvDate = tvDate;
    this.tvDcdp = tvDcdp;
    this.tvDrdp = tvDrdp;
    this.tvNum = tvNum;
  }

  public abstract void setBean(@Nullable DbtjDetailsBean bean);

  @Nullable
  public DbtjDetailsBean getBean() {
    return mBean;
  }

  @NonNull
  public static UiItemReportAllotStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemReportAllotStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A layout whose binding is another class makes this cast throw ClassCastException.
    return (UiItemReportAllotStatisticsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_allot_statistics_detail, root, attachToRoot, component);
  }

  @Nullable
  public static UiItemReportAllotStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemReportAllotStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root comes back unattached, and the caller is
    // responsible for placing it.
    return (UiItemReportAllotStatisticsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_allot_statistics_detail, null, false, component);
  }

  @NonNull
  public static UiItemReportAllotStatisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemReportAllotStatisticsDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses a view that already exists rather than inflating. The view must come from this layout
    // for the cast to succeed.
    return (UiItemReportAllotStatisticsDetailBinding)bind(component, view, R.layout.ui_item_report_allot_statistics_detail);
  }
}
