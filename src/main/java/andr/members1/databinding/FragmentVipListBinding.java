/*
 * Declares the views and bindable variables of the fragment_vip_list layout, which
 * FragmentVipListBindingImpl fills in. Four views are public fields. Five variables (layout
 * manager, item divider, adapter, and refresh and load-more listeners) live in protected fields
 * that the abstract setters write and the getters read. The static inflate and bind methods create
 * or attach a binding for this layout through DataBindingUtil, using the default component when
 * none is given.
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
import android.widget.CheckBox;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Binding for the fragment_vip_list layout. Each view with an id is a final field, assigned once
 * in the constructor; the variables are set through their setters.
 */
public abstract class FragmentVipListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CheckBox selectAllCb;

  @NonNull
  public final TextView selectVipTotalNumberTv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Written only by the setter in the subclass; the getter returns it as last set, or null until
   * then.
   */
  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDivider;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected OnRefreshListener mRefresh;

  @Bindable
  protected OnLoadMoreListener mOnload;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected FragmentVipListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, CheckBox selectAllCb, TextView selectVipTotalNumberTv, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.selectAllCb = selectAllCb;
    this.selectVipTotalNumberTv = selectVipTotalNumberTv;
    this.smartLayout = smartLayout;
  }

  /**
   * Implemented to store the value, mark its own dirty bit and request a rebind; a null is stored
   * and passed on as is.
   */
  public abstract void setManager(@Nullable RecyclerView.LayoutManager Manager);

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    return mManager;
  }

  public abstract void setItemDivider(@Nullable RecyclerView.ItemDecoration ItemDivider);

  @Nullable
  public RecyclerView.ItemDecoration getItemDivider() {
    return mItemDivider;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setRefresh(@Nullable OnRefreshListener Refresh);

  @Nullable
  public OnRefreshListener getRefresh() {
    return mRefresh;
  }

  public abstract void setOnload(@Nullable OnLoadMoreListener Onload);

  @Nullable
  public OnLoadMoreListener getOnload() {
    return mOnload;
  }

  @NonNull
  public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because R.layout.fragment_vip_list maps to this class; with attachToRoot
    // false, root only supplies layout params.
    return (FragmentVipListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_vip_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the view is not attached and gets no parent
    // layout params.
    return (FragmentVipListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_vip_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentVipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_vip_list layout.
    return (FragmentVipListBinding)bind(bindingComponent, view, R.layout.fragment_vip_list);
  }
}
