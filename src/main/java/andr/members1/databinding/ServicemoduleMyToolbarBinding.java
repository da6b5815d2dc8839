/*
 * Defines typed handles to the container, Toolbar and title TextView of the
 * servicemodule_my_toolbar layout, plus static factories for that layout. Each inflate or bind
 * overload passes the layout id and a DataBindingComponent to the data-binding library and casts
 * the result to this type. The subclass calls the protected constructor with the mapped views.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ServicemoduleMyToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameTitleContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the Toolbar from slot 0, which is the layout's root view. It passes the
   * container and title from slots 1 and 2.
   */
  protected ServicemoduleMyToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frameTitleContainer, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTitleContainer = frameTitleContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServicemoduleMyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleMyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ServicemoduleMyToolbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.servicemodule_my_toolbar, root, attachToRoot, component);
  }

  @Nullable
  public static ServicemoduleMyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleMyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching; the caller must place getRoot() in a view
    // tree.
    return (ServicemoduleMyToolbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.servicemodule_my_toolbar, null, false, component);
  }

  @NonNull
  public static ServicemoduleMyToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleMyToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ServicemoduleMyToolbarBinding)bind(component, view, R.layout.servicemodule_my_toolbar);
  }
}
