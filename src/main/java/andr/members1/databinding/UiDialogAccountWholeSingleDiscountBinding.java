/*
 * Declares the four views of the ui_dialog_account_whole_single_discount layout and the static
 * methods that produce a binding for it. The layout has no binding variables, so callers work with
 * the view fields directly. The inflate and bind overloads without a DataBindingComponent pass
 * DataBindingUtil's default component on, and each result is cast to this type.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * Binding for the ui_dialog_account_whole_single_discount layout. Each view with an id is a final
 * field, assigned once in the constructor.
 */
public abstract class UiDialogAccountWholeSingleDiscountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final Button tvSure;

  /**
   * The views are stored once in the order given, and the subclass must pass them in that order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected UiDialogAccountWholeSingleDiscountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView tvCancel, TextView tvDelete, Button tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSure = tvSure;
  }

  @NonNull
  public static UiDialogAccountWholeSingleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDialogAccountWholeSingleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts DataBindingUtil's result; attachToRoot decides whether the inflated view is added to
    // root.
    return (UiDialogAccountWholeSingleDiscountBinding)DataBindingUtil.inflate(inflater, R.layout.ui_dialog_account_whole_single_discount, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiDialogAccountWholeSingleDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDialogAccountWholeSingleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned view is detached and the caller must attach it.
    return (UiDialogAccountWholeSingleDiscountBinding)DataBindingUtil.inflate(inflater, R.layout.ui_dialog_account_whole_single_discount, null, false, bindingComponent);
  }

  @NonNull
  public static UiDialogAccountWholeSingleDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDialogAccountWholeSingleDiscountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_dialog_account_whole_single_discount layout.
    return (UiDialogAccountWholeSingleDiscountBinding)bind(bindingComponent, view, R.layout.ui_dialog_account_whole_single_discount);
  }
}
