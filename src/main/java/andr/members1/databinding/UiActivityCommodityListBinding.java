/*
 * Exposes the views of ui_activity_commodity_list as final fields, with the included title bar
 * held as a nested UiTitleBarSearchBinding, plus one bindable click listener. The concrete
 * subclass resolves all the views and hands them to the constructor in a single call, which stores
 * them and links the nested binding. The listener is read through getListener but changed only
 * through the abstract setListener. That lets the subclass flag the change and reapply the
 * listener to the clickable views.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for the ui_activity_commodity_list layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class UiActivityCommodityListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  /**
   * Not a view but the binding of the included ui_title_bar_search layout; that layout's views are
   * reached through it.
   */
  @NonNull
  public final UiTitleBarSearchBinding include;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final LinearLayout layoutSx;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final RelativeLayout rlFilter;

  /**
   * Typed only as View, so no layout-specific method is available without a cast.
   */
  @NonNull
  public final View rlSort;

  @NonNull
  public final CheckBox selectAllCb;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrint;

  /**
   * Written by setListener and read by getListener; the subclass applies it during
   * executeBindings, so assigning the field directly would not schedule a rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters follow field order, not layout order. A subclass must pass each view in its
   * matching position, because several share a type (four CheckBox, four TextView, four
   * LinearLayout) and a swap would still compile.
   */
  protected UiActivityCommodityListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, CheckBox cb1, CheckBox cb2, CheckBox cb3, UiTitleBarSearchBinding include, ImageView ivArrow, LinearLayout layoutSelectAll, LinearLayout layoutSx, LinearLayout llBottom1, RelativeLayout rlFilter, View rlSort, CheckBox selectAllCb, Tab tab, TextView tv2, TextView tvCartNum, TextView tvMoney, TextView tvPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.include = include;
    // Registers the included binding as a child of this one, so the nested binding's rebind
    // requests are routed through this binding.
    setContainedBinding(this.include);
    this.ivArrow = ivArrow;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutSx = layoutSx;
    this.llBottom1 = llBottom1;
    this.rlFilter = rlFilter;
    this.rlSort = rlSort;
    this.selectAllCb = selectAllCb;
    this.tab = tab;
    this.tv2 = tv2;
    this.tvCartNum = tvCartNum;
    this.tvMoney = tvMoney;
    this.tvPrint = tvPrint;
  }

  /**
   * The subclass stores the listener, flags it dirty and schedules a rebind. Passing null sets
   * null on each target view, which removes their click handling.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value given to setListener, or null before any call.
    return mListener;
  }

  @NonNull
  public static UiActivityCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiActivityCommodityListBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_commodity_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiActivityCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflate: no parent, so the root has no layout parameters until it is added to a
    // container.
    return (UiActivityCommodityListBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_commodity_list, null, false, bindingComponent);
  }

  @NonNull
  public static UiActivityCommodityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityCommodityListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_activity_commodity_list layout.
    return (UiActivityCommodityListBinding)bind(bindingComponent, view, R.layout.ui_activity_commodity_list);
  }
}
