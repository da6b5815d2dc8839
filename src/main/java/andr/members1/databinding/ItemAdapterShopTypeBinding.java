/*
 * Exposes the two ImageViews and the TextView of item_adapter_shop_type as public final fields and
 * offers static factories that inflate or bind that layout. Each overload without a
 * DataBindingComponent forwards to its twin with DataBindingUtil.getDefaultComponent(). The twin
 * calls DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.item_adapter_shop_type and
 * casts the result to this type.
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
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for the item_adapter_shop_type layout. Each view with an id is a final field, assigned
 * once in the constructor.
 */
public abstract class ItemAdapterShopTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteTv;

  @NonNull
  public final ImageView editTv;

  @NonNull
  public final TextView tv;

  /**
   * Subclasses pass in the views they located. _localFieldCount goes unchanged to ViewDataBinding
   * as the number of observable fields the subclass tracks.
   */
  protected ItemAdapterShopTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteTv, ImageView editTv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.tv = tv;
  }

  @NonNull
  public static ItemAdapterShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any component set with DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdapterShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params. When attachToRoot is true, root is also the parent the item is
    // added to. The cast holds because DataBindingUtil returns the binding class registered for
    // this layout id.
    return (ItemAdapterShopTypeBinding)DataBindingUtil.inflate(inflater, R.layout.item_adapter_shop_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAdapterShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdapterShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false. The caller must add getRoot() to a parent,
    // and no parent layout params are applied.
    return (ItemAdapterShopTypeBinding)DataBindingUtil.inflate(inflater, R.layout.item_adapter_shop_type, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAdapterShopTypeBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdapterShopTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_adapter_shop_type layout.
    return (ItemAdapterShopTypeBinding)bind(bindingComponent, view, R.layout.item_adapter_shop_type);
  }
}
