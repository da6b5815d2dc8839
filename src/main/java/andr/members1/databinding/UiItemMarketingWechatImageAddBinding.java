/*
 * Holds typed references to an ImageView and two RelativeLayouts from the
 * ui_item_marketing_wechat_image_add layout, plus static factories that inflate that layout or
 * attach to an already inflated root. Every factory goes through DataBindingUtil with
 * R.layout.ui_item_marketing_wechat_image_add, so the object returned is the concrete subclass for
 * that layout, cast to this type. The overloads without a DataBindingComponent pass the default
 * component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class UiItemMarketingWechatImageAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout llImage;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The subclass constructor supplies the views. The fields are final, so they stay fixed for the
   * life of the binding.
   */
  protected UiItemMarketingWechatImageAddBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, RelativeLayout llImage, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.llImage = llImage;
    this.rlTop = rlTop;
  }

  @NonNull
  public static UiItemMarketingWechatImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMarketingWechatImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (UiItemMarketingWechatImageAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ui_item_marketing_wechat_image_add, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiItemMarketingWechatImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static UiItemMarketingWechatImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiItemMarketingWechatImageAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ui_item_marketing_wechat_image_add, null, false, bindingComponent);
  }

  @NonNull
  public static UiItemMarketingWechatImageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds when view is the root of this layout.
   */
  @NonNull
  public static UiItemMarketingWechatImageAddBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiItemMarketingWechatImageAddBinding)bind(bindingComponent, view, R.layout.ui_item_marketing_wechat_image_add);
  }
}
