/*
 * Declares the views of the ui_activity_marketing_wechat_activity_detail layout, two variables (a
 * PrePromotionBean and a click listener), and the static inflate and bind methods. The views are
 * final fields that the subclass fills once through the constructor. The variables are read
 * through the getters here and written only through the abstract setters. The subclass's setters
 * mark the binding dirty, so the next rebind copies the bean's values into the text views and the
 * listener onto btnCommit.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.PrePromotionBean;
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
import android.widget.TextView;

/**
 * Binding for the ui_activity_marketing_wechat_activity_detail layout. Each view with an id is a
 * final field, assigned once in the constructor; the variables are set through their setters.
 */
public abstract class UiActivityMarketingWechatActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvRemark3;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  /**
   * The promotion whose values the subclass shows; it is null until setBean is called, and a null
   * bean leaves the text views unchanged.
   */
  @Bindable
  protected PrePromotionBean mBean;

  /**
   * The listener that goes on btnCommit; it is null until setListener is called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the eleven views are stored in the order
   * given, and the subclass must pass them in that order.
   */
  protected UiActivityMarketingWechatActivityDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, ImageView ivBg, Tab tab, TextView tvAddress, TextView tvCaption, TextView tvPhone, TextView tvRemark1, TextView tvRemark2, TextView tvRemark3, TextView tvShop, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivBg = ivBg;
    this.tab = tab;
    this.tvAddress = tvAddress;
    this.tvCaption = tvCaption;
    this.tvPhone = tvPhone;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvRemark3 = tvRemark3;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
  }

  /**
   * The subclass implements this by setting dirty bit 0x1 and requesting a rebind.
   */
  public abstract void setBean(@Nullable PrePromotionBean Bean);

  @Nullable
  public PrePromotionBean getBean() {
    return mBean;
  }

  /**
   * The subclass implements this the same way with dirty bit 0x2.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static UiActivityMarketingWechatActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingWechatActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the view only takes root's layout parameters and is not added to
    // root.
    return (UiActivityMarketingWechatActivityDetailBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_wechat_activity_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiActivityMarketingWechatActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingWechatActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent; the caller has to attach binding.getRoot().
    return (UiActivityMarketingWechatActivityDetailBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_wechat_activity_detail, null, false, bindingComponent);
  }

  @NonNull
  public static UiActivityMarketingWechatActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingWechatActivityDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_activity_marketing_wechat_activity_detail layout.
    return (UiActivityMarketingWechatActivityDetailBinding)bind(bindingComponent, view, R.layout.ui_activity_marketing_wechat_activity_detail);
  }
}
