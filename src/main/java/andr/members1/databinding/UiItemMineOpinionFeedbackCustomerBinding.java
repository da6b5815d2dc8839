/*
 * Holds typed references to an image, a RLinearLayout and three text views from the
 * ui_item_mine_opinion_feedback_customer layout, plus a bindable YjfkBean slot. setBean is left to
 * the concrete subclass, while getBean reads the protected mBean that the subclass writes. All
 * static inflate and bind overloads resolve through DataBindingUtil with this layout id. The
 * overloads without a component use the default DataBindingComponent.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui_new.mine.bean.YjfkBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ruffian.library.widget.RLinearLayout;

public abstract class UiItemMineOpinionFeedbackCustomerBinding extends ViewDataBinding {
  @Bindable
  protected YjfkBean mBean;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RLinearLayout llRemark;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  protected UiItemMineOpinionFeedbackCustomerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView img, RLinearLayout llRemark, TextView tvAnswer,
      TextView tvDate, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.llRemark = llRemark;
    this.tvAnswer = tvAnswer;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
  }

  /**
   * Each implementation decides whether storing a bean also marks the views for a rebind.
   */
  public abstract void setBean(@Nullable YjfkBean bean);

  @Nullable
  public YjfkBean getBean() {
    return mBean;
  }

  @NonNull
  public static UiItemMineOpinionFeedbackCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMineOpinionFeedbackCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (UiItemMineOpinionFeedbackCustomerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ui_item_mine_opinion_feedback_customer, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiItemMineOpinionFeedbackCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned root can be added to any
   * container.
   */
  @NonNull
  public static UiItemMineOpinionFeedbackCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiItemMineOpinionFeedbackCustomerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ui_item_mine_opinion_feedback_customer, null, false, bindingComponent);
  }

  @NonNull
  public static UiItemMineOpinionFeedbackCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of this layout.
   */
  @NonNull
  public static UiItemMineOpinionFeedbackCustomerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiItemMineOpinionFeedbackCustomerBinding)bind(bindingComponent, view, R.layout.ui_item_mine_opinion_feedback_customer);
  }
}
