/*
 * Declares the single name view and the bean slot for the item_gys_list_choose layout, plus static
 * factories that inflate that layout or bind to a view already inflated from it. Factories without
 * a component argument pass DataBindingUtil's default component, and each returns the binding
 * built for the layout id. The concrete class implements setBean and shows a GysListBean's name in
 * tvName.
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

public abstract class ItemGysListChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The concrete setBean writes this field; getBean and the rebinding pass read it.
   */
  @Bindable
  protected GysListBean mBean;

  protected ItemGysListChooseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable GysListBean bean);

  @Nullable
  public GysListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGysListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root; with false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGysListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGysListChooseBinding)DataBindingUtil.<ItemGysListChooseBinding>inflate(inflater, R.layout.item_gys_list_choose, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemGysListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGysListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row is not attached and has no parent layout parameters.
    return (ItemGysListChooseBinding)DataBindingUtil.<ItemGysListChooseBinding>inflate(inflater, R.layout.item_gys_list_choose, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGysListChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGysListChooseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view has to be the root of an item_gys_list_choose layout, since the layout id selects
    // the binding.
    return (ItemGysListChooseBinding)bind(bindingComponent, view, R.layout.item_gys_list_choose);
  }
}
