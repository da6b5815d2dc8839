/*
 * Declares the binding of the hy_choose_fragment layout, which holds one included layout exposed
 * as the nested RecycleviewBinding re. It also offers static inflate and bind methods that create
 * or attach the binding through DataBindingUtil.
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
 * Binding for the hy_choose_fragment layout. Each view with an id is a final field, assigned once
 * in the constructor.
 */
public abstract class HyChooseFragmentBinding extends ViewDataBinding {
  /**
   * Never null; it is the binding of the include, so code reaches the included layout through re.
   */
  @NonNull
  public final RecycleviewBinding re;

  protected HyChooseFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecycleviewBinding re) {
    super(_bindingComponent, _root, _localFieldCount);
    this.re = re;
    // Marks re as contained in this binding right after the field is set, so the nested binding's
    // rebinds are tied to this one.
    setContainedBinding(this.re);
  }

  @NonNull
  public static HyChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on R.layout.hy_choose_fragment mapping to this class; with attachToRoot
    // false, root only lends layout params.
    return (HyChooseFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.hy_choose_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HyChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent; the caller attaches the returned root.
    return (HyChooseFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.hy_choose_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static HyChooseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyChooseFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated hy_choose_fragment layout.
    return (HyChooseFragmentBinding)bind(bindingComponent, view, R.layout.hy_choose_fragment);
  }
}
