/*
 * Describes the bottom select dialog: a cancel text view, an ensure text view and a WheelView,
 * plus a bindable click listener. setListener is left to the concrete binding, which stores the
 * listener in mListener, and getListener reads that same field. The inflate and bind overloads all
 * resolve to bottm_select_dialog.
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

public abstract class BottmSelectDialogBinding extends ViewDataBinding {
  /**
   * The single listener shared by both text views. Only the concrete binding's setListener writes
   * it.
   */
  @Bindable
  protected android.view.View.OnClickListener mListener;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvEnsure;
  @NonNull
  public final WheelView wheelView;

  protected BottmSelectDialogBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextView tvCancel, TextView tvEnsure, WheelView wheelView) {
    super(bindingComponent, root_, localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.wheelView = wheelView;
  }

  /**
   * Implementations must store the listener and schedule a rebind so that both buttons pick it up.
   */
  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    // Returns null until a listener has been set.
    return mListener;
  }

  @NonNull
  public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (BottmSelectDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottm_select_dialog, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller places getRoot() itself.
    return (BottmSelectDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottm_select_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static BottmSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottmSelectDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from bottm_select_dialog.
    return (BottmSelectDialogBinding)bind(bindingComponent, view, R.layout.bottm_select_dialog);
  }
}
