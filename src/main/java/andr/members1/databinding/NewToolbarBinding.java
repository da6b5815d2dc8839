/*
 * Typed binding for the new_toolbar layout. It exposes the root Toolbar and one TextView as final
 * fields and has no variables. Instances come from inflate, which builds the tree, or bind, which
 * wraps an inflated root; both reach DataBindingUtil with the fixed layout id new_toolbar.
 * NewToolbarBindingImpl then supplies the two views to the constructor here.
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
import android.widget.TextView;

/**
 * Binding for the new_toolbar layout. Each view with an id is a final field, assigned once in the
 * constructor.
 */
public abstract class NewToolbarBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 0, so it is the layout's root view itself, not a child.
   */
  @NonNull
  public final Toolbar newToolbar;

  /**
   * Filled from the view whose id is tv_Title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl passes 0 for _localFieldCount because no observable fields are watched.
   */
  protected NewToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar newToolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newToolbar = newToolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true adds the toolbar to root.
   */
  @NonNull
  public static NewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id is fixed to new_toolbar.
   */
  @NonNull
  public static NewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.new_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the Toolbar's layout params are not resolved against a parent.
   */
  @NonNull
  public static NewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.new_toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static NewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given view must be the Toolbar root itself, since the root is the Toolbar.
   */
  @NonNull
  public static NewToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_toolbar layout.
    return (NewToolbarBinding)bind(bindingComponent, view, R.layout.new_toolbar);
  }
}
