/*
 * Gives typed access to the dialog_delete_goods layout, which exposes no views with ids and no
 * variables. Each inflate overload ends in DataBindingUtil.inflate with this layout id and casts
 * the result. When no binding component is given, the default one is filled in. The bind overloads
 * do the same for a view that is already inflated, so every entry point yields the same binding
 * type.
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

/**
 * Binding for the dialog_delete_goods layout. Each view with an id is a final field, assigned once
 * in the constructor.
 */
public abstract class DialogDeleteGoodsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes none; the local field count goes to the
   * base class unchanged.
   */
  protected DialogDeleteGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDeleteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and fetches the default component once per call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; with a root but false, root
    // only supplies layout parameters, as LayoutInflater does.
    return (DialogDeleteGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_delete_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogDeleteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and its layout parameters
    // are not resolved against any parent.
    return (DialogDeleteGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_delete_goods, null, false, bindingComponent);
  }

  @NonNull
  public static DialogDeleteGoodsBinding bind(@NonNull View view) {
    // Uses the same default-component fallback as inflate, for a caller that holds a view but no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteGoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated dialog_delete_goods layout.
    return (DialogDeleteGoodsBinding)bind(bindingComponent, view, R.layout.dialog_delete_goods);
  }
}
