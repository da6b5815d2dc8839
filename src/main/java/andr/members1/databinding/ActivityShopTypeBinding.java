/*
 * Exposes the views of the activity_shop_type layout (a search title bar include, a Tab, a
 * SmartRefreshLayout and a RecyclerView) together with six bindable variables. The variables are a
 * click listener, an item decoration, a layout manager, an adapter and the load-more and refresh
 * listeners. Each variable is a protected field with a public getter here and an abstract setter,
 * which the concrete subclass implements to store the value and schedule a rebind. The static
 * inflate and bind methods obtain that subclass instance through DataBindingUtil.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Binding for the activity_shop_type layout. Each view with an id is a final field, assigned once
 * in the constructor; the variables are set through their setters.
 */
public abstract class ActivityShopTypeBinding extends ViewDataBinding {
  @NonNull
  public final UiTitleBarSearchBinding includeTitleSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final Tab tab;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass's executeBindings reads the list variables from here on. When a variable's dirty
   * bit is set, it hands the value to a helper that applies it to recycler or smartLayout.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected OnLoadMoreListener mLoadMoreListener;

  @Bindable
  protected OnRefreshListener mRefreshListener;

  protected ActivityShopTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UiTitleBarSearchBinding includeTitleSearch, RecyclerView recycler, SmartRefreshLayout smartLayout, Tab tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleSearch = includeTitleSearch;
    // Registers the included search bar binding as a child of this one so that it is rebound along
    // with it; the field is assigned first because the call receives it.
    setContainedBinding(this.includeTitleSearch);
    this.recycler = recycler;
    this.smartLayout = smartLayout;
    this.tab = tab;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * In the subclass, a new adapter reaches the RecyclerView only when executeBindings runs, not
   * during this call.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener LoadMoreListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  public abstract void setRefreshListener(@Nullable OnRefreshListener RefreshListener);

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  @NonNull
  public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityShopTypeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return (ActivityShopTypeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_type, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityShopTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_shop_type layout.
    return (ActivityShopTypeBinding)bind(bindingComponent, view, R.layout.activity_shop_type);
  }
}
