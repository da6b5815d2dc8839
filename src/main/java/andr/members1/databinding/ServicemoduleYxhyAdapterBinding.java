/*
 * Declares the binding type for the servicemodule_yxhy_adapter layout: seven view references and
 * one HYListbean variable. Static inflate and bind factories hand the work to DataBindingUtil,
 * which builds the concrete subclass. That subclass implements setBean and does the actual view
 * updates.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;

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
import android.widget.TextView;

public abstract class ServicemoduleYxhyAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGq;

  @NonNull
  public final TextView tvGs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected HYListbean mBean;

  /**
   * The views come in from the subclass's bindings array. _localFieldCount tells the base class
   * how many observable objects may be registered.
   */
  protected ServicemoduleYxhyAdapterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView img, LinearLayout llSign, TextView tvDate, TextView tvGq,
      TextView tvGs, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.llSign = llSign;
    this.tvDate = tvDate;
    this.tvGq = tvGq;
    this.tvGs = tvGs;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations must store the bean, observe it and request a rebind.
   */
  public abstract void setBean(@Nullable HYListbean Bean);

  @Nullable
  public HYListbean getBean() {
    return mBean;
  }

  /**
   * Uses the app-wide default binding component when the caller supplies none.
   */
  @NonNull
  public static ServicemoduleYxhyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleYxhyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServicemoduleYxhyAdapterBinding>inflate(inflater, R.layout.servicemodule_yxhy_adapter, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching. The caller adds the root view itself.
   */
  @Nullable
  public static ServicemoduleYxhyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleYxhyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServicemoduleYxhyAdapterBinding>inflate(inflater, R.layout.servicemodule_yxhy_adapter, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from servicemodule_yxhy_adapter. The result is cast to
   * this type.
   */
  @NonNull
  public static ServicemoduleYxhyAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleYxhyAdapterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServicemoduleYxhyAdapterBinding)bind(bindingComponent, view, R.layout.servicemodule_yxhy_adapter);
  }
}
