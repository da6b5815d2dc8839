/*
 * Declares the typed binding for the goods-details report list layout. It holds that layout's
 * views as final fields, plus five bindable variables that a concrete subclass turns into view
 * updates: a summary bean, a RecyclerView adapter and layout manager, and pull-to-refresh and
 * load-more listeners. Callers get an instance from the static inflate or bind methods, which
 * resolve ui_fragment_report_goods_details_list through DataBindingUtil. They then push values
 * through the abstract setters. The getters only return the value last stored in the protected
 * fields, so the views are fixed at construction while the variables can change at any time.
 */
package andr.members1.databinding;

import andr.members2.ui_new.report.bean.SummaryOfOperationsSumInfoBean;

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
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Subclass setters write the protected m-prefixed fields, so a getter reflects the latest setter
 * call even before any rebind has run.
 */
public abstract class UiFragmentReportGoodsDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final View include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvSaleGainMoney;

  @NonNull
  public final TextView tvSaleMoney;

  @NonNull
  public final TextView tvSaleNumber;

  /**
   * Summary totals for the header text views; null is accepted, and getBean then returns null.
   */
  @Bindable
  protected SummaryOfOperationsSumInfoBean mBean;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected OnRefreshListener mOnRefresh;

  @Bindable
  protected OnLoadMoreListener mOnLoadMore;

  /**
   * localFieldCount goes straight to ViewDataBinding; the view arguments are stored once in final
   * fields and never reassigned, so they must be the layout's own views.
   */
  protected UiFragmentReportGoodsDetailsListBinding(DataBindingComponent bindingComponent,
      View root, int localFieldCount, View include, RecyclerView recycler,
      SmartRefreshLayout smartLayout, TextView tvSaleGainMoney, TextView tvSaleMoney,
      TextView tvSaleNumber) {
    super(bindingComponent, root, localFieldCount);
    this.include = include;
    this.recycler = recycler;
    this.smartLayout = smartLayout;
    this.tvSaleGainMoney = tvSaleGainMoney;
    this.tvSaleMoney = tvSaleMoney;
    this.tvSaleNumber = tvSaleNumber;
  }

  /**
   * Left abstract so the concrete binding can mark the variable dirty and schedule a rebind;
   * writing mBean alone would not refresh any view.
   */
  public abstract void setBean(@Nullable SummaryOfOperationsSumInfoBean bean);

  @Nullable
  public SummaryOfOperationsSumInfoBean getBean() {
    return mBean;
  }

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
   * Uses the default DataBindingComponent; attachToRoot follows LayoutInflater rules, adding the
   * inflated tree to root when true.
   */
  @NonNull
  public static UiFragmentReportGoodsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportGoodsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UiFragmentReportGoodsDetailsListBinding>inflate(inflater, andr.members1.R.layout.ui_fragment_report_goods_details_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied to the
   * root view.
   */
  @Nullable
  public static UiFragmentReportGoodsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportGoodsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UiFragmentReportGoodsDetailsListBinding>inflate(inflater, andr.members1.R.layout.ui_fragment_report_goods_details_list, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; view must be
   * that layout's root, or the cast in the overload below fails.
   */
  @NonNull
  public static UiFragmentReportGoodsDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentReportGoodsDetailsListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiFragmentReportGoodsDetailsListBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_fragment_report_goods_details_list);
  }
}
