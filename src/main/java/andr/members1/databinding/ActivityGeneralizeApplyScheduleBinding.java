/*
 * Gives typed access to the four views of the activity_generalize_apply_schedule layout: a Tab and
 * three TextViews. It has no binding variables, so callers fill the views directly through the
 * fields after getting an instance. Instances come from the inflate overloads, which inflate the
 * layout through DataBindingUtil, or from bind on a view already inflated from it. The overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

/**
 * Binding for the activity_generalize_apply_schedule layout. Each view with an id is a final
 * field, assigned once in the constructor.
 */
public abstract class ActivityGeneralizeApplyScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSuccessTime;

  /**
   * The three TextView parameters share a type, so their order must match the subclass's super
   * call. A swap would still compile but would put each view in the wrong field.
   */
  protected ActivityGeneralizeApplyScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Tab tab, TextView tvApplyTime, TextView tvMoney, TextView tvSuccessTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tvApplyTime = tvApplyTime;
    this.tvMoney = tvMoney;
    this.tvSuccessTime = tvSuccessTime;
  }

  @NonNull
  public static ActivityGeneralizeApplyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this behaves exactly like the four-argument form given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeApplyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root. With false, root only supplies its
    // layout parameters, and a null root supplies none.
    return (ActivityGeneralizeApplyScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_apply_schedule, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizeApplyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeApplyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return (ActivityGeneralizeApplyScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_apply_schedule, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizeApplyScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeApplyScheduleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_generalize_apply_schedule layout.
    return (ActivityGeneralizeApplyScheduleBinding)bind(bindingComponent, view, R.layout.activity_generalize_apply_schedule);
  }
}
