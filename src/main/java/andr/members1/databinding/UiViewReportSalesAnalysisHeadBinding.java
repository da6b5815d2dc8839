/*
 * Gives typed access to the two views of the ui_view_report_sales_analysis_head layout: a
 * LineChart from the MPAndroidChart library and a title TextView. Callers create it through the
 * static inflate or bind methods. These pass this layout's resource id to DataBindingUtil or
 * ViewDataBinding.bind and cast the result, and the subclass supplies the views to the protected
 * constructor. The layout declares no variables, so callers fill the chart and title through the
 * fields themselves.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

public abstract class UiViewReportSalesAnalysisHeadBinding extends ViewDataBinding {
/**
 * Filled from slot 2 of the subclass's view map, which is keyed by R.id.line_View.
 */
@NonNull
public final LineChart lineView;
  @NonNull
public final TextView tvChartTitle;
/**
 * The views must arrive as chart, then title; the subclass passes 0 as the observable field count.
 */
protected UiViewReportSalesAnalysisHeadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LineChart lineView, TextView tvChartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.tvChartTitle = tvChartTitle;
  }
  @NonNull
  public static UiViewReportSalesAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportSalesAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the generic result to this layout's binding type.
    return (UiViewReportSalesAnalysisHeadBinding)DataBindingUtil.<UiViewReportSalesAnalysisHeadBinding>inflate(inflater, andr.members1.R.layout.ui_view_report_sales_analysis_head, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static UiViewReportSalesAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller supplies LayoutParams when attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportSalesAnalysisHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Always detached: null parent and attachToRoot false.
    return (UiViewReportSalesAnalysisHeadBinding)DataBindingUtil.<UiViewReportSalesAnalysisHeadBinding>inflate(inflater, andr.members1.R.layout.ui_view_report_sales_analysis_head, null, false, bindingComponent);
  }
  @NonNull
  public static UiViewReportSalesAnalysisHeadBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportSalesAnalysisHeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class, so the view must be the root of this layout.
    return (UiViewReportSalesAnalysisHeadBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_view_report_sales_analysis_head);
  }
}
