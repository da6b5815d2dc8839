/*
 * Gives typed access to the views of the activity_kcdb_filter layout and holds two variables: a
 * click listener and an int named which. A concrete subclass implements both setters and uses
 * which to choose between showing the single shop row or the out and in shop rows. Every inflate
 * and bind entry point passes this layout's id to DataBindingUtil. Each fills in the default
 * component when none is given and casts the result to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the activity_kcdb_filter layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityKcdbFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etBillno;

  @NonNull
  public final LinearLayout llBegin;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llInShop;

  @NonNull
  public final LinearLayout llOutShop;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvInShop;

  @NonNull
  public final TextView tvOutShop;

  @NonNull
  public final TextView tvShop;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Starts at 0. Before setWhich runs, the subclass therefore shows the out and in shop rows and
   * hides llShop.
   */
  @Bindable
  protected int mWhich;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityKcdbFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, EditText etBillno, LinearLayout llBegin, LinearLayout llEnd, LinearLayout llInShop, LinearLayout llOutShop, LinearLayout llShop, TextView tvBegin, TextView tvClean, TextView tvEnd, TextView tvInShop, TextView tvOutShop, TextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etBillno = etBillno;
    this.llBegin = llBegin;
    this.llEnd = llEnd;
    this.llInShop = llInShop;
    this.llOutShop = llOutShop;
    this.llShop = llShop;
    this.tvBegin = tvBegin;
    this.tvClean = tvClean;
    this.tvEnd = tvEnd;
    this.tvInShop = tvInShop;
    this.tvOutShop = tvOutShop;
    this.tvShop = tvShop;
  }

  /**
   * Implemented by the subclass, which stores the listener, sets its dirty bit and schedules a
   * rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Takes a primitive int. Through setVariable the value arrives as an Integer and is unboxed on
   * the way in.
   */
  public abstract void setWhich(@Nullable int Which);

  @Nullable
  public int getWhich() {
    // Returns the last value given to setWhich, or 0 before any call.
    return mWhich;
  }

  @NonNull
  public static ActivityKcdbFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcdbFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the binding class from the layout id; the cast relies on that class
    // extending this one.
    return (ActivityKcdbFilterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_kcdb_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityKcdbFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcdbFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the view is inflated detached and without parent layout parameters.
    return (ActivityKcdbFilterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_kcdb_filter, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityKcdbFilterBinding bind(@NonNull View view) {
    // Falls back to the default component, which is null unless the app registered one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcdbFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_kcdb_filter layout.
    return (ActivityKcdbFilterBinding)bind(bindingComponent, view, R.layout.activity_kcdb_filter);
  }
}
