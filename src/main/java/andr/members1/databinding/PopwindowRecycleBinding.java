/*
 * Holds the views of the popwindow_recycle layout, a card with a refreshable list, along with the
 * five values the layout binds onto them: refresh and load-more listeners, a layout manager, an
 * item decoration and an adapter. Callers get an instance from inflate or bind, which give the
 * layout id to DataBindingUtil and cast its result back to this type; the subclass fills the view
 * fields through the constructor. Setters are abstract so the subclass can raise a dirty bit and
 * schedule a rebind, while each getter returns the stored value, which is null until its setter
 * has run.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Binding for the popwindow_recycle layout. Each view with an id is a final field, assigned once
 * in the constructor; the variables are set through their setters.
 */
public abstract class PopwindowRecycleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smratLayout;

  @Bindable
  protected OnRefreshListener mOnRefresh;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected OnLoadMoreListener mOnLoadMore;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Takes the views found for the layout's ids in parameter order; _localFieldCount is passed on
   * to ViewDataBinding unchanged.
   */
  protected PopwindowRecycleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cv, RecyclerView recycler, SmartRefreshLayout smratLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.recycler = recycler;
    this.smratLayout = smratLayout;
  }

  public abstract void setOnRefresh(@Nullable OnRefreshListener OnRefresh);

  @Nullable
  public OnRefreshListener getOnRefresh() {
    return mOnRefresh;
  }

  public abstract void setManager(@Nullable RecyclerView.LayoutManager Manager);

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    return mManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore);

  @Nullable
  public OnLoadMoreListener getOnLoadMore() {
    return mOnLoadMore;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static PopwindowRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent returns, which is null when no default
    // component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopwindowRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the binding DataBindingUtil builds for this layout id
    // is of another type.
    return (PopwindowRecycleBinding)DataBindingUtil.inflate(inflater, R.layout.popwindow_recycle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopwindowRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopwindowRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the caller has to add the returned root view to a
    // container itself.
    return (PopwindowRecycleBinding)DataBindingUtil.inflate(inflater, R.layout.popwindow_recycle, null, false, bindingComponent);
  }

  @NonNull
  public static PopwindowRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopwindowRecycleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated popwindow_recycle layout.
    return (PopwindowRecycleBinding)bind(bindingComponent, view, R.layout.popwindow_recycle);
  }
}
