/*
 * Holds typed references to an image and a remark text view from the
 * ui_item_mine_opinion_feedback_merchant layout, plus a bindable YjfkBean. The subclass implements
 * setBean and fills tvRemark from the bean; getBean only returns the stored mBean. The static
 * inflate and bind overloads route through DataBindingUtil with this layout id, and the shorter
 * forms supply the default DataBindingComponent.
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

public abstract class UiItemMineOpinionFeedbackMerchantBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass can store it in setBean. BR.bean names this property in change
   * notices.
   */
  @Bindable
  protected YjfkBean mBean;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvRemark;

  /**
   * The views come from the subclass, which casts them out of its bindings array.
   */
  protected UiItemMineOpinionFeedbackMerchantBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvRemark = tvRemark;
  }

  public abstract void setBean(@Nullable YjfkBean bean);

  @Nullable
  public YjfkBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true, root receives the inflated view as a child. With false, root only
   * supplies the layout parameters.
   */
  @NonNull
  public static UiItemMineOpinionFeedbackMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMineOpinionFeedbackMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (UiItemMineOpinionFeedbackMerchantBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ui_item_mine_opinion_feedback_merchant, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiItemMineOpinionFeedbackMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMineOpinionFeedbackMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiItemMineOpinionFeedbackMerchantBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ui_item_mine_opinion_feedback_merchant, null, false, bindingComponent);
  }

  @NonNull
  public static UiItemMineOpinionFeedbackMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds when view is the root of this layout.
   */
  @NonNull
  public static UiItemMineOpinionFeedbackMerchantBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiItemMineOpinionFeedbackMerchantBinding)bind(bindingComponent, view, R.layout.ui_item_mine_opinion_feedback_merchant);
  }
}
