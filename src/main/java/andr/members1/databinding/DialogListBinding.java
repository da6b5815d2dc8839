/*
 * Gives typed access to the dialog_list layout: a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout, plus five variables. The variables are a layout manager, an item decoration,
 * an adapter, a refresh listener and a load-more listener. Each variable sits in a @Bindable field
 * that only an abstract setter in the implementing class changes, and each getter returns the last
 * value set. The constructor stores the views once, and every inflate and bind overload goes
 * through DataBindingUtil with the dialog_list layout id.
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
 * Binding for the dialog_list layout. Each view with an id is a final field, assigned once in the
 * constructor; the variables are set through their setters.
 */
public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  /**
   * recycler and smartLayout are public, so callers can reach them directly as well as through the
   * variables.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected OnRefreshListener mOnRefreshListener;

  @Bindable
  protected OnLoadMoreListener mOnLoadMoreListener;

  /**
   * The views arrive already found and cast by the subclass; the fields are final, so they cannot
   * be replaced after construction.
   */
  protected DialogListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, RecyclerView recycler, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recycler = recycler;
    this.smartLayout = smartLayout;
  }

  /**
   * Abstract: the implementing class decides how each value reaches the views.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    // Like the other getters here, returns whatever was last set, or null before any set.
    return mLayoutManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * OnRefreshListener and OnLoadMoreListener are SmartRefreshLayout callback types.
   */
  public abstract void setOnRefreshListener(@Nullable OnRefreshListener OnRefreshListener);

  @Nullable
  public OnRefreshListener getOnRefreshListener() {
    return mOnRefreshListener;
  }

  public abstract void setOnLoadMoreListener(@Nullable OnLoadMoreListener OnLoadMoreListener);

  @Nullable
  public OnLoadMoreListener getOnLoadMoreListener() {
    return mOnLoadMoreListener;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the view to root; false with a root only uses root for layout
    // parameters.
    return (DialogListBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and no attach, so the caller adds the returned root itself.
    return (DialogListBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_list, null, false, bindingComponent);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View view) {
    // Falls back to the default binding component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated dialog_list layout.
    return (DialogListBinding)bind(bindingComponent, view, R.layout.dialog_list);
  }
}
