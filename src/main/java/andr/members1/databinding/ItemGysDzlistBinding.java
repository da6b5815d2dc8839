/*
 * Declares the view handles and the bean slot for the item_gys_dzlist layout, plus static
 * factories that either inflate that layout or bind to a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil's default component, and all of them
 * return whatever binding DataBindingUtil builds for the layout id. The concrete class supplies
 * setBean and turns a GysDZListBean into text on tvName and tvMoney.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.GysDZListBean;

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

public abstract class ItemGysDzlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * setBean in the concrete class writes this field; getBean and the rebinding pass read it.
   */
  @Bindable
  protected GysDZListBean mBean;

  protected ItemGysDzlistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable GysDZListBean bean);

  @Nullable
  public GysDZListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGysDzlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGysDzlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGysDzlistBinding)DataBindingUtil.<ItemGysDzlistBinding>inflate(inflater, R.layout.item_gys_dzlist, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemGysDzlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGysDzlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
    return (ItemGysDzlistBinding)DataBindingUtil.<ItemGysDzlistBinding>inflate(inflater, R.layout.item_gys_dzlist, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGysDzlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGysDzlistBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_gys_dzlist layout, since the layout id tells the
    // library which binding to create.
    return (ItemGysDzlistBinding)bind(bindingComponent, view, R.layout.item_gys_dzlist);
  }
}
