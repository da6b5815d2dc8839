/*
 * Declares the view references and CzzsBean slot for the recharge gift list item layout: four
 * TextViews for begin date, end date, name and shop. Every inflate and bind overload ends in
 * DataBindingUtil with R.layout.ui_item_marketing_recharge_gift, substitutes the default
 * DataBindingComponent when none is passed, and casts the result to this type. setBean is abstract
 * and is left to the concrete subclass.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui_new.marketing.bean.CzzsBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class UiItemMarketingRechargeGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShop;

  /**
   * Written through a subclass's setBean; getBean returns the value last set, or null before any
   * call.
   */
  @Bindable
  protected CzzsBean mBean;

  /**
   * The views arrive in the order tvBeginDate, tvEndDate, tvName, tvShop, and _localFieldCount
   * goes to the base class.
   */
  protected UiItemMarketingRechargeGiftBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvBeginDate, TextView tvEndDate, TextView tvName,
      TextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBeginDate = tvBeginDate;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvShop = tvShop;
  }

  public abstract void setBean(@Nullable CzzsBean Bean);

  @Nullable
  public CzzsBean getBean() {
    return mBean;
  }

  @NonNull
  public static UiItemMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters.
    return (UiItemMarketingRechargeGiftBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_recharge_gift, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiItemMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is inflated detached.
    return (UiItemMarketingRechargeGiftBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_recharge_gift, null, false, bindingComponent);
  }

  @NonNull
  public static UiItemMarketingRechargeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMarketingRechargeGiftBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches a binding to a view that was already inflated from this layout.
    return (UiItemMarketingRechargeGiftBinding)bind(bindingComponent, view, R.layout.ui_item_marketing_recharge_gift);
  }
}
