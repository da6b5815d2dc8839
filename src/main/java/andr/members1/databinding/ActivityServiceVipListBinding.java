/*
 * Gives typed access to the views of the activity_service_vip_list layout and to its one bindable
 * variable, an OnClickListener. Every static inflate and bind method ends in DataBindingUtil,
 * which returns a concrete subclass. That subclass's constructor passes the found views into the
 * protected constructor here. Its setOnClick stores the listener that getOnClick reads back.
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
 * Binding for the activity_service_vip_list layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityServiceVipListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NewToolbarBinding toolbarLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * The click listener is protected so that the subclass's setOnClick can write it; it stays null
   * until that setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityServiceVipListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, NewToolbarBinding toolbarLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    // Registers the included toolbar binding as a child so that it is rebound along with this
    // binding. The field must be assigned before this call because the call receives it.
    setContainedBinding(this.toolbarLayout);
    this.vp = vp;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityServiceVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityServiceVipListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_service_vip_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityServiceVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false for attaching, so the returned root view is not added to any
    // ViewGroup and the caller must place it.
    return (ActivityServiceVipListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_service_vip_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityServiceVipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceVipListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_service_vip_list layout.
    return (ActivityServiceVipListBinding)bind(bindingComponent, view, R.layout.activity_service_vip_list);
  }
}
