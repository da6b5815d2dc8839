/*
 * Declares the typed handle for the activity_kc_filter layout: public final references to sixteen
 * views and a single bindable click listener, plus static inflate and bind factories. The
 * factories either inflate that layout through DataBindingUtil or attach to a view already
 * inflated from it. They use the default DataBindingComponent when none is passed. The views are
 * fixed once the constructor stores them. The listener is read through getOnClick and written only
 * through the abstract setOnClick, which a subclass implements to record the change and schedule a
 * rebind.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityKcFilterBinding extends ViewDataBinding {

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText etBillno;

  @NonNull
  public final LinearLayout frameTitleContainer;

  @NonNull
  public final LinearLayout llBegin;

  @NonNull
  public final LinearLayout llBillid;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llGys;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvBillno;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGys;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only variable this layout binds. It is held here for getOnClick and changes only through
   * setOnClick, so the change is noticed and rebound.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view arguments come in alphabetical order of field name, so each view must be passed in
   * exactly its position. _localFieldCount is the number of observable fields tracked.
   */
  protected ActivityKcFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btn, EditText etBillno, LinearLayout frameTitleContainer,
      LinearLayout llBegin, LinearLayout llBillid, LinearLayout llEnd, LinearLayout llGys,
      LinearLayout llShop, Toolbar toolbar, TextView tvBegin, TextView tvBillno, TextView tvClean,
      TextView tvEnd, TextView tvGys, TextView tvShop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etBillno = etBillno;
    this.frameTitleContainer = frameTitleContainer;
    this.llBegin = llBegin;
    this.llBillid = llBillid;
    this.llEnd = llEnd;
    this.llGys = llGys;
    this.llShop = llShop;
    this.toolbar = toolbar;
    this.tvBegin = tvBegin;
    this.tvBillno = tvBillno;
    this.tvClean = tvClean;
    this.tvEnd = tvEnd;
    this.tvGys = tvGys;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The subclass stores the listener in mOnClick and schedules the views to pick it up on the next
   * bind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @NonNull
  public static ActivityKcFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along whatever default component DataBindingUtil holds, which is null if none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot follow LayoutInflater's rules: when attachToRoot is true, the new view
    // is added to root.
    return DataBindingUtil.<ActivityKcFilterBinding>inflate(inflater, R.layout.activity_kc_filter, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityKcFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned view is detached and the caller has to add it to a
    // container.
    return DataBindingUtil.<ActivityKcFilterBinding>inflate(inflater, R.layout.activity_kc_filter, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityKcFilterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKcFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to come from activity_kc_filter, since the result is cast to this
    // binding type.
    return (ActivityKcFilterBinding)bind(bindingComponent, view, R.layout.activity_kc_filter);
  }
}
