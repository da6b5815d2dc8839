/*
 * Defines the binding type for a refreshable list layout. It exposes a RecyclerView and a
 * SmartRefreshLayout and keeps four bindable variables: a layout manager, an adapter, a load-more
 * listener and a refresh listener. Each variable has an abstract setter for the subclass and a
 * getter that returns the stored field. The static inflate and bind overloads reduce to
 * DataBindingUtil calls with R.layout.ui_fragment_marketing_limit_special, using the default
 * DataBindingComponent when none is passed.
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

/**
 * Binding for the ui_fragment_marketing_limit_special layout. Each view with an id is a final
 * field, assigned once in the constructor; the variables are set through their setters.
 */
public abstract class UiFragmentMarketingLimitSpecialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The refresh container; the load-more and refresh variables use listener types from the same
   * library.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected OnLoadMoreListener mLoadMore;

  @Bindable
  protected OnRefreshListener mRefresh;

  protected UiFragmentMarketingLimitSpecialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.smartLayout = smartLayout;
  }

  /**
   * Implemented in the subclass; the getter below returns whatever it stored.
   */
  public abstract void setManager(@Nullable RecyclerView.LayoutManager Manager);

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    // Null until a layout manager has been set.
    return mManager;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    // The Adapter type is raw, so an adapter of any view holder type can be set.
    return mAdapter;
  }

  public abstract void setLoadMore(@Nullable OnLoadMoreListener LoadMore);

  @Nullable
  public OnLoadMoreListener getLoadMore() {
    // Null until set, like the other three getters.
    return mLoadMore;
  }

  public abstract void setRefresh(@Nullable OnRefreshListener Refresh);

  @Nullable
  public OnRefreshListener getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static UiFragmentMarketingLimitSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentMarketingLimitSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the layout is added to root; the cast holds only while this layout
    // maps to this binding type.
    return (UiFragmentMarketingLimitSpecialBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_marketing_limit_special, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiFragmentMarketingLimitSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentMarketingLimitSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is left unattached.
    return (UiFragmentMarketingLimitSpecialBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_marketing_limit_special, null, false, bindingComponent);
  }

  @NonNull
  public static UiFragmentMarketingLimitSpecialBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentMarketingLimitSpecialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_fragment_marketing_limit_special layout.
    return (UiFragmentMarketingLimitSpecialBinding)bind(bindingComponent, view, R.layout.ui_fragment_marketing_limit_special);
  }
}
