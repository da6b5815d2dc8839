/*
 * Declares the typed handle for the activity_kc_cxdetail layout: public final references to
 * thirteen views, five bindable variables, and static factories. The inflate overloads inflate
 * that layout through DataBindingUtil, and the bind overloads attach to a view already inflated
 * from it. Each factory uses the default DataBindingComponent when none is given. The views are
 * fixed at construction. The variables are only stored and read here, and their abstract setters
 * are left to a subclass, which records each change and schedules the view update.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.baobiao.SPFXDetailsBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityKcCxdetailBinding extends ViewDataBinding {

  /**
   * The view fields are assigned once by the constructor from references the subclass pulls out of
   * the inflated layout.
   */
  @NonNull
  public final LinearLayout frameTitleContainer;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvGoodsClassify;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSize;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable variables below are only read by the getters here and are written through the
   * abstract setters. Assigning one directly skips change notification and rebinding.
   */
  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Source of the goods details shown in the text views. It may be null.
   */
  @Bindable
  protected SPFXDetailsBean mBean;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Each view argument is
   * stored unchanged in the public field of the same name.
   */
  protected ActivityKcCxdetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frameTitleContainer, ImageView ivEdit, ImageView ivGoods,
      RecyclerView recycler, Toolbar toolbar, TextView tvCheck, TextView tvGoodsClassify,
      TextView tvGoodsName, TextView tvGoodsSize, TextView tvPrice, TextView tvPurPrice,
      TextView tvQty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTitleContainer = frameTitleContainer;
    this.ivEdit = ivEdit;
    this.ivGoods = ivGoods;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvCheck = tvCheck;
    this.tvGoodsClassify = tvGoodsClassify;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSize = tvGoodsSize;
    this.tvPrice = tvPrice;
    this.tvPurPrice = tvPurPrice;
    this.tvQty = tvQty;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations store the listener and request a rebind. The getter above only returns the
   * last stored value.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same pattern as setOnClick: the subclass stores the adapter in mAdapter and marks it for
   * rebinding.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    return mManager;
  }

  public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public SPFXDetailsBean getBean() {
    return mBean;
  }

  /**
   * Setting the bean drives the goods text. The subclass rebuilds all text views from it on the
   * next bind.
   */
  public abstract void setBean(@Nullable SPFXDetailsBean bean);

  @NonNull
  public static ActivityKcCxdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along whatever default component DataBindingUtil holds, which is null if none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcCxdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot follow LayoutInflater's rules: when attachToRoot is true, the new view
    // is added to root.
    return DataBindingUtil.<ActivityKcCxdetailBinding>inflate(inflater, R.layout.activity_kc_cxdetail, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityKcCxdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcCxdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned view is not attached and takes no layout params
    // from a container.
    return DataBindingUtil.<ActivityKcCxdetailBinding>inflate(inflater, R.layout.activity_kc_cxdetail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityKcCxdetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcCxdetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_kc_cxdetail.
    return (ActivityKcCxdetailBinding)bind(bindingComponent, view, R.layout.activity_kc_cxdetail);
  }
}
