/*
 * Declares typed references to the views of the ui_activity_member_list_chose layout, together
 * with one bindable click listener and static factories that inflate or bind that layout. The
 * fields are final and are handed in by a concrete subclass's constructor, which casts them out of
 * the array that mapBindings builds; setListener is left to that subclass. Every factory overload
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout's id, and the shorter
 * overloads supply DataBindingUtil.getDefaultComponent().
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UiActivityMemberListChoseBinding extends ViewDataBinding {
  @NonNull
  public final UiTitleBarSearchBinding includeTitlebar;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final RelativeLayout re2;

  @NonNull
  public final RelativeLayout re3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  /**
   * The only bindable variable; getListener returns whatever the subclass's setListener last
   * stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected UiActivityMemberListChoseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      UiTitleBarSearchBinding includeTitlebar, LinearLayout llBottom1, RelativeLayout re2,
      RelativeLayout re3, RecyclerView recycler, SmartRefreshLayout smartRefreshLayout, Tab tab,
      TextView tv1, TextView tv12, TextView tv13, TextView tv2, TextView tv3, TextView tvPrice,
      TextView tvPrice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitlebar = includeTitlebar;
    // Registers this binding as the container of the included one, so the child's rebinds are
    // driven through this binding; it must follow the assignment, since it reads the field.
    setContainedBinding(this.includeTitlebar);
    this.llBottom1 = llBottom1;
    this.re2 = re2;
    this.re3 = re3;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab = tab;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static UiActivityMemberListChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMemberListChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; the cast holds because this
    // layout id maps to this binding type.
    return (UiActivityMemberListChoseBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_member_list_chose, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiActivityMemberListChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMemberListChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so layout parameters on the layout's root element
    // are not applied until the view is added to a parent.
    return (UiActivityMemberListChoseBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_member_list_chose, null, false, bindingComponent);
  }

  @NonNull
  public static UiActivityMemberListChoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMemberListChoseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (UiActivityMemberListChoseBinding)bind(bindingComponent, view, R.layout.ui_activity_member_list_chose);
  }
}
