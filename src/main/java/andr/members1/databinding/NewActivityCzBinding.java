/*
 * Exposes thirteen views of new_activity_cz as public final fields: a FrameLayout, two ImageViews,
 * two LinearLayouts, a RecyclerView and seven TextViews. It also offers static factories to
 * inflate or bind that layout. Overloads without a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent(). The rest call DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.new_activity_cz and cast the result to this type.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the new_activity_cz layout. Each view with an id is a final field, assigned once in
 * the constructor.
 */
public abstract class NewActivityCzBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chooseHyFrame;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llCzzs;

  @NonNull
  public final LinearLayout llHyItem;

  /**
   * A support-library RecyclerView; the layout must declare the same class for the cast in the
   * subclass to succeed.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZsck;

  @NonNull
  public final TextView tvZsje;

  @NonNull
  public final TextView tvZsjf;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. For example, in NewActivityCzBindingImpl chooseHyFrame comes first but receives
   * bindings[5]. A new view needs its parameter inserted at its alphabetical place, and every
   * caller must be updated by position.
   */
  protected NewActivityCzBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout chooseHyFrame, ImageView imgDelete, ImageView imgIcon, LinearLayout llCzzs, LinearLayout llHyItem, RecyclerView recycler, TextView tvChoose, TextView tvMoney, TextView tvMoney1, TextView tvName, TextView tvZsck, TextView tvZsje, TextView tvZsjf) {
    // _localFieldCount goes unchanged to ViewDataBinding; NewActivityCzBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseHyFrame = chooseHyFrame;
    this.imgDelete = imgDelete;
    this.imgIcon = imgIcon;
    this.llCzzs = llCzzs;
    this.llHyItem = llHyItem;
    this.recycler = recycler;
    this.tvChoose = tvChoose;
    this.tvMoney = tvMoney;
    this.tvMoney1 = tvMoney1;
    this.tvName = tvName;
    this.tvZsck = tvZsck;
    this.tvZsje = tvZsje;
    this.tvZsjf = tvZsjf;
  }

  @NonNull
  public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params, and with attachToRoot true it also becomes the parent. The cast
    // holds because DataBindingUtil returns the binding class registered for new_activity_cz.
    return (NewActivityCzBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_cz, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and with attachToRoot false, so the caller adds getRoot() to a
    // container itself.
    return (NewActivityCzBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_cz, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityCzBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityCzBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_activity_cz layout.
    return (NewActivityCzBinding)bind(bindingComponent, view, R.layout.new_activity_cz);
  }
}
