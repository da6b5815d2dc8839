/*
 * Gives typed access to the item_integral_clear_vip layout: an image, four texts and one bindable
 * HYListbean. The static inflate and bind methods get an instance through DataBindingUtil with
 * that layout id, using the default component or one the caller supplies. A subclass implements
 * setBean so that assigning the bean refreshes the views.
 */
package andr.members1.databinding;

import andr.members2.bean.dianpu.HYListbean;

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

public abstract class ItemIntegralClearVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  /**
   * Kept for rebinds; the subclass also registers it for property-change notifications.
   */
  @Bindable
  protected HYListbean mBean;

  /**
   * Receives the views already found; _localFieldCount sets how many observables ViewDataBinding
   * can track.
   */
  protected ItemIntegralClearVipBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView tvIntegral, TextView tvName, TextView tvPhone,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
  }

  public abstract void setBean(@Nullable HYListbean bean);

  @Nullable
  public HYListbean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemIntegralClearVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralClearVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on this layout id mapping to this binding type.
    return (ItemIntegralClearVipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.item_integral_clear_vip, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemIntegralClearVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralClearVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, leaving the view detached.
    return (ItemIntegralClearVipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.item_integral_clear_vip, null, false, bindingComponent);
  }

  @NonNull
  public static ItemIntegralClearVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralClearVipBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from an item_integral_clear_vip inflation for the cast to hold.
    return (ItemIntegralClearVipBinding)bind(bindingComponent, view, andr.members1.R.layout.item_integral_clear_vip);
  }
}
