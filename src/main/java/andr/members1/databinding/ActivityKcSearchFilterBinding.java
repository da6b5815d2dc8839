/*
 * Gives typed access to the views of the activity_kc_search_filter layout and holds a
 * click-listener variable for it. Every inflate and bind entry point ends in DataBindingUtil with
 * this layout's id. Each fills in DataBindingUtil.getDefaultComponent() when no component is given
 * and casts the result to this type. A concrete subclass supplies setOnClick and applies the
 * listener to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the activity_kc_search_filter layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityKcSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivStatusStop;

  @NonNull
  public final ImageView ivStatusZero;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvShop;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this binding.
   */
  protected ActivityKcSearchFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, ImageView ivStatusStop, ImageView ivStatusZero, LinearLayout llClassify, LinearLayout llShop, TextView tvClassify, TextView tvClean, TextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivStatusStop = ivStatusStop;
    this.ivStatusZero = ivStatusZero;
    this.llClassify = llClassify;
    this.llShop = llShop;
    this.tvClassify = tvClassify;
    this.tvClean = tvClean;
    this.tvShop = tvShop;
  }

  /**
   * Implemented by the subclass, which stores the listener, flags it dirty and schedules a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Null until setOnClick has been called.
    return mOnClick;
  }

  @NonNull
  public static ActivityKcSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters; the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because DataBindingUtil picks the binding class from the layout id, and
    // for this layout that class extends this one.
    return (ActivityKcSearchFilterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_kc_search_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityKcSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityKcSearchFilterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_kc_search_filter, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityKcSearchFilterBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcSearchFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_kc_search_filter layout.
    return (ActivityKcSearchFilterBinding)bind(bindingComponent, view, R.layout.activity_kc_search_filter);
  }
}
