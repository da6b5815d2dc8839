/*
 * Typed view holder for the ui_view_customer_service layout. Every inflate and bind overload
 * reaches the library with R.layout.ui_view_customer_service. The library then creates
 * UiViewCustomerServiceBindingImpl, whose constructor fills the two view fields. Overloads without
 * a DataBindingComponent use whatever DataBindingUtil holds as its default.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.DragFloatWindow;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Binding for the ui_view_customer_service layout. Each view with an id is a final field, assigned
 * once in the constructor.
 */
public abstract class UiViewCustomerServiceBinding extends ViewDataBinding {
  /**
   * The DragFloatWindow found in slot 2 of the mapped views. It is set once by the constructor and
   * never reassigned.
   */
  @NonNull
  public final DragFloatWindow dragCustomerService;

  /**
   * The RelativeLayout found in slot 1 of the mapped views.
   */
  @NonNull
  public final RelativeLayout rlCustomerServiceNum;

  /**
   * Called only by a subclass that has already looked the views up. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields; the Impl passes 0.
   */
  protected UiViewCustomerServiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DragFloatWindow dragCustomerService, RelativeLayout rlCustomerServiceNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragCustomerService = dragCustomerService;
    this.rlCustomerServiceNum = rlCustomerServiceNum;
  }

  @NonNull
  public static UiViewCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiViewCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the library maps this layout id to UiViewCustomerServiceBindingImpl.
    return (UiViewCustomerServiceBinding)DataBindingUtil.inflate(inflater, R.layout.ui_view_customer_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiViewCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiViewCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root comes back unattached, and its layout_ attributes produce no layout
    // params until it is added to a parent.
    return (UiViewCustomerServiceBinding)DataBindingUtil.inflate(inflater, R.layout.ui_view_customer_service, null, false, bindingComponent);
  }

  @NonNull
  public static UiViewCustomerServiceBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so binding and inflating behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiViewCustomerServiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_view_customer_service layout.
    return (UiViewCustomerServiceBinding)bind(bindingComponent, view, R.layout.ui_view_customer_service);
  }
}
