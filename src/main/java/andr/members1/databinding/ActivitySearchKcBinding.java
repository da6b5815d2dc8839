/*
 * Gives typed access to the stock search screen. It holds a toolbar and title, a search bar and a
 * recycler list included as nested bindings, summary text views, and four header groups named
 * default, goods code, name and store, each a LinearLayout with a TextView and an ImageView. Two
 * bindable values feed it, a KcSearchHeadBean and a click listener. Their setters are abstract so
 * the concrete class controls how changes are marked and rebound, and the getters return the last
 * stored value or null. Instances come only from the static factories, which inflate or bind
 * R.layout.activity_search_kc through DataBindingUtil, using the default component when none is
 * given.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.KcSearchHeadBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivitySearchKcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameTitleContainer;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivGoodsCode;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llGoodsCode;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStore;

  /**
   * This is the binding of an included layout rather than a plain view, and that layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutRecyclerviewBinding recycler;

  @NonNull
  public final LayoutSearchbarBinding search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvArrears;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvGoodsCode;

  @NonNull
  public final TextView tvGoodsStyle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected KcSearchHeadBean mBean;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The argument order must match the caller's exactly, because many parameters share a type and a
   * swap would still compile yet wire the wrong view.
   */
  protected ActivitySearchKcBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frameTitleContainer, ImageView ivDefault,
      ImageView ivGoodsCode, ImageView ivName, ImageView ivStore, LinearLayout llContainer,
      LinearLayout llDefault, LinearLayout llGoodsCode, LinearLayout llName, LinearLayout llStore,
      LayoutRecyclerviewBinding recycler, LayoutSearchbarBinding search, Toolbar toolbar,
      TextView tvAll, TextView tvArrears, TextView tvDefault, TextView tvGoodsCode,
      TextView tvGoodsStyle, TextView tvMoney, TextView tvName, TextView tvStore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTitleContainer = frameTitleContainer;
    this.ivDefault = ivDefault;
    this.ivGoodsCode = ivGoodsCode;
    this.ivName = ivName;
    this.ivStore = ivStore;
    this.llContainer = llContainer;
    this.llDefault = llDefault;
    this.llGoodsCode = llGoodsCode;
    this.llName = llName;
    this.llStore = llStore;
    this.recycler = recycler;
    // Registers the included binding as contained in this one, so rebind requests from the
    // included binding are routed through this binding; the field must be assigned first because
    // it is the argument.
    setContainedBinding(this.recycler);
    this.search = search;
    // The same registration is done for the search bar, so both nested bindings follow this
    // binding.
    setContainedBinding(this.search);
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvArrears = tvArrears;
    this.tvDefault = tvDefault;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsStyle = tvGoodsStyle;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable KcSearchHeadBean Bean);

  @Nullable
  public KcSearchHeadBean getBean() {
    return mBean;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivitySearchKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySearchKcBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_kc, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivitySearchKcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation with no parent; the cast relies on the layout resource mapping to this
    // binding type.
    return (ActivitySearchKcBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_kc, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySearchKcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchKcBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view, which must come from activity_search_kc for the cast to hold.
    return (ActivitySearchKcBinding)bind(bindingComponent, view, R.layout.activity_search_kc);
  }
}
