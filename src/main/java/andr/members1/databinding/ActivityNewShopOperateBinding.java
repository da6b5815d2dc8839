/*
 * Gives typed access to the tab strip, the included toolbar binding and the view pager of the
 * activity_new_shop_operate layout, and provides static inflate and bind entry points. Every
 * overload that takes no DataBindingComponent falls back to DataBindingUtil.getDefaultComponent()
 * and then calls the fuller overload. The fuller overloads call DataBindingUtil with this layout
 * id and cast the result, which must be a subclass of this type. The fields are filled by the
 * subclass constructor, so they are ready once inflate or bind returns.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for the activity_new_shop_operate layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class ActivityNewShopOperateBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final ViewPager vp;

  protected ActivityNewShopOperateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, NewToolbarBinding toolbar, ViewPager vp) {
    // The local field count is passed unchanged to ViewDataBinding; the layout declares no
    // observable fields of its own here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this one, so rebinds the toolbar requests are
    // routed through this binding; it needs the field assigned first because it receives
    // this.toolbar.
    setContainedBinding(this.toolbar);
    this.vp = vp;
  }

  @NonNull
  public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNewShopOperateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_shop_operate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null root and false mean the returned view has no parent, and no parent-derived layout
    // params, until the caller adds it somewhere.
    return (ActivityNewShopOperateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_shop_operate, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewShopOperateBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app installed one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewShopOperateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_new_shop_operate layout.
    return (ActivityNewShopOperateBinding)bind(bindingComponent, view, R.layout.activity_new_shop_operate);
  }
}
