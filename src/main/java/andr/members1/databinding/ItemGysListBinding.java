/*
 * Declares the three text views and the bean slot for the item_gys_list layout, plus static
 * factories that inflate that layout or bind to a view already inflated from it. Factories without
 * a component argument pass DataBindingUtil's default component, and each returns the binding the
 * library builds for the layout id. The concrete class implements setBean and writes a
 * GysListBean's name and amount into tvName and tvMoney, while tvStatus is exposed for callers to
 * set directly.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.GysListBean;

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

public abstract class ItemGysListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The concrete setBean writes this field; getBean and the rebinding pass read it.
   */
  @Bindable
  protected GysListBean mBean;

  /**
   * The caller passes the status view as its own argument, assigned to tvStatus with no binding
   * expression attached.
   */
  protected ItemGysListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoney, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public abstract void setBean(@Nullable GysListBean bean);

  @Nullable
  public GysListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGysListBinding)DataBindingUtil.<ItemGysListBinding>inflate(inflater, R.layout.item_gys_list, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemGysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row is neither attached nor given parent layout parameters.
    return (ItemGysListBinding)DataBindingUtil.<ItemGysListBinding>inflate(inflater, R.layout.item_gys_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGysListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGysListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view has to be the root of an item_gys_list layout, because the library picks the
    // binding from that layout id.
    return (ItemGysListBinding)bind(bindingComponent, view, R.layout.item_gys_list);
  }
}
