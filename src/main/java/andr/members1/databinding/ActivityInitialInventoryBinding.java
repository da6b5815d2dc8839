/*
 * Declares the typed view handle for the activity_initial_inventory layout, exposing its
 * RecyclerView and Tab views as final fields that the constructor fills. The static inflate and
 * bind factories create or attach an instance for that layout, and overloads that omit a
 * DataBindingComponent use the default one. No bindable variables are declared, so the binding
 * only gives direct access to the views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityInitialInventoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Tab tab;

  /**
   * Stores the two views exactly as passed; the subclass supplies them already cast from its
   * mapped view array.
   */
  protected ActivityInitialInventoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Tab tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tab = tab;
  }

  @NonNull
  public static ActivityInitialInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInitialInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<ActivityInitialInventoryBinding>inflate(inflater, R.layout.activity_initial_inventory, root, attachToRoot, _bindingComponent);
  }

  @Nullable
  public static ActivityInitialInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInitialInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // The parent is null and attachToRoot is false, so the returned root view is not yet in any
    // hierarchy.
    return DataBindingUtil.<ActivityInitialInventoryBinding>inflate(inflater, R.layout.activity_initial_inventory, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityInitialInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInitialInventoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Passes the layout id explicitly, so the binding for this layout is chosen for the given
    // view, and the result is cast to this type.
    return (ActivityInitialInventoryBinding)bind(_bindingComponent, view, R.layout.activity_initial_inventory);
  }
}
