/*
 * Gives typed access to the views of the activity_balance_surplus layout: two radio groups, three
 * radio buttons, a ViewPager and a Tab widget. Every static inflate and bind method passes that
 * layout id to DataBindingUtil and casts the result to this type, using the default binding
 * component when none is given. No binding variables are declared, so callers work with the views
 * directly through the public fields.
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
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Binding for the activity_balance_surplus layout. Each view with an id is a final field, assigned
 * once in the constructor.
 */
public abstract class ActivityBalanceSurplusBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final Tab tab;

  /**
   * The views arrive already looked up. The parameter order must match the order of the casts in
   * the concrete subclass.
   */
  protected ActivityBalanceSurplusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioGroup group, ViewPager pager, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioGroup rg, Tab tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.pager = pager;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg = rg;
    this.tab = tab;
  }

  /**
   * Delegates to the four-argument inflate with the default binding component.
   */
  @NonNull
  public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on this exact layout id being passed to DataBindingUtil.
   */
  @NonNull
  public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBalanceSurplusBinding)DataBindingUtil.inflate(inflater, R.layout.activity_balance_surplus, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBalanceSurplusBinding)DataBindingUtil.inflate(inflater, R.layout.activity_balance_surplus, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view, using the default binding component.
   */
  @NonNull
  public static ActivityBalanceSurplusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceSurplusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_balance_surplus layout.
    return (ActivityBalanceSurplusBinding)bind(bindingComponent, view, R.layout.activity_balance_surplus);
  }
}
