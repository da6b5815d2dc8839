/*
 * Gives typed access to six views of the new_fragment_listview layout: two RecyclerViews, a
 * SmartRefreshLayout, a NestedScrollView, a Tab and a TextView. The layout declares no variables,
 * so the class only holds views. Instances come from inflate, which builds the tree, or bind,
 * which wraps an inflated root. Both routes go through DataBindingUtil and end in
 * NewFragmentListviewBindingImpl, which finds the views and calls the constructor here.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the new_fragment_listview layout. Each view with an id is a final field, assigned
 * once in the constructor.
 */
public abstract class NewFragmentListviewBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is recyclerview; it is a separate view from rvHead.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Filled from the refreshLayout id, a SmartRefreshLayout from the scwang library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Tab tab;

  /**
   * Filled from the tv_no_data id.
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * The Impl passes 0 as _localFieldCount because there are no observable fields to watch.
   */
  protected NewFragmentListviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout refreshLayout, RecyclerView rvHead, NestedScrollView scrollView, Tab tab, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rvHead = rvHead;
    this.scrollView = scrollView;
    this.tab = tab;
    this.tvNoData = tvNoData;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the view is added to root.
   */
  @NonNull
  public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id is fixed to new_fragment_listview.
   */
  @NonNull
  public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewFragmentListviewBinding)DataBindingUtil.inflate(inflater, R.layout.new_fragment_listview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewFragmentListviewBinding)DataBindingUtil.inflate(inflater, R.layout.new_fragment_listview, null, false, bindingComponent);
  }

  /**
   * Uses the default component to wrap an existing view; no views are created.
   */
  @NonNull
  public static NewFragmentListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentListviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_fragment_listview layout.
    return (NewFragmentListviewBinding)bind(bindingComponent, view, R.layout.new_fragment_listview);
  }
}
