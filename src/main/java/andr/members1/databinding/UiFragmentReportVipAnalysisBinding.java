/*
 * Typed binding for the VIP-analysis report layout. It holds a RecyclerView and a
 * SmartRefreshLayout as final views, plus four bindable variables: an adapter, a layout manager, a
 * refresh listener and a load-more listener. A concrete subclass applies these variables to the
 * two views. Instances come from the static inflate and bind methods, which resolve
 * ui_fragment_report_vip_analysis through DataBindingUtil. Values are pushed through the abstract
 * setters, and each getter only returns its protected field as last written.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class UiFragmentReportVipAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Protected so subclass setters can write them; the getters below return them unchanged.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected OnRefreshListener mOnRefresh;

  @Bindable
  protected OnLoadMoreListener mOnLoadMore;

  /**
   * localFieldCount goes to ViewDataBinding; the two views are stored once in final fields and
   * must belong to this layout.
   */
  protected UiFragmentReportVipAnalysisBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recycler, SmartRefreshLayout smartLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recycler = recycler;
    this.smartLayout = smartLayout;
  }

  /**
   * Abstract so the concrete binding can mark the change dirty and schedule a rebind; storing the
   * field alone would not reach the RecyclerView.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    return mManager;
  }

  public abstract void setOnRefresh(@Nullable OnRefreshListener onRefresh);

  @Nullable
  public OnRefreshListener getOnRefresh() {
    return mOnRefresh;
  }

  public abstract void setOnLoadMore(@Nullable OnLoadMoreListener onLoadMore);

  @Nullable
  public OnLoadMoreListener getOnLoadMore() {
    return mOnLoadMore;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static UiFragmentReportVipAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportVipAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UiFragmentReportVipAnalysisBinding>inflate(inflater, R.layout.ui_fragment_report_vip_analysis, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as inflating with no parent and attachToRoot false, so no parent layout params apply.
   */
  @Nullable
  public static UiFragmentReportVipAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportVipAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UiFragmentReportVipAnalysisBinding>inflate(inflater, R.layout.ui_fragment_report_vip_analysis, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout; passing any other view makes the cast in the
   * overload below fail.
   */
  @NonNull
  public static UiFragmentReportVipAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportVipAnalysisBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiFragmentReportVipAnalysisBinding)bind(bindingComponent, view, R.layout.ui_fragment_report_vip_analysis);
  }
}
