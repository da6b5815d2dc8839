/*
 * Gives typed access to the views of the activity_account_details layout and to one bindable click
 * listener. Every static inflate and bind method passes that layout id to DataBindingUtil and
 * casts the result to this type, using the default binding component when none is given. The
 * constructor receives each view already looked up and stores it. The concrete subclass implements
 * setOnClick, keeps mOnClick current and applies it to the views when it binds.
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
 * Binding for the activity_account_details layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivImageID;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvLoginShop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvSmsNum;

  @NonNull
  public final TextView tvUserAccountName;

  @NonNull
  public final TextView tvValidity;

  /**
   * Holds the last listener passed to setOnClick and is null until one is set. Both getOnClick and
   * the subclass's binding pass read it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views arrive already resolved, and the
   * subclass must pass them in exactly this parameter order.
   */
  protected ActivityAccountDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ImageView ivImageID, TextView tvAddr, TextView tvHy, TextView tvLoginShop, TextView tvName, TextView tvPhone, TextView tvShopName, TextView tvSms, TextView tvSmsNum, TextView tvUserAccountName, TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivImageID = ivImageID;
    this.tvAddr = tvAddr;
    this.tvHy = tvHy;
    this.tvLoginShop = tvLoginShop;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvSms = tvSms;
    this.tvSmsNum = tvSmsNum;
    this.tvUserAccountName = tvUserAccountName;
    this.tvValidity = tvValidity;
  }

  /**
   * The subclass stores the listener, marks it changed and schedules a rebind. Null is accepted
   * and is passed on to the views like any other value.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Same as the four-argument inflate, using the default binding component.
   */
  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only because this exact layout id is passed. DataBindingUtil returns the
   * binding class that belongs to that layout.
   */
  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAccountDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAccountDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_details, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, using the default binding component.
   */
  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_account_details layout.
    return (ActivityAccountDetailsBinding)bind(bindingComponent, view, R.layout.activity_account_details);
  }
}
