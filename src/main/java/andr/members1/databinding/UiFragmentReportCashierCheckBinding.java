/*
 * Exposes the four id views of the ui_fragment_report_cashier_check layout: the bottom
 * LinearLayout, two RecyclerViews and the SmartRefreshLayout. It also holds two bindable listener
 * variables, one for load-more and one for refresh. The getters return the stored listener, while
 * the setters are abstract so the implementing class can store the value and mark it dirty for its
 * next binding pass. The static inflate and bind overloads create or attach the binding, using the
 * default DataBindingComponent when none is given.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Binding for the ui_fragment_report_cashier_check layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class UiFragmentReportCashierCheckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView topRecycler;

  @Bindable
  protected OnLoadMoreListener mOnLoadMore;

  /**
   * Null until setOnRefresh is called.
   */
  @Bindable
  protected OnRefreshListener mOnRefresh;

  /**
   * The views are taken in alphabetical order of field name, which differs from their slot order
   * in the implementing class's sViewsWithIds.
   */
  protected UiFragmentReportCashierCheckBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBottom, RecyclerView recycler, SmartRefreshLayout smartLayout, RecyclerView topRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.recycler = recycler;
    this.smartLayout = smartLayout;
    this.topRecycler = topRecycler;
  }

  /**
   * Implementations store the listener; it reaches the views only on a later binding pass.
   */
  public abstract void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore);

  @Nullable
  public OnLoadMoreListener getOnLoadMore() {
    // Returns the last value set, or null before any call; it says nothing about whether the view
    // has been updated yet.
    return mOnLoadMore;
  }

  public abstract void setOnRefresh(@Nullable OnRefreshListener OnRefresh);

  @Nullable
  public OnRefreshListener getOnRefresh() {
    return mOnRefresh;
  }

  @NonNull
  public static UiFragmentReportCashierCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportCashierCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return (UiFragmentReportCashierCheckBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_report_cashier_check, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiFragmentReportCashierCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportCashierCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return (UiFragmentReportCashierCheckBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_report_cashier_check, null, false, bindingComponent);
  }

  @NonNull
  public static UiFragmentReportCashierCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportCashierCheckBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_fragment_report_cashier_check layout.
    return (UiFragmentReportCashierCheckBinding)bind(bindingComponent, view, R.layout.ui_fragment_report_cashier_check);
  }
}
