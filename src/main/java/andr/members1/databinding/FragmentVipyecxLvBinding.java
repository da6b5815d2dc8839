/*
 * Declares the binding of the fragment_vipyecx_lv layout. It exposes an included title search bar
 * as a nested UiTitleBarSearchBinding and the rlSort RelativeLayout, and offers static inflate and
 * bind methods that go through DataBindingUtil.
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
import android.widget.RelativeLayout;

/**
 * Binding for the fragment_vipyecx_lv layout. Each view with an id is a final field, assigned once
 * in the constructor.
 */
public abstract class FragmentVipyecxLvBinding extends ViewDataBinding {
  /**
   * Never null; it is the nested binding mapped for the include, not a plain view.
   */
  @NonNull
  public final UiTitleBarSearchBinding includeTitleSearch;

  @NonNull
  public final RelativeLayout rlSort;

  protected FragmentVipyecxLvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UiTitleBarSearchBinding includeTitleSearch, RelativeLayout rlSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleSearch = includeTitleSearch;
    // Links the nested binding to this one right after assignment, so its rebinds can be driven
    // from here; rlSort is a plain view and needs no such call.
    setContainedBinding(this.includeTitleSearch);
    this.rlSort = rlSort;
  }

  @NonNull
  public static FragmentVipyecxLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipyecxLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the cast relies on this layout id
    // mapping to this class.
    return (FragmentVipyecxLvBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_vipyecx_lv, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVipyecxLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipyecxLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, so no layout params from a parent are applied.
    return (FragmentVipyecxLvBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_vipyecx_lv, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentVipyecxLvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipyecxLvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_vipyecx_lv layout.
    return (FragmentVipyecxLvBinding)bind(bindingComponent, view, R.layout.fragment_vipyecx_lv);
  }
}
