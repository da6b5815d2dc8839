/*
 * Gives typed access to the reconnection layout, which has divider views and title, cancel and
 * confirm text views, plus one bindable click listener held in mOnClick. The setter is abstract so
 * the concrete subclass can mark the listener dirty and schedule a rebind. getOnClick returns the
 * last stored listener, or null before one is set. The inflate overloads resolve
 * R.layout.activity_reconnection through DataBindingUtil, and the bind overloads attach to a view
 * already inflated from that layout, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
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
import android.widget.TextView;

public abstract class ActivityReconnectionBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityReconnectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View line, View line2, TextView tvCancel, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line2 = line2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the listener in mOnClick before a rebind runs, because
   * executeBindings reads that field.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityReconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout resource mapping to this binding type.
    return (ActivityReconnectionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_reconnection, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityReconnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: null parent and attachToRoot false.
    return (ActivityReconnectionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_reconnection, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReconnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReconnectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityReconnectionBinding)bind(bindingComponent, view, R.layout.activity_reconnection);
  }
}
