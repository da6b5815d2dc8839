/*
 * Declares the view handles and the bean slot for an allot statistics list item. Static factories
 * either inflate the ui_item_report_allot_statistics layout or bind a view already inflated from
 * it. Each factory without a component argument forwards DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. Those overloads delegate to DataBindingUtil.inflate or
 * ViewDataBinding.bind and cast the result to this type. A subclass passes the located views into
 * the constructor and implements setBean, which is what fills mBean.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui_new.report.bean.DbtjBean;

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
import android.widget.TextView;

public abstract class UiItemReportAllotStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLsj;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDcsl;

  @NonNull
  public final TextView tvDrsl;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTcsl;

  /**
   * Null until a subclass's setBean stores a bean, so getBean can return null on a freshly
   * inflated row.
   */
  @Bindable
  protected DbtjBean mBean;

  /**
   * Only stores the views. Which mapped view lands in each parameter is decided by the subclass
   * constructor.
   */
  protected UiItemReportAllotStatisticsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llLsj, TextView tvCode, TextView tvDcsl, TextView tvDrsl,
      TextView tvMoney, TextView tvName, TextView tvTcsl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llLsj = llLsj;
    this.tvCode = tvCode;
    this.tvDcsl = tvDcsl;
    this.tvDrsl = tvDrsl;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTcsl = tvTcsl;
  }

  public abstract void setBean(@Nullable DbtjBean bean);

  @Nullable
  public DbtjBean getBean() {
    return mBean;
  }

  @NonNull
  public static UiItemReportAllotStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemReportAllotStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if this layout resolves to a binding of another class.
    return (UiItemReportAllotStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_allot_statistics, root, attachToRoot, component);
  }

  @Nullable
  public static UiItemReportAllotStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemReportAllotStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a container itself.
    return (UiItemReportAllotStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_allot_statistics, null, false, component);
  }

  @NonNull
  public static UiItemReportAllotStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemReportAllotStatisticsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view instead of creating one. A view inflated from another layout makes
    // the cast fail.
    return (UiItemReportAllotStatisticsBinding)bind(component, view, R.layout.ui_item_report_allot_statistics);
  }
}
