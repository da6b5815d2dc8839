/*
 * Declares the typed view fields and the listener variable of the activity_pwd_set layout, with
 * static factories for making an instance. inflate builds the views and their binding together,
 * while bind wraps a tree that is already inflated. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). setListener is left to the subclass, and getListener
 * returns what it stored.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for the activity_pwd_set layout. Each view with an id is a final field, assigned once in
 * the constructor; the variables are set through their setters.
 */
public abstract class ActivityPwdSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityPwdSetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, ImageView btnLeft, EditText edt, ImageView ivSwitch, TextView tvState) {
    // The view fields are final and assigned only here, so they stay the same for the binding's
    // whole life; the subclass passes them in from the mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnLeft = btnLeft;
    this.edt = edt;
    this.ivSwitch = ivSwitch;
    this.tvState = tvState;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when this layout id resolves to a binding of this type. With
    // attachToRoot true, the tree is added to root.
    return (ActivityPwdSetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pwd_set, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false creates the tree unattached, and no parent layout params are
    // applied to its root.
    return (ActivityPwdSetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pwd_set, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPwdSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdSetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_pwd_set layout.
    return (ActivityPwdSetBinding)bind(bindingComponent, view, R.layout.activity_pwd_set);
  }
}
