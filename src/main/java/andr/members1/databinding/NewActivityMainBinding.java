/*
 * Gives typed access to the two id views of the new_activity_main layout: a FrameLayout container
 * and a ViewPager. It declares no bindable variables, so it only locates views and never updates
 * them from data. The static inflate and bind methods pass the layout id to the data binding
 * runtime and cast the result to this type.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class NewActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;
  @NonNull
  public final ViewPager vp;

  /**
   * Both views arrive already located in the inflated hierarchy and stay fixed for the life of the
   * binding.
   */
  protected NewActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.vp = vp;
  }

  @NonNull
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on new_activity_main mapping to this binding type in the data binding
    // runtime.
    return (NewActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_activity_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and the default component, so the root view gets no layout params from
   * a container.
   */
  @Nullable
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of a hierarchy inflated from new_activity_main.
    return (NewActivityMainBinding)bind(bindingComponent, view, andr.members1.R.layout.new_activity_main);
  }
}
