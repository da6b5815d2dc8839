/*
 * Exposes twelve views of the new_activity_setting1 layout, one image button and eleven settings
 * rows, with one click-listener variable. Static factories inflate the layout or bind an existing
 * root. A caller sets a single listener through setListener, and the subclass applies that same
 * listener to all twelve views in its next binding pass. The listener must therefore tell rows
 * apart by the clicked view. All factories route through DataBindingUtil or the base bind call,
 * which construct the subclass and pass each found view into the protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding for the new_activity_setting1 layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class NewActivitySetting1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final LinearLayout llJFSetting;

  @NonNull
  public final LinearLayout llParameterSet;

  @NonNull
  public final LinearLayout llPayMode;

  @NonNull
  public final LinearLayout llPrintSet;

  @NonNull
  public final LinearLayout llScanPay;

  @NonNull
  public final LinearLayout llShopManage;

  @NonNull
  public final LinearLayout llSystemReset;

  @NonNull
  public final LinearLayout llThemeSetting;

  @NonNull
  public final LinearLayout llYGfile;

  @NonNull
  public final LinearLayout llYHManage;

  @NonNull
  public final LinearLayout llZKType;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters follow the field order, not the layout's slot order; the subclass maps each slot to
   * the right parameter.
   */
  protected NewActivitySetting1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnLeft, LinearLayout llJFSetting, LinearLayout llParameterSet, LinearLayout llPayMode, LinearLayout llPrintSet, LinearLayout llScanPay, LinearLayout llShopManage, LinearLayout llSystemReset, LinearLayout llThemeSetting, LinearLayout llYGfile, LinearLayout llYHManage, LinearLayout llZKType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.llJFSetting = llJFSetting;
    this.llParameterSet = llParameterSet;
    this.llPayMode = llPayMode;
    this.llPrintSet = llPrintSet;
    this.llScanPay = llScanPay;
    this.llShopManage = llShopManage;
    this.llSystemReset = llSystemReset;
    this.llThemeSetting = llThemeSetting;
    this.llYGfile = llYGfile;
    this.llYHManage = llYHManage;
    this.llZKType = llZKType;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of setting it on the views at
   * once, so the views receive it on the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  /**
   * Reads the field directly without waiting for a pending rebind, so it can return a listener the
   * views do not have yet.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root; the cast holds because this
    // layout id yields this binding's subclass.
    return (NewActivitySetting1Binding)DataBindingUtil.inflate(inflater, R.layout.new_activity_setting1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so layout params on the layout's root are not resolved and the
    // caller adds the view.
    return (NewActivitySetting1Binding)DataBindingUtil.inflate(inflater, R.layout.new_activity_setting1, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivitySetting1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySetting1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_activity_setting1 layout.
    return (NewActivitySetting1Binding)bind(bindingComponent, view, R.layout.new_activity_setting1);
  }
}
