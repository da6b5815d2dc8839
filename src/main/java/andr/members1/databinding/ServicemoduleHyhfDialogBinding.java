/*
 * Holds the six views with ids of the servicemodule_hyhf_dialog layout: title and name texts, a
 * time field, a container, and cancel and confirm controls. It declares no bound variables.
 * inflate and bind give the layout id to DataBindingUtil and cast the result to this type; the
 * subclass passes the views it found to the constructor, which stores each of them once.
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
 * Binding for the servicemodule_hyhf_dialog layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class ServicemoduleHyhfDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText edTime;

  @NonNull
  public final LinearLayout llAddService;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Button tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in name order, which differs from the slot order the subclass uses; tvSure is a
   * Button, not a TextView, despite its prefix.
   */
  protected ServicemoduleHyhfDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edTime, LinearLayout llAddService, TextView tvCancel, TextView tvName, Button tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edTime = edTime;
    this.llAddService = llAddService;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServicemoduleHyhfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, which is null when no default component has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHyhfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Throws ClassCastException if the binding built for this layout id is of another type.
    return (ServicemoduleHyhfDialogBinding)DataBindingUtil.inflate(inflater, R.layout.servicemodule_hyhf_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServicemoduleHyhfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHyhfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return (ServicemoduleHyhfDialogBinding)DataBindingUtil.inflate(inflater, R.layout.servicemodule_hyhf_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ServicemoduleHyhfDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHyhfDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated servicemodule_hyhf_dialog layout.
    return (ServicemoduleHyhfDialogBinding)bind(bindingComponent, view, R.layout.servicemodule_hyhf_dialog);
  }
}
