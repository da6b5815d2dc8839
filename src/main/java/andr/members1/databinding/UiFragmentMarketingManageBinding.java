/*
 * Holds the one RecyclerView of the ui_fragment_marketing_manage layout and offers static ways to
 * get a binding. The inflate overloads build the view tree from the layout and return its binding,
 * and the bind overloads wrap a view already inflated from it. Overloads without a
 * DataBindingComponent pass the default component.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the ui_fragment_marketing_manage layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class UiFragmentMarketingManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected UiFragmentMarketingManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so the reference stays the same for the life of the binding.
    this.recycler = recycler;
  }

  @NonNull
  public static UiFragmentMarketingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentMarketingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiFragmentMarketingManageBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_marketing_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiFragmentMarketingManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentMarketingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout's root is not attached anywhere, and the caller adds
    // binding.getRoot() to a view tree itself.
    return (UiFragmentMarketingManageBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_marketing_manage, null, false, bindingComponent);
  }

  @NonNull
  public static UiFragmentMarketingManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentMarketingManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_fragment_marketing_manage layout.
    return (UiFragmentMarketingManageBinding)bind(bindingComponent, view, R.layout.ui_fragment_marketing_manage);
  }
}
