/*
 * Base binding for the activity_yjsl layout, holding a ViewPager named pager and a
 * SegmentTabLayout named tablayout as final fields. The static inflate methods create the binding
 * from the layout resource through DataBindingUtil, and bind wraps an already inflated root. The
 * overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The layout
 * has no variables, so the class exposes only the two views.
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
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Binding for the activity_yjsl layout. Each view with an id is a final field, assigned once in
 * the constructor.
 */
public abstract class ActivityYjslBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SegmentTabLayout tablayout;

  /**
   * The parameters come in pager, tablayout order, which ActivityYjslBindingImpl must match when
   * it casts its slots.
   */
  protected ActivityYjslBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, SegmentTabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tablayout = tablayout;
  }

  @NonNull
  public static ActivityYjslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYjslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityYjslBinding)DataBindingUtil.inflate(inflater, R.layout.activity_yjsl, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYjslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYjslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the root view is not yet in any view tree.
    return (ActivityYjslBinding)DataBindingUtil.inflate(inflater, R.layout.activity_yjsl, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityYjslBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYjslBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_yjsl layout.
    return (ActivityYjslBinding)bind(bindingComponent, view, R.layout.activity_yjsl);
  }
}
