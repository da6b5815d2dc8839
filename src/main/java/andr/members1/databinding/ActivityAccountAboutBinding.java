/*
 * Declares the typed view fields and the onClick variable of the activity_account_about layout,
 * while the subclass performs the actual binding. The static inflate and bind methods go through
 * DataBindingUtil, which builds the matching implementation and returns it as this type. Overloads
 * without a DataBindingComponent use the default component. Code that uses the binding calls
 * setOnClick, and the subclass applies the listener to the clickable views on the next rebind.
 */
package andr.members1.databinding;

import andr.members1.R;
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
 * Binding for the activity_account_about layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityAccountAboutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAfterSalesPhone;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final Button btnPreSalesPhone;

  @NonNull
  public final ImageView ivAfterSalesQrCode;

  @NonNull
  public final ImageView ivPreSalesQrCode;

  @NonNull
  public final TextView tvAfterSalesPhone;

  @NonNull
  public final TextView tvCopyOfficial;

  @NonNull
  public final TextView tvCopyQq;

  @NonNull
  public final TextView tvPreSalesPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWechatOfficial;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Only the subclass calls this, passing the views it found in the inflated layout. Each final
   * field is set once here and then stays the same view for the life of the binding.
   */
  protected ActivityAccountAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAfterSalesPhone, ImageView btnLeft, Button btnPreSalesPhone, ImageView ivAfterSalesQrCode, ImageView ivPreSalesQrCode, TextView tvAfterSalesPhone, TextView tvCopyOfficial, TextView tvCopyQq, TextView tvPreSalesPhone, TextView tvQq, TextView tvShopName, TextView tvWechatOfficial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAfterSalesPhone = btnAfterSalesPhone;
    this.btnLeft = btnLeft;
    this.btnPreSalesPhone = btnPreSalesPhone;
    this.ivAfterSalesQrCode = ivAfterSalesQrCode;
    this.ivPreSalesQrCode = ivPreSalesQrCode;
    this.tvAfterSalesPhone = tvAfterSalesPhone;
    this.tvCopyOfficial = tvCopyOfficial;
    this.tvCopyQq = tvCopyQq;
    this.tvPreSalesPhone = tvPreSalesPhone;
    this.tvQq = tvQq;
    this.tvShopName = tvShopName;
    this.tvWechatOfficial = tvWechatOfficial;
  }

  /**
   * The implementation stores the listener and schedules a rebind, so the views pick it up later
   * rather than during this call.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With a root and attachToRoot true the layout is added to root, while with false root only
   * supplies the layout parameters.
   */
  @NonNull
  public static ActivityAccountAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAccountAboutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_about, root, attachToRoot, bindingComponent);
  }

  /**
   * These overloads always inflate without a parent and without attaching, so the caller adds
   * binding.getRoot() where it is needed.
   */
  @NonNull
  public static ActivityAccountAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAccountAboutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_about, null, false, bindingComponent);
  }

  /**
   * Binds to a view that already exists rather than inflating a new layout.
   */
  @NonNull
  public static ActivityAccountAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_account_about layout.
    return (ActivityAccountAboutBinding)bind(bindingComponent, view, R.layout.activity_account_about);
  }
}
