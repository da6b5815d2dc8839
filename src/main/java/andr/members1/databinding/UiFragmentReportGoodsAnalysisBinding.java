/*
 * Holds the SlidingTabLayout and ViewPager of the ui_fragment_report_goods_analysis layout. The
 * static inflate overloads build the layout and return its binding, and the bind overloads wrap a
 * view already inflated from it. Any overload without a DataBindingComponent uses the default one.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for the ui_fragment_report_goods_analysis layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class UiFragmentReportGoodsAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the tab layout before the pager, the reverse of their slot numbers in the implementing
   * class's sViewsWithIds.
   */
  protected UiFragmentReportGoodsAnalysisBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static UiFragmentReportGoodsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportGoodsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type; root receives the tree only when attachToRoot is true.
    return (UiFragmentReportGoodsAnalysisBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_report_goods_analysis, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiFragmentReportGoodsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportGoodsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return (UiFragmentReportGoodsAnalysisBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_report_goods_analysis, null, false, bindingComponent);
  }

  @NonNull
  public static UiFragmentReportGoodsAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportGoodsAnalysisBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_fragment_report_goods_analysis layout.
    return (UiFragmentReportGoodsAnalysisBinding)bind(bindingComponent, view, R.layout.ui_fragment_report_goods_analysis);
  }
}
