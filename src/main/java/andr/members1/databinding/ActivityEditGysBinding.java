/*
 * Gives typed access to the views of the activity_edit_gys layout and holds one bindable click
 * listener. A caller gets an instance from an inflate overload, which inflates the layout through
 * DataBindingUtil, or from bind, which attaches to a view already inflated from that layout.
 * Either way the concrete subclass fills the view fields. The caller then sets the listener
 * through setOnClick, and the views receive it on the next binding pass. The overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so they act like the longer
 * forms given the default.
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

/**
 * Binding for the activity_edit_gys layout. Each view with an id is a final field, assigned once
 * in the constructor; the variables are set through their setters.
 */
public abstract class ActivityEditGysBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etFristMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPerson;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Backing field of the bindable onClick property. It is protected so the subclass setter can
   * write it directly, and it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Takes views already located by the subclass. _localFieldCount tells the base class how many
   * observable fields this binding may watch. Several parameters share the EditText type, so the
   * order must match the subclass's super call: a swap would still compile but would put each view
   * in the wrong field.
   */
  protected ActivityEditGysBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, EditText etDetailAddress, EditText etFristMoney, EditText etName, EditText etPerson, EditText etPhone, EditText etRemark, ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etDetailAddress = etDetailAddress;
    this.etFristMoney = etFristMoney;
    this.etName = etName;
    this.etPerson = etPerson;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ivStatus = ivStatus;
  }

  /**
   * Subclasses implement this. getOnClick returns mOnClick, so an implementation must store the
   * listener there for the getter to see it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityEditGysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditGysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return (ActivityEditGysBinding)DataBindingUtil.inflate(inflater, R.layout.activity_edit_gys, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditGysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditGysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return (ActivityEditGysBinding)DataBindingUtil.inflate(inflater, R.layout.activity_edit_gys, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEditGysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditGysBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_edit_gys layout.
    return (ActivityEditGysBinding)bind(bindingComponent, view, R.layout.activity_edit_gys);
  }
}
