/*
 * Gives typed access to the RadioGroup of activity_new__yejfchange, with static inflate and bind
 * methods that default the DataBindingComponent and cast what DataBindingUtil returns to this
 * type. The rg field is assigned once by the implementing constructor and is declared non-null, so
 * callers can use it directly after inflate or bind.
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
import android.widget.RadioGroup;

/**
 * Binding for the activity_new__yejfchange layout. Each view with an id is a final field, assigned
 * once in the constructor.
 */
public abstract class ActivityNewYejfchangeBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rg;

  protected ActivityNewYejfchangeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is passed in from the implementing constructor's mapped slot.
    this.rg = rg;
  }

  @NonNull
  public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; the view is not added to it.
    return (ActivityNewYejfchangeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new__yejfchange, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null root and false give a view with no parent.
    return (ActivityNewYejfchangeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new__yejfchange, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewYejfchangeBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewYejfchangeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_new__yejfchange layout.
    return (ActivityNewYejfchangeBinding)bind(bindingComponent, view, R.layout.activity_new__yejfchange);
  }
}
