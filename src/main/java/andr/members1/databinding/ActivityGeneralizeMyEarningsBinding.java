/*
 * Gives typed access to the ten views of activity_generalize_my_earnings plus one bindable click
 * listener, through static factories that inflate the layout or wrap an existing root. Overloads
 * without a DataBindingComponent forward to those that take one, passing
 * DataBindingUtil.getDefaultComponent(), and those pass this layout's id to
 * DataBindingUtil.inflate or ViewDataBinding.bind before casting the result. The listener sits in
 * mOnClick: the subclass's setOnClick writes it and getOnClick reads it, while the subclass
 * chooses which views receive it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the activity_generalize_my_earnings layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityGeneralizeMyEarningsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProcessing;

  @NonNull
  public final LinearLayout llTotalEarnings;

  @NonNull
  public final LinearLayout llTotalWithdraw;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvCanWithdrawMoney;

  @NonNull
  public final TextView tvMyClient;

  @NonNull
  public final TextView tvRequestWithdrawal;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTotalEarnings;

  @NonNull
  public final TextView tvTotalWithdraw;

  /**
   * Read by the subclass's executeBindings; null until a listener is assigned.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the views the subclass found; the parameter order is by field name, not by position in
   * the layout, so callers must match it exactly.
   */
  protected ActivityGeneralizeMyEarningsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProcessing, LinearLayout llTotalEarnings, LinearLayout llTotalWithdraw, Tab tab, TextView tvCanWithdrawMoney, TextView tvMyClient, TextView tvRequestWithdrawal, TextView tvRule, TextView tvTotalEarnings, TextView tvTotalWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProcessing = llProcessing;
    this.llTotalEarnings = llTotalEarnings;
    this.llTotalWithdraw = llTotalWithdraw;
    this.tab = tab;
    this.tvCanWithdrawMoney = tvCanWithdrawMoney;
    this.tvMyClient = tvMyClient;
    this.tvRequestWithdrawal = tvRequestWithdrawal;
    this.tvRule = tvRule;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvTotalWithdraw = tvTotalWithdraw;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and queues a rebind, so views only
   * receive it on the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityGeneralizeMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class mapped to
    // activity_generalize_my_earnings; with attachToRoot false, root only supplies layout
    // parameters.
    return (ActivityGeneralizeMyEarningsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_my_earnings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizeMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Nothing is attached here, so the caller must add binding.getRoot() to a hierarchy itself.
    return (ActivityGeneralizeMyEarningsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_my_earnings, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizeMyEarningsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeMyEarningsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_generalize_my_earnings layout.
    return (ActivityGeneralizeMyEarningsBinding)bind(bindingComponent, view, R.layout.activity_generalize_my_earnings);
  }
}
