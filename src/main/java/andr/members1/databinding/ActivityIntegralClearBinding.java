/*
 * Declares the typed binding for the activity_integral_clear layout, exposing a RecyclerView, a
 * SmartRefreshLayout and the included toolbar's own binding as final fields. Five bindable
 * variables hold the refresh and load-more listeners and the list's adapter, layout manager and
 * item decoration. The getters here read them, while the abstract setters leave storing and
 * applying them to the concrete subclass. Static inflate and bind factories create or attach an
 * instance for this layout resource.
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

public abstract class ActivityIntegralClearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * A binding of the included toolbar layout rather than a plain view, so it carries its own
   * variables and pending bindings.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The bindable fields start null, and each is written only through its subclass setter, which
   * also marks it dirty for the next pass.
   */
  @Bindable
  protected OnRefreshListener mOnRefresh;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected OnLoadMoreListener mOnLoadMore;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  protected ActivityIntegralClearBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout smartLayout,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.smartLayout = smartLayout;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this one, so rebind requests from the toolbar
    // are routed through this binding.
    setContainedBinding(this.toolbar);
  }

  @Nullable
  public OnRefreshListener getOnRefresh() {
    return mOnRefresh;
  }

  @Nullable
  public OnLoadMoreListener getOnLoadMore() {
    return mOnLoadMore;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    return mManager;
  }

  /**
   * Implementations store the value in the matching field, so the getters above return what was
   * last set.
   */
  public abstract void setOnRefresh(@Nullable OnRefreshListener onRefresh);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setOnLoadMore(@Nullable OnLoadMoreListener onLoadMore);

  public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @NonNull
  public static ActivityIntegralClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntegralClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<ActivityIntegralClearBinding>inflate(inflater, R.layout.activity_integral_clear, root, attachToRoot, _bindingComponent);
  }

  @Nullable
  public static ActivityIntegralClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntegralClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Creates a detached hierarchy with no parent and attachToRoot false, so the caller places
    // binding.getRoot() itself.
    return DataBindingUtil.<ActivityIntegralClearBinding>inflate(inflater, R.layout.activity_integral_clear, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityIntegralClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntegralClearBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ActivityIntegralClearBinding)bind(_bindingComponent, view, R.layout.activity_integral_clear);
  }
}
