/*
 * Defines the binding type for the servicemodule_yanqi_dialog layout. It exposes handles to a
 * RecyclerView and four TextViews, plus three bindable variables: a click listener, an adapter and
 * a layout manager. Each getter returns its protected field. The setters are abstract and are
 * implemented by the concrete binding. The static factories inflate or bind this layout through
 * DataBindingUtil and cast the result to this type.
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
import android.widget.TextView;

public abstract class ServicemoduleYanqiDialogBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The recycler and the four TextViews are assigned once here and are final afterwards.
   */
  protected ServicemoduleYanqiDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView tvCancel, TextView tvDate,
      TextView tvEnsure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    return mManager;
  }

  public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

  @NonNull
  public static ServicemoduleYanqiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleYanqiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the dialog content is added to root as it is inflated.
    return (ServicemoduleYanqiDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.servicemodule_yanqi_dialog, root, attachToRoot, component);
  }

  @Nullable
  public static ServicemoduleYanqiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleYanqiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and does not attach, so the caller decides where getRoot() goes.
    return (ServicemoduleYanqiDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.servicemodule_yanqi_dialog, null, false, component);
  }

  @NonNull
  public static ServicemoduleYanqiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleYanqiDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from servicemodule_yanqi_dialog.
    return (ServicemoduleYanqiDialogBinding)bind(component, view, R.layout.servicemodule_yanqi_dialog);
  }
}
