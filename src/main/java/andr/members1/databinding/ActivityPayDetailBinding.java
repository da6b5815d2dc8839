/*
 * Declares the binding for the activity_pay_detail layout: a RecyclerView, a SmartRefreshLayout
 * and an included toolbar binding. It also holds five bindable values: the list's layout manager,
 * adapter and item decoration, plus the refresh and load-more listeners. Each value has a getter
 * that reads its protected field and an abstract setter, so storing the value and applying it to
 * the recycler or refresh layout is a subclass's job. The inflate and bind overloads go through
 * DataBindingUtil or ViewDataBinding.bind with R.layout.activity_pay_detail, using the default
 * DataBindingComponent when none is given.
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
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class ActivityPayDetailBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView recycler;
   @NonNull
   public final SmartRefreshLayout smartLayout;
   /**
    * This is the binding of the included toolbar layout, not a View; its views are reached through
    * that binding's own fields.
    */
   @NonNull
   public final NewToolbarBinding toolbar;
   @Bindable
   protected LayoutManager mLayoutManager;
   @Bindable
   protected Adapter mAdapter;
   @Bindable
   protected OnRefreshListener mRefreshListener;
   @Bindable
   protected OnLoadMoreListener mLoadMoreListener;
   @Bindable
   protected ItemDecoration mItemDecoration;

   protected ActivityPayDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout smartLayout, NewToolbarBinding toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recycler = recycler;
      this.smartLayout = smartLayout;
      this.toolbar = toolbar;
      // Registers the toolbar as a child of this binding, so rebind requests from the toolbar
      // binding are routed through this one. The toolbar field must be assigned before this call.
      this.setContainedBinding(this.toolbar);
   }

   @Nullable
   public LayoutManager getLayoutManager() {
      return this.mLayoutManager;
   }

   public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

   @Nullable
   public Adapter getAdapter() {
      return this.mAdapter;
   }

   public abstract void setAdapter(@Nullable Adapter adapter);

   @Nullable
   public OnRefreshListener getRefreshListener() {
      return this.mRefreshListener;
   }

   public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

   @Nullable
   public OnLoadMoreListener getLoadMoreListener() {
      return this.mLoadMoreListener;
   }

   public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener);

   @Nullable
   public ItemDecoration getItemDecoration() {
      return this.mItemDecoration;
   }

   public abstract void setItemDecoration(@Nullable ItemDecoration itemDecoration);

   @NonNull
   public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      // The cast holds only when the layout's registered binding is this type.
      return (ActivityPayDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pay_detail, root, attachToRoot, component);
   }

   @Nullable
   public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      // Inflated with no parent and not attached, so the caller adds the root view.
      return (ActivityPayDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pay_detail, null, false, component);
   }

   @NonNull
   public static ActivityPayDetailBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityPayDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      return (ActivityPayDetailBinding)bind(component, view, R.layout.activity_pay_detail);
   }
}
