/*
 * Declares the binding of the fragment_vipyecx layout, which exposes one included layout as a
 * nested FragmentVipyecxLvBinding, and offers static inflate and bind methods that create or
 * attach it through DataBindingUtil.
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
 * Binding for the fragment_vipyecx layout. Each view with an id is a final field, assigned once in
 * the constructor.
 */
public abstract class FragmentVipyecxBinding extends ViewDataBinding {
  /**
   * Never null; it is built from the include in slot 1 and passed in by the subclass.
   */
  @NonNull
  public final FragmentVipyecxLvBinding includeLv;

  protected FragmentVipyecxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FragmentVipyecxLvBinding includeLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLv = includeLv;
    // Registers includeLv as contained in this binding, so the nested binding knows its parent;
    // the call must follow the assignment so the field is set.
    setContainedBinding(this.includeLv);
  }

  @NonNull
  public static FragmentVipyecxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipyecxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on R.layout.fragment_vipyecx mapping to this binding class; another layout
    // id would produce a different type.
    return (FragmentVipyecxBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_vipyecx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVipyecxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipyecxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and unattached, so the caller adds the root view itself.
    return (FragmentVipyecxBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_vipyecx, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentVipyecxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipyecxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_vipyecx layout.
    return (FragmentVipyecxBinding)bind(bindingComponent, view, R.layout.fragment_vipyecx);
  }
}
