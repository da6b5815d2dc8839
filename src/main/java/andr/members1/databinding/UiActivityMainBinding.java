/*
 * Exposes the views of the inflated ui_activity_main layout: a DragFloatWindow, a navigation
 * RecyclerView, a RelativeLayout, and the nested binding of the included ui_view_customer_service
 * layout. The constructor links that nested binding to this one. The static inflate and bind
 * overloads route through DataBindingUtil and cast the subclass it creates back to this type,
 * using the default component when none is given.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Binding for the ui_activity_main layout. Each view with an id is a final field, assigned once in
 * the constructor.
 */
public abstract class UiActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DragFloatWindow dragProblem;

  /**
   * Holds the binding object of the included layout rather than a view, so that layout's own views
   * are reached through its fields.
   */
  @NonNull
  public final UiViewCustomerServiceBinding includeCustomerService;

  @NonNull
  public final RecyclerView recyclerNavigation;

  @NonNull
  public final RelativeLayout rlMask;

  /**
   * The subclass passes the views and the nested binding it has already located; _localFieldCount
   * is forwarded to ViewDataBinding.
   */
  protected UiActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DragFloatWindow dragProblem, UiViewCustomerServiceBinding includeCustomerService, RecyclerView recyclerNavigation, RelativeLayout rlMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragProblem = dragProblem;
    this.includeCustomerService = includeCustomerService;
    // Registers this binding as the container of the included one, so a rebind requested by the
    // child is routed through this binding.
    setContainedBinding(this.includeCustomerService);
    this.recyclerNavigation = recyclerNavigation;
    this.rlMask = rlMask;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static UiActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with no parent container.
   */
  @NonNull
  public static UiActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static UiActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_activity_main layout.
    return (UiActivityMainBinding)bind(bindingComponent, view, R.layout.ui_activity_main);
  }
}
