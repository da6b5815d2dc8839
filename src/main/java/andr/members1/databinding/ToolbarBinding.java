/*
 * Wraps the toolbar layout, whose single exposed view is its Toolbar. inflate creates the view
 * tree from R.layout.toolbar, and bind wraps an existing one. The overloads without a
 * DataBindingComponent pass DataBindingUtil's default component. The concrete subclass hands the
 * Toolbar up through the constructor, which stores it once in the final field.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the toolbar layout. Each view with an id is a final field, assigned once in the
 * constructor.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; ToolbarBindingImpl passes the layout's root view here.
   */
  @NonNull
  public final Toolbar toolbar;

  protected ToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil creates the implementation tied to R.layout.toolbar.
    // With attachToRoot false, root only sizes the new view.
    return (ToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the returned binding's root is detached and has no container layout parameters
    // until the caller adds it.
    return (ToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated toolbar layout.
    return (ToolbarBinding)bind(bindingComponent, view, R.layout.toolbar);
  }
}
