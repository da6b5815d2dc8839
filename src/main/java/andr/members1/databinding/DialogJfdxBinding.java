/*
 * Gives typed access to the dialog_jfdx layout: two input fields, edtJe and edtJf, a tvCancel text
 * and a tvSure button, plus one click-listener variable. The constructor stores the views that the
 * subclass has found. setOnClick, implemented in the subclass, stores mOnClick and triggers the
 * rebind that attaches this one listener to both tvCancel and tvSure. Every inflate and bind
 * overload goes through DataBindingUtil with this layout id and casts the result.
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
import android.widget.TextView;

/**
 * Binding for the dialog_jfdx layout. Each view with an id is a final field, assigned once in the
 * constructor; the variables are set through their setters.
 */
public abstract class DialogJfdxBinding extends ViewDataBinding {
  /**
   * Neither input field is bound to a variable, so their text is read and written directly through
   * these fields.
   */
  @NonNull
  public final EditText edtJe;

  @NonNull
  public final EditText edtJf;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed Button although its prefix matches the TextView fields; the subclass fills it by casting
   * slot 4 to Button.
   */
  @NonNull
  public final Button tvSure;

  /**
   * One listener serves both clickable views, so its onClick must tell them apart by the view it
   * receives.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected DialogJfdxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edtJe, EditText edtJf, TextView tvCancel, Button tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtJe = edtJe;
    this.edtJf = edtJf;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  /**
   * The subclass sets a dirty bit and schedules a rebind, so the listener reaches the views only
   * when executeBindings runs.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogJfdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJfdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the view to root; false with a root only uses root for layout
    // parameters.
    return (DialogJfdxBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_jfdx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogJfdxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJfdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached root that the caller must add to a parent or window itself.
    return (DialogJfdxBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_jfdx, null, false, bindingComponent);
  }

  @NonNull
  public static DialogJfdxBinding bind(@NonNull View view) {
    // Falls back to the default binding component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJfdxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated dialog_jfdx layout.
    return (DialogJfdxBinding)bind(bindingComponent, view, R.layout.dialog_jfdx);
  }
}
