/*
 * Declares the views and the click-listener variable of the
 * ui_activity_marketing_ticket_use_detail layout, plus the static methods that create a binding
 * for it. The inflate and bind overloads without a DataBindingComponent pass the default one on.
 * Every path ends in DataBindingUtil, whose result is cast to this type, and the concrete subclass
 * fills the view fields and implements setOnClick.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for the ui_activity_marketing_ticket_use_detail layout. Each view with an id is a final
 * field, assigned once in the constructor; the variables are set through their setters.
 */
public abstract class UiActivityMarketingTicketUseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout llYearChose;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the listener last given to setOnClick; it stays null until then, and the subclass reads
   * it when it rebinds.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive already found in the inflated layout and are assigned once; _localFieldCount
   * is passed on unchanged to ViewDataBinding.
   */
  protected UiActivityMarketingTicketUseDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDown, LinearLayout llYearChose, SlidingTabLayout slidingTabLayout, Tab tab, TextView tvYear, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.llYearChose = llYearChose;
    this.slidingTabLayout = slidingTabLayout;
    this.tab = tab;
    this.tvYear = tvYear;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this and also marks the binding dirty, so the new listener reaches the
   * views on the next rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static UiActivityMarketingTicketUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingTicketUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (UiActivityMarketingTicketUseDetailBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_ticket_use_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiActivityMarketingTicketUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingTicketUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root view is detached and the caller must add
    // binding.getRoot() to a view tree.
    return (UiActivityMarketingTicketUseDetailBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_ticket_use_detail, null, false, bindingComponent);
  }

  @NonNull
  public static UiActivityMarketingTicketUseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingTicketUseDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_activity_marketing_ticket_use_detail layout.
    return (UiActivityMarketingTicketUseDetailBinding)bind(bindingComponent, view, R.layout.ui_activity_marketing_ticket_use_detail);
  }
}
