/*
 * Gives typed access to the five text views of one adapter_item_consume_integral_detail row.
 * inflate builds a new row and bind wraps a row view already built from that layout. Every
 * overload ends in DataBindingUtil with R.layout.adapter_item_consume_integral_detail, and the
 * binding it returns comes with all five view fields set. No binding variables are declared, so
 * callers write to the text views directly through these fields.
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
import android.widget.TextView;

/**
 * Binding for the adapter_item_consume_integral_detail layout. Each view with an id is a final
 * field, assigned once in the constructor.
 */
public abstract class AdapterItemConsumeIntegralDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrueMoney;

  /**
   * Receives views already found in the row and keeps each one in its field. _localFieldCount is
   * passed to ViewDataBinding as the number of observed fields.
   */
  protected AdapterItemConsumeIntegralDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoney, TextView tvPayWay, TextView tvSm, TextView tvTime, TextView tvTrueMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvPayWay = tvPayWay;
    this.tvSm = tvSm;
    this.tvTime = tvTime;
    this.tvTrueMoney = tvTrueMoney;
  }

  /**
   * Uses the default component. For a row inside a list, pass the list as root with attachToRoot
   * false: the row gets the parent's layout parameters, and the list adds the row itself.
   */
  @NonNull
  public static AdapterItemConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterItemConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterItemConsumeIntegralDetailBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_item_consume_integral_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterItemConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row's root view gets no layout parameters from a parent.
   */
  @NonNull
  public static AdapterItemConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterItemConsumeIntegralDetailBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_item_consume_integral_detail, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated row with the default component.
   */
  @NonNull
  public static AdapterItemConsumeIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterItemConsumeIntegralDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated adapter_item_consume_integral_detail layout.
    return (AdapterItemConsumeIntegralDetailBinding)bind(bindingComponent, view, R.layout.adapter_item_consume_integral_detail);
  }
}
