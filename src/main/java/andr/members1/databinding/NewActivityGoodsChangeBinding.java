/*
 * Gives typed access to the views of the new_activity_goods_change layout and holds two bindable
 * variables, a GoodsBean1 and a click listener. The static inflate and bind methods pass this
 * layout's resource id to the data binding runtime and cast the result to this type. The cast
 * works because that layout maps to NewActivityGoodsChangeBindingImpl, which implements the
 * abstract setters. The views are fixed at construction, while the bean and listener can be
 * swapped at any time through their setters.
 */
package andr.members1.databinding;

import andr.members1.widget.Tab;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.widget.MoneyEditText;
import andr.members2.widget.MoneyEditText1;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Each public final field is one view with an id in the layout, resolved once when the binding is
 * built and never reassigned.
 */
public abstract class NewActivityGoodsChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;
  @NonNull
  public final MoneyEditText edPrice;
  @NonNull
  public final MoneyEditText1 edSellNum;
  @NonNull
  public final MoneyEditText edZk;
  @NonNull
  public final ImageView imgAdd;
  @NonNull
  public final ImageView imgSub;
  @NonNull
  public final ImageView ivDelete1;
  @NonNull
  public final ImageView ivDelete2;
  @NonNull
  public final ImageView ivDelete3;
  @NonNull
  public final ImageView ivImageID;
  @NonNull
  public final LinearLayout llCg;
  @NonNull
  public final LinearLayout llCg1;
  @NonNull
  public final LinearLayout llDiscrib;
  @NonNull
  public final LinearLayout llFl;
  @NonNull
  public final LinearLayout llPerson;
  @NonNull
  public final LinearLayout llUnit;
  @NonNull
  public final Tab tab;
  @NonNull
  public final TextView tvAddr;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNowPrice;
  @NonNull
  public final TextView tvNumName;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvPurPrice;
  @NonNull
  public final TextView tvPurPrice2;
  /**
   * Last value given to setBean; stays null until a bean is set and is read when bindings run.
   */
  @Bindable
  protected GoodsBean1 mBean;
  /**
   * Last value given to setListener; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields it must track; the
   * implementation passes 0, so none are watched.
   */
  protected NewActivityGoodsChangeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, MoneyEditText edPrice, MoneyEditText1 edSellNum,
      MoneyEditText edZk, ImageView imgAdd, ImageView imgSub, ImageView ivDelete1,
      ImageView ivDelete2, ImageView ivDelete3, ImageView ivImageID, LinearLayout llCg,
      LinearLayout llCg1, LinearLayout llDiscrib, LinearLayout llFl, LinearLayout llPerson,
      LinearLayout llUnit, Tab tab, TextView tvAddr, TextView tvName, TextView tvNowPrice,
      TextView tvNumName, TextView tvPrice, TextView tvPurPrice, TextView tvPurPrice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.edPrice = edPrice;
    this.edSellNum = edSellNum;
    this.edZk = edZk;
    this.imgAdd = imgAdd;
    this.imgSub = imgSub;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.ivImageID = ivImageID;
    this.llCg = llCg;
    this.llCg1 = llCg1;
    this.llDiscrib = llDiscrib;
    this.llFl = llFl;
    this.llPerson = llPerson;
    this.llUnit = llUnit;
    this.tab = tab;
    this.tvAddr = tvAddr;
    this.tvName = tvName;
    this.tvNowPrice = tvNowPrice;
    this.tvNumName = tvNumName;
    this.tvPrice = tvPrice;
    this.tvPurPrice = tvPurPrice;
    this.tvPurPrice2 = tvPurPrice2;
  }

  /**
   * Implementations store the bean and schedule a rebind rather than updating views at once, so
   * the views change only when bindings next execute.
   */
  public abstract void setBean(@Nullable GoodsBean1 Bean);

  /**
   * Returns the stored reference as it is, with no recomputation; null before any setBean call.
   */
  @Nullable
  public GoodsBean1 getBean() {
    return mBean;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent set in DataBindingUtil, which may be null if none was
   * registered.
   */
  @NonNull
  public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout resource is bound to this binding type; a different
    // layout id here would fail at runtime.
    return (NewActivityGoodsChangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_activity_goods_change, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @Nullable
  public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewActivityGoodsChangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_activity_goods_change, null, false, bindingComponent);
  }

  /**
   * Binds an existing view hierarchy that must have been inflated from new_activity_goods_change.
   */
  @NonNull
  public static NewActivityGoodsChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityGoodsChangeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout's id, which builds the binding for the
    // given root view.
    return (NewActivityGoodsChangeBinding)bind(bindingComponent, view, andr.members1.R.layout.new_activity_goods_change);
  }
}
