/*
 * Gives typed access to the dialog_inventory_taking_commodity layout: the etNum input, the
 * tvCancel and tvConfig texts, and a KcwpdBean variable whose name and stock quantity the
 * implementation writes into the dialog. The constructor fills the public view fields once from
 * views the subclass has already mapped. mBean changes only through the abstract setBean, which
 * the subclass uses to mark the binding dirty and schedule a rebind. Every inflate and bind
 * overload resolves to DataBindingUtil with this layout id and casts the result.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.KcwpdBean;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding for the dialog_inventory_taking_commodity layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class DialogInventoryTakingCommodityBinding extends ViewDataBinding {
  /**
   * No binding writes to this field, so its text comes only from the user or from code holding
   * this reference.
   */
  @NonNull
  public final EditText etNum;

  /**
   * This binding sets no listener on tvCancel or tvConfig, so callers attach click handling to
   * these fields directly.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfig;

  @Bindable
  protected KcwpdBean mBean;

  protected DialogInventoryTakingCommodityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etNum, TextView tvCancel, TextView tvConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.tvCancel = tvCancel;
    this.tvConfig = tvConfig;
  }

  /**
   * Implemented by the subclass to store the bean, set its dirty bit and request a rebind;
   * assigning mBean directly would skip the view update.
   */
  public abstract void setBean(@Nullable KcwpdBean Bean);

  @Nullable
  public KcwpdBean getBean() {
    // Returns the last value given to setBean, possibly null; the views may not show it yet while
    // the rebind is still pending.
    return mBean;
  }

  @NonNull
  public static DialogInventoryTakingCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInventoryTakingCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the view to root; false with a non-null root only borrows root's
    // layout parameters.
    return (DialogInventoryTakingCommodityBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_inventory_taking_commodity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogInventoryTakingCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInventoryTakingCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and no attach, so the caller must add the returned root to a parent or
    // window itself.
    return (DialogInventoryTakingCommodityBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_inventory_taking_commodity, null, false, bindingComponent);
  }

  @NonNull
  public static DialogInventoryTakingCommodityBinding bind(@NonNull View view) {
    // Falls back to the default binding component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInventoryTakingCommodityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated dialog_inventory_taking_commodity layout.
    return (DialogInventoryTakingCommodityBinding)bind(bindingComponent, view, R.layout.dialog_inventory_taking_commodity);
  }
}
