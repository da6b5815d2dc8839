/*
 * Gives typed access to the views of the ui_view_report_vip_analysis_chart layout: a MyPieChart
 * and two LinearLayout sections. Callers get an instance only through the static inflate or bind
 * methods. These hand this layout's resource id to DataBindingUtil or ViewDataBinding.bind and
 * cast the returned binding to this type. A concrete subclass locates the three views and passes
 * them to the protected constructor, which stores each in a final field.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.chart.MyPieChart;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The layout declares no variables or getters, so callers work through the three view fields
 * directly.
 */
public abstract class UiViewReportVipAnalysisChartBinding extends ViewDataBinding {
@NonNull
public final MyPieChart chartview;
  @NonNull
public final LinearLayout llSk;
  @NonNull
public final LinearLayout llVip;
/**
 * Parameters must come in the order chart, llSk, llVip, or the fields receive the wrong views.
 */
protected UiViewReportVipAnalysisChartBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MyPieChart chartview, LinearLayout llSk, LinearLayout llVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartview = chartview;
    this.llSk = llSk;
    this.llVip = llVip;
  }
  @NonNull
  public static UiViewReportVipAnalysisChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportVipAnalysisChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate is generic, so the cast just fixes the type that the layout id maps
    // to.
    return (UiViewReportVipAnalysisChartBinding)DataBindingUtil.<UiViewReportVipAnalysisChartBinding>inflate(inflater, andr.members1.R.layout.ui_view_report_vip_analysis_chart, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static UiViewReportVipAnalysisChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout_ attributes get no LayoutParams until the view
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportVipAnalysisChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return (UiViewReportVipAnalysisChartBinding)DataBindingUtil.<UiViewReportVipAnalysisChartBinding>inflate(inflater, andr.members1.R.layout.ui_view_report_vip_analysis_chart, null, false, bindingComponent);
  }
  @NonNull
  public static UiViewReportVipAnalysisChartBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportVipAnalysisChartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id chooses the binding class, so the view must come from this layout for the cast
    // to hold.
    return (UiViewReportVipAnalysisChartBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_view_report_vip_analysis_chart);
  }
}
