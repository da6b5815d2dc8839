/*
 * Gives typed access to the two views of the activity_business_mall layout: a SlidingTabLayout
 * from the flyco tablayout library and a ViewPager. Every static inflate and bind method passes
 * that layout id to DataBindingUtil and casts the result to this type, using the default binding
 * component when none is given. No binding variables are declared.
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
 * Binding for the activity_business_mall layout. Each view with an id is a final field, assigned
 * once in the constructor.
 */
public abstract class ActivityBusinessMallBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * Both views are resolved before this runs. The subclass passes slot 1 as tabLayout and slot 2
   * as vp.
   */
  protected ActivityBusinessMallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  /**
   * Delegates to the four-argument inflate with the default binding component.
   */
  @NonNull
  public static ActivityBusinessMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because this exact layout id is passed.
   */
  @NonNull
  public static ActivityBusinessMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBusinessMallBinding)DataBindingUtil.inflate(inflater, R.layout.activity_business_mall, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityBusinessMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBusinessMallBinding)DataBindingUtil.inflate(inflater, R.layout.activity_business_mall, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view, using the default binding component.
   */
  @NonNull
  public static ActivityBusinessMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessMallBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_business_mall layout.
    return (ActivityBusinessMallBinding)bind(bindingComponent, view, R.layout.activity_business_mall);
  }
}
