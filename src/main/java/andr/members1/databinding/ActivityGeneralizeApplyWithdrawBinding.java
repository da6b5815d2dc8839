/*
 * Gives typed access to the views of the activity_generalize_apply_withdraw layout and holds one
 * bindable click listener. Instances come from the inflate overloads, which inflate the layout
 * through DataBindingUtil, or from bind on a view already inflated from it. The concrete subclass
 * fills the fields and implements setOnClick, and the listener reaches the views on the next
 * binding pass. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding for the activity_generalize_apply_withdraw layout. Each view with an id is a final
 * field, assigned once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityGeneralizeApplyWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvMoney;

  /**
   * Backing field of the bindable onClick property. It is null until a listener is set, and
   * getOnClick returns the last one stored.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The two TextView parameters share a type, so their order must match the subclass's super call.
   * A swap would still compile but would misassign tvApply and tvMoney.
   */
  protected ActivityGeneralizeApplyWithdrawBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etMoney, Tab tab, TextView tvApply, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.tab = tab;
    this.tvApply = tvApply;
    this.tvMoney = tvMoney;
  }

  /**
   * Subclasses implement this. getOnClick reads mOnClick, so an implementation must store the
   * listener there for the getter to see it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityGeneralizeApplyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeApplyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return (ActivityGeneralizeApplyWithdrawBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_apply_withdraw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizeApplyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeApplyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return (ActivityGeneralizeApplyWithdrawBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_apply_withdraw, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizeApplyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeApplyWithdrawBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_generalize_apply_withdraw layout.
    return (ActivityGeneralizeApplyWithdrawBinding)bind(bindingComponent, view, R.layout.activity_generalize_apply_withdraw);
  }
}
