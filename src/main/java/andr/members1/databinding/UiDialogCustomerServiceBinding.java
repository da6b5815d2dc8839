/*
 * Declares the single view of the ui_dialog_customer_service layout, a FrameLayout, and the static
 * inflate and bind methods that produce the binding. The overloads without a DataBindingComponent
 * pass DataBindingUtil's default component on, and each path casts DataBindingUtil's result to
 * this type. There are no binding variables, so callers work with frameLayout directly.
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
import android.widget.FrameLayout;

/**
 * Binding for the ui_dialog_customer_service layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class UiDialogCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * frameLayout is assigned once here; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected UiDialogCustomerServiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static UiDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (UiDialogCustomerServiceBinding)DataBindingUtil.inflate(inflater, R.layout.ui_dialog_customer_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach binding.getRoot() itself.
    return (UiDialogCustomerServiceBinding)DataBindingUtil.inflate(inflater, R.layout.ui_dialog_customer_service, null, false, bindingComponent);
  }

  @NonNull
  public static UiDialogCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDialogCustomerServiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_dialog_customer_service layout.
    return (UiDialogCustomerServiceBinding)bind(bindingComponent, view, R.layout.ui_dialog_customer_service);
  }
}
