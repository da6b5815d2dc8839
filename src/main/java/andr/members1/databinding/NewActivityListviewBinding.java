/*
 * Gives typed access to the views of the new_activity_listview layout and holds one bindable click
 * listener. The static inflate and bind methods pass the layout id to the data binding runtime and
 * cast the result to this type, which the runtime resolves to NewActivityListviewBindingImpl. The
 * views are fixed at construction, and only the listener can change later.
 */
package andr.members1.databinding;

import andr.members1.widget.Tab;
import andr.members2.views.XListView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The fields cover the views in the layout that have an id, including the list and its empty-state
 * text.
 */
public abstract class NewActivityListviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;
  @NonNull
  public final ImageView ivImageID;
  @NonNull
  public final XListView listview;
  @NonNull
  public final LinearLayout llPerson;
  @NonNull
  public final Tab tab;
  @NonNull
  public final LinearLayout title;
  @NonNull
  public final TextView tvAddr;
  @NonNull
  public final TextView tvKc;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNoData;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvStatusGift;
  /**
   * Last value given to setOnClick; null until one is set. The implementation attaches it to btn.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive already located in the inflated hierarchy, and the implementation passes 0
   * local fields to observe.
   */
  protected NewActivityListviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, ImageView ivImageID, XListView listview,
      LinearLayout llPerson, Tab tab, LinearLayout title, TextView tvAddr, TextView tvKc,
      TextView tvName, TextView tvNoData, TextView tvPrice, TextView tvStatus,
      TextView tvStatusGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivImageID = ivImageID;
    this.listview = listview;
    this.llPerson = llPerson;
    this.tab = tab;
    this.title = title;
    this.tvAddr = tvAddr;
    this.tvKc = tvKc;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStatusGift = tvStatusGift;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of attaching it at once.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  /**
   * Returns the stored listener as it is; null before setOnClick is called.
   */
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static NewActivityListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on new_activity_listview mapping to this binding type.
    return (NewActivityListviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_activity_listview, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent container and the default component, so the root gets no parent layout
   * params.
   */
  @Nullable
  public static NewActivityListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewActivityListviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_activity_listview, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityListviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a hierarchy inflated from new_activity_listview.
    return (NewActivityListviewBinding)bind(bindingComponent, view, andr.members1.R.layout.new_activity_listview);
  }
}
