/*
 * Base binding for the activity_yxvip layout, which is built from three included layouts: a search
 * bar, a toolbar and a recycler view, each exposed as its own binding. The constructor stores each
 * child binding and registers it with setContainedBinding. The static inflate methods create the
 * binding from the layout resource through DataBindingUtil, and bind wraps an already inflated
 * root. Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for the activity_yxvip layout. Each view with an id is a final field, assigned once in
 * the constructor.
 */
public abstract class ActivityYxvipBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRecyclerviewBinding recycler;

  @NonNull
  public final LayoutSearchbarBinding search;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityYxvipBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutRecyclerviewBinding recycler, LayoutSearchbarBinding search, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // setContainedBinding makes this binding the child's container, so a rebind the child requests
    // is routed through this binding. Each of the three fields gets the same call.
    setContainedBinding(this.recycler);
    this.search = search;
    setContainedBinding(this.search);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityYxvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYxvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return (ActivityYxvipBinding)DataBindingUtil.inflate(inflater, R.layout.activity_yxvip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYxvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYxvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the root view is not yet in any view tree.
    return (ActivityYxvipBinding)DataBindingUtil.inflate(inflater, R.layout.activity_yxvip, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityYxvipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYxvipBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_yxvip layout.
    return (ActivityYxvipBinding)bind(bindingComponent, view, R.layout.activity_yxvip);
  }
}
