/*
 * Gives typed access to the XListView and the Tab of activity_purch_info, with static inflate and
 * bind factories that fall back to the default DataBindingComponent. Each factory casts what
 * DataBindingUtil returns to this type. No bindable variables are declared, so these two view
 * fields are all the binding offers.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.views.XListView;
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
 * Binding for the activity_purch_info layout. Each view with an id is a final field, assigned once
 * in the constructor.
 */
public abstract class ActivityPurchInfoBinding extends ViewDataBinding {
  @NonNull
  public final XListView listView;

  @NonNull
  public final Tab tab;

  protected ActivityPurchInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, XListView listView, Tab tab) {
    // The local field count is handed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tab = tab;
  }

  @NonNull
  public static ActivityPurchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if DataBindingUtil maps this layout id to a subclass of this type.
    return (ActivityPurchInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_purch_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPurchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null root and false give a view with no parent.
    return (ActivityPurchInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_purch_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPurchInfoBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_purch_info layout.
    return (ActivityPurchInfoBinding)bind(bindingComponent, view, R.layout.activity_purch_info);
  }
}
