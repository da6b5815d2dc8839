/*
 * Typed holder for the views of the new_item_pre_card2 layout: a checkbox, a delete icon, three
 * row containers and six text views, each exposed as a final field. No bindable variable is
 * declared, so callers fill the views directly. They get an instance from the static inflate or
 * bind overloads, which pass the layout resource to DataBindingUtil or to the base bind and cast
 * the result to this type. Overloads that take no DataBindingComponent use the default one.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class NewItemPreCard2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivDeleted;

  @NonNull
  public final LinearLayout llCardRight;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemark;

  /**
   * Each view is assigned once from the resolved layout and never replaced; _localFieldCount goes
   * straight to the base class.
   */
  protected NewItemPreCard2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, ImageView ivDeleted, LinearLayout llCardRight,
      LinearLayout llDetail, LinearLayout llItem, TextView tv1, TextView tvDate, TextView tvLimit,
      TextView tvMoney, TextView tvNo, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivDeleted = ivDeleted;
    this.llCardRight = llCardRight;
    this.llDetail = llDetail;
    this.llItem = llItem;
    this.tv1 = tv1;
    this.tvDate = tvDate;
    this.tvLimit = tvLimit;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static NewItemPreCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewItemPreCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for this layout id; with attachToRoot false, root supplies layout params
    // without the row being added to it.
    return (NewItemPreCard2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_item_pre_card2, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewItemPreCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewItemPreCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the layout params from the row's root element are not applied.
    return (NewItemPreCard2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_item_pre_card2, null, false, bindingComponent);
  }

  @NonNull
  public static NewItemPreCard2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewItemPreCard2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from new_item_pre_card2; a view from any other layout fails
    // the cast.
    return (NewItemPreCard2Binding)bind(bindingComponent, view, R.layout.new_item_pre_card2);
  }
}
