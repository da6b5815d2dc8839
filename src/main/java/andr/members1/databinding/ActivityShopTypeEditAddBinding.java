/*
 * Exposes the views of the activity_shop_type_edit_add layout (a Tab, two EditText fields and an
 * ImageView) as final fields, with no bindable variables. The static inflate and bind methods
 * obtain the concrete subclass through DataBindingUtil. That subclass's constructor supplies the
 * found views to the protected constructor here.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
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
import android.widget.ImageView;

/**
 * Binding for the activity_shop_type_edit_add layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class ActivityShopTypeEditAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtOrder;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final Tab tab;

  @NonNull
  public final EditText typeName;

  protected ActivityShopTypeEditAddBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edtOrder, ImageView imgTip, Tab tab, EditText typeName) {
    // No contained binding is registered, because this layout has no included layouts; its
    // subclass passes null for sIncludes.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtOrder = edtOrder;
    this.imgTip = imgTip;
    this.tab = tab;
    this.typeName = typeName;
  }

  @NonNull
  public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityShopTypeEditAddBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_type_edit_add, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and no attach, so the caller must place the returned root view itself.
    return (ActivityShopTypeEditAddBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_type_edit_add, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityShopTypeEditAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopTypeEditAddBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_shop_type_edit_add layout.
    return (ActivityShopTypeEditAddBinding)bind(bindingComponent, view, R.layout.activity_shop_type_edit_add);
  }
}
