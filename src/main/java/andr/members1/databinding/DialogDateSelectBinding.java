/*
 * Gives typed access to the dialog_date_select layout: six WheelView fields in begin and end
 * groups of three, two TextView fields, and one click listener variable. inflate builds the
 * layout, and bind wraps a view already built from it, both through DataBindingUtil with
 * R.layout.dialog_date_select. The concrete binding returned implements setListener, and
 * getListener reads back the field that setter writes.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.dateview.view.wheelview.WheelView;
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
 * Binding for the dialog_date_select layout. Each view with an id is a final field, assigned once
 * in the constructor; the variables are set through their setters.
 */
public abstract class DialogDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final WheelView beginWvBirthDay;

  @NonNull
  public final WheelView beginWvBirthMonth;

  @NonNull
  public final WheelView beginWvBirthYear;

  @NonNull
  public final TextView btnMyinfoCancel;

  @NonNull
  public final TextView btnMyinfoSure;

  @NonNull
  public final WheelView endWvBirthDay;

  @NonNull
  public final WheelView endWvBirthMonth;

  @NonNull
  public final WheelView endWvBirthYear;

  /**
   * Written by the concrete setListener; null until that runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores the eight views in parameter order. Six of them are WheelViews, so a caller that swaps
   * two would compile and mix up begin and end or year and day fields. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected DialogDateSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WheelView beginWvBirthDay, WheelView beginWvBirthMonth, WheelView beginWvBirthYear, TextView btnMyinfoCancel, TextView btnMyinfoSure, WheelView endWvBirthDay, WheelView endWvBirthMonth, WheelView endWvBirthYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginWvBirthDay = beginWvBirthDay;
    this.beginWvBirthMonth = beginWvBirthMonth;
    this.beginWvBirthYear = beginWvBirthYear;
    this.btnMyinfoCancel = btnMyinfoCancel;
    this.btnMyinfoSure = btnMyinfoSure;
    this.endWvBirthDay = endWvBirthDay;
    this.endWvBirthMonth = endWvBirthMonth;
    this.endWvBirthYear = endWvBirthYear;
  }

  /**
   * Abstract; the concrete binding decides which views receive the listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Delegates with the default component, null if none was registered.
   */
  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout parameters; the views join root only when attachToRoot is true.
   */
  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogDateSelectBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_date_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent, not attached: the caller must place the root view itself.
   */
  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogDateSelectBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_date_select, null, false, bindingComponent);
  }

  /**
   * Wraps an already built view with the default component.
   */
  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated dialog_date_select layout.
    return (DialogDateSelectBinding)bind(bindingComponent, view, R.layout.dialog_date_select);
  }
}
