/*
 * Defines the binding type for the customer-service fragment layout. It exposes the QR image, the
 * copy-and-open text and the description text as public final views, and keeps one bindable click
 * listener whose setter is abstract. The static inflate and bind overloads all end in
 * DataBindingUtil with R.layout.ui_fragment_customer_service. Overloads without a
 * DataBindingComponent pass the default one, and those without a parent inflate with no parent and
 * attachToRoot false.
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
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for the ui_fragment_customer_service layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class UiFragmentCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCopyOpenWechat;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected UiFragmentCustomerServiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQrCode, TextView tvCopyOpenWechat, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.tvCopyOpenWechat = tvCopyOpenWechat;
    this.tvDesc = tvDesc;
  }

  /**
   * The subclass implementation also raises a dirty bit and requests a rebind, so assigning
   * mOnClick directly would not reach the views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Null until a listener has been set.
    return mOnClick;
  }

  @NonNull
  public static UiFragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; the cast holds only while this
    // layout maps to this binding type.
    return (UiFragmentCustomerServiceBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_customer_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiFragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is not attached to any view.
    return (UiFragmentCustomerServiceBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_customer_service, null, false, bindingComponent);
  }

  @NonNull
  public static UiFragmentCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentCustomerServiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_fragment_customer_service layout.
    return (UiFragmentCustomerServiceBinding)bind(bindingComponent, view, R.layout.ui_fragment_customer_service);
  }
}
