/*
 * Holds the three views of the servicemodule_hygqtx layout, two tab strips and a pager, and
 * declares no bound variables. Instances come from inflate or bind, which give the layout id to
 * DataBindingUtil and cast its result to this type. The subclass passes the views found in the
 * layout into the constructor, which stores each of them once.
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
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for the servicemodule_hygqtx layout. Each view with an id is a final field, assigned
 * once in the constructor.
 */
public abstract class ServicemoduleHygqtxBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final SegmentTabLayout topTablayout;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the views must arrive in this
   * parameter order, not in the order of the layout's slots.
   */
  protected ServicemoduleHygqtxBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, SlidingTabLayout tablayout, SegmentTabLayout topTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tablayout = tablayout;
    this.topTablayout = topTablayout;
  }

  @NonNull
  public static ServicemoduleHygqtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, which is null when no default component has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHygqtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Throws ClassCastException if the binding built for this layout id is of another type.
    return (ServicemoduleHygqtxBinding)DataBindingUtil.inflate(inflater, R.layout.servicemodule_hygqtx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServicemoduleHygqtxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHygqtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return (ServicemoduleHygqtxBinding)DataBindingUtil.inflate(inflater, R.layout.servicemodule_hygqtx, null, false, bindingComponent);
  }

  @NonNull
  public static ServicemoduleHygqtxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHygqtxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated servicemodule_hygqtx layout.
    return (ServicemoduleHygqtxBinding)bind(bindingComponent, view, R.layout.servicemodule_hygqtx);
  }
}
