/*
 * Gives typed access to the item_head_service layout: final fields hold its ConstraintLayout root,
 * four clickable row containers and their four count texts, and two bindable variables, a click
 * listener and a HeadBean, decide what those views show. Callers get an instance only through the
 * static inflate or bind methods, which pass the layout id to DataBindingUtil. The variables are
 * then assigned through the abstract setters, whose subclass implementation schedules a rebind.
 * The getters just return the last value stored.
 */
package andr.members1.databinding;

import andr.members2.bean.service.HeadBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemHeadServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadService;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llBookRemind;

  @NonNull
  public final LinearLayout llHeadService;

  @NonNull
  public final LinearLayout llOutRemind;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBookRemind;

  @NonNull
  public final TextView tvOutRemind;

  /**
   * One listener for all four row containers; the subclass reads it when it rebinds.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Read on each rebind to build the four count texts.
   */
  @Bindable
  protected HeadBean mBean;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount is the number of
   * observable slots handed to ViewDataBinding.
   */
  protected ItemHeadServiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeadService, LinearLayout llAdd,
      LinearLayout llBirthday, LinearLayout llBookRemind, LinearLayout llHeadService,
      LinearLayout llOutRemind, TextView tvAdd, TextView tvBirthday, TextView tvBookRemind,
      TextView tvOutRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadService = clHeadService;
    this.llAdd = llAdd;
    this.llBirthday = llBirthday;
    this.llBookRemind = llBookRemind;
    this.llHeadService = llHeadService;
    this.llOutRemind = llOutRemind;
    this.tvAdd = tvAdd;
    this.tvBirthday = tvBirthday;
    this.tvBookRemind = tvBookRemind;
    this.tvOutRemind = tvOutRemind;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setBean(@Nullable HeadBean bean);

  @Nullable
  public HeadBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHeadServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters come from whatever component
    // is set as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeadServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to this binding type; with attachToRoot true the
    // inflated view is added to root.
    return (ItemHeadServiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.item_head_service, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemHeadServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeadServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return (ItemHeadServiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.item_head_service, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHeadServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeadServiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_head_service inflation for the cast to hold.
    return (ItemHeadServiceBinding)bind(bindingComponent, view, andr.members1.R.layout.item_head_service);
  }
}
