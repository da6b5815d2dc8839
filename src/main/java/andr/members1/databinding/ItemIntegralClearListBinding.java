/*
 * Gives typed access to the item_integral_clear_list layout: three text views and one bindable
 * IntegralClearBean. The static inflate and bind methods get an instance through DataBindingUtil
 * with that layout id, using the default component or one the caller supplies. The abstract
 * setBean is implemented by a subclass that refreshes the texts from the bean.
 */
package andr.members1.databinding;

import andr.members2.bean.dianpu.IntegralClearBean;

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

public abstract class ItemIntegralClearListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillno;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  /**
   * Read by the subclass on each rebind; the getter returns it unchanged.
   */
  @Bindable
  protected IntegralClearBean mBean;

  /**
   * Views arrive already found in the inflated layout; _localFieldCount goes to ViewDataBinding as
   * its observable slot count.
   */
  protected ItemIntegralClearListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvBillno, TextView tvDate, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillno = tvBillno;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  public abstract void setBean(@Nullable IntegralClearBean bean);

  @Nullable
  public IntegralClearBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemIntegralClearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralClearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout id maps to this binding type.
    return (ItemIntegralClearListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.item_integral_clear_list, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemIntegralClearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralClearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, leaving the caller to add the view to a container.
    return (ItemIntegralClearListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.item_integral_clear_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemIntegralClearListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralClearListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_integral_clear_list inflation for the cast to hold.
    return (ItemIntegralClearListBinding)bind(bindingComponent, view, andr.members1.R.layout.item_integral_clear_list);
  }
}
