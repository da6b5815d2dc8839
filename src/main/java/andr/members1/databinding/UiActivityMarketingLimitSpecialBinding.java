/*
 * Exposes the views of the inflated ui_activity_marketing_limit_special layout: a ViewPager, a Tab
 * widget and a SegmentTabLayout. The static inflate and bind overloads all end in DataBindingUtil,
 * which creates the subclass registered for the layout id. The result is cast back to this type,
 * and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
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
 * Binding for the ui_activity_marketing_limit_special layout. Each view with an id is a final
 * field, assigned once in the constructor.
 */
public abstract class UiActivityMarketingLimitSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Tab tab;

  @NonNull
  public final SegmentTabLayout tablayout;

  /**
   * The subclass supplies the views it found in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding as is.
   */
  protected UiActivityMarketingLimitSpecialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, Tab tab, SegmentTabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tab = tab;
    this.tablayout = tablayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the layout stays detached.
   */
  @NonNull
  public static UiActivityMarketingLimitSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingLimitSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiActivityMarketingLimitSpecialBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_limit_special, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent, so the caller must attach the returned root.
   */
  @NonNull
  public static UiActivityMarketingLimitSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  public static UiActivityMarketingLimitSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiActivityMarketingLimitSpecialBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_limit_special, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view through the default component instead of inflating anew.
   */
  @NonNull
  public static UiActivityMarketingLimitSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingLimitSpecialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_activity_marketing_limit_special layout.
    return (UiActivityMarketingLimitSpecialBinding)bind(bindingComponent, view, R.layout.ui_activity_marketing_limit_special);
  }
}
