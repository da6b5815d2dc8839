/*
 * Holds typed references to an EditText, two text views and two plain Views from the
 * ui_item_new_filter layout, plus static factories that inflate the layout or bind an existing
 * root. It declares no variables. Every factory resolves the concrete class through
 * DataBindingUtil using R.layout.ui_item_new_filter, and the shorter overloads supply the default
 * DataBindingComponent.
 */
package andr.members1.databinding;

import andr.members1.R;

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

public abstract class UiItemNewFilterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  /**
   * include and ivArrow are typed only as View, so callers that need a specific widget must cast
   * them.
   */
  @NonNull
  public final View include;

  @NonNull
  public final View ivArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The subclass passes the views in this order after mapping. The final fields hold them for the
   * life of the binding.
   */
  protected UiItemNewFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etValue, View include, View ivArrow, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.include = include;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static UiItemNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (UiItemNewFilterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ui_item_new_filter, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiItemNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against any container
   * until the caller adds it.
   */
  @NonNull
  public static UiItemNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiItemNewFilterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ui_item_new_filter, null, false, bindingComponent);
  }

  @NonNull
  public static UiItemNewFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of ui_item_new_filter.
   */
  @NonNull
  public static UiItemNewFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (UiItemNewFilterBinding)bind(bindingComponent, view, R.layout.ui_item_new_filter);
  }
}
