/*
 * Gives typed access to the activity_inventory layout, which exposes a ViewPager and a
 * SlidingTabLayout and has no bindable variables. The constructor stores the two views handed in
 * by ActivityInventoryBindingImpl. The static inflate and bind methods create an instance for that
 * layout or attach one to it, and they fall back to DataBindingUtil's global component when none
 * is given.
 */
package andr.members1.databinding;

import andr.members1.R;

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

public abstract class ActivityInventoryBinding extends ViewDataBinding {
  /**
   * Both views come from the subclass's binding array and stay fixed for the life of the binding.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout tablayout;

  protected ActivityInventoryBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ViewPager pager, SlidingTabLayout tablayout) {
    super(bindingComponent, root, localFieldCount);
    this.pager = pager;
    this.tablayout = tablayout;
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is added to
    // root. The cast depends on activity_inventory mapping to this type.
    return (ActivityInventoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_inventory, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root element's layout params are not resolved against a container, and
    // the caller must attach the returned root.
    return (ActivityInventoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_inventory, null, false, component);
  }

  @NonNull
  public static ActivityInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInventoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Use this for a view that was already inflated from activity_inventory, for example after
    // setContentView.
    return (ActivityInventoryBinding)bind(component, view, andr.members1.R.layout.activity_inventory);
  }
}
