/*
 * Defines the binding type for the servicemodule_yanqi_adapter layout. It holds one YanQiBean
 * variable and a TextView handle named tv. The factories inflate or bind that layout through
 * DataBindingUtil and cast the result to this type. setBean is left abstract so the concrete
 * subclass can record the change and schedule a rebind that redraws tv.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.service.YanQiBean;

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

public abstract class ServicemoduleYanqiAdapterBinding extends ViewDataBinding {
  @Bindable
  protected YanQiBean mBean;

  @NonNull
  public final TextView tv;

  protected ServicemoduleYanqiAdapterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @Nullable
  public YanQiBean getBean() {
    // Returns the last value passed to setBean, or null if setBean has not been called.
    return mBean;
  }

  public abstract void setBean(@Nullable YanQiBean bean);

  @NonNull
  public static ServicemoduleYanqiAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleYanqiAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated row is added to root.
    return (ServicemoduleYanqiAdapterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.servicemodule_yanqi_adapter, root, attachToRoot, component);
  }

  @Nullable
  public static ServicemoduleYanqiAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleYanqiAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ServicemoduleYanqiAdapterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.servicemodule_yanqi_adapter, null, false, component);
  }

  @NonNull
  public static ServicemoduleYanqiAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleYanqiAdapterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from servicemodule_yanqi_adapter.
    return (ServicemoduleYanqiAdapterBinding)bind(component, view, R.layout.servicemodule_yanqi_adapter);
  }
}
