/*
 * Exposes the RecyclerView and SmartRefreshLayout of fragment_pay_analyze and stores six bindable
 * values: an adapter, an item decoration, a layout manager, refresh and load-more listeners, and a
 * Utils. Getters return the stored fields directly, while setters are abstract so the subclass can
 * record which value changed and schedule the views to be updated. The static inflate and bind
 * methods pass fragment_pay_analyze to DataBindingUtil, using the default component unless one is
 * given.
 */
package andr.members1.databinding;

import andr.members2.utils.Utils;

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

public abstract class FragmentPayAnalyzeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected OnLoadMoreListener mLoadMoreListener;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected OnRefreshListener mRefreshListener;

  /**
   * Stored only; executeBindings in FragmentPayAnalyzeBindingImpl never reads it.
   */
  @Bindable
  protected Utils mUtils;

  /**
   * The subclass passes 0 for _localFieldCount, since none of these values is observed for field
   * changes.
   */
  protected FragmentPayAnalyzeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.smartLayout = smartLayout;
  }

  /**
   * The implementation stores the adapter, marks its dirty bit and requests a rebind, so the
   * RecyclerView receives it on the next binding pass rather than at once.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  /**
   * 返回布局管理器
   */
  @Nullable
  public RecyclerView.LayoutManager getManager() {
    // Returns the last value passed to setManager, or null before any call; it does not query the
    // RecyclerView.
    return mManager;
  }

  /**
   * 返回当前界面的adapter
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  /**
   * Returns the stored listener, null until setRefreshListener is called.
   */
  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setUtils(@Nullable Utils utils);

  public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

  /**
   * 返回当前界面的分割线
   */
  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @Nullable
  public Utils getUtils() {
    return mUtils;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentPayAnalyzeBinding)DataBindingUtil.<FragmentPayAnalyzeBinding>inflate(inflater, andr.members1.R.layout.fragment_pay_analyze, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentPayAnalyzeBinding)DataBindingUtil.<FragmentPayAnalyzeBinding>inflate(inflater, andr.members1.R.layout.fragment_pay_analyze, null, false, component);
  }

  /**
   * The view must already be the root of an inflated fragment_pay_analyze layout.
   */
  @NonNull
  public static FragmentPayAnalyzeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayAnalyzeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentPayAnalyzeBinding)bind(component, view, andr.members1.R.layout.fragment_pay_analyze);
  }
}
