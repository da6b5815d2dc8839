/*
 * Gives typed access to the views of the activity_member_time_card layout by holding seven views
 * as final public fields. The static inflate and bind overloads create a binding for that layout
 * or attach one to an existing view. Each overload without a binding component fills in
 * DataBindingUtil's default component and forwards to the variant that takes one. Every path
 * therefore ends in a single call keyed on R.layout.activity_member_time_card.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityMemberTimeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOverdue;

  @NonNull
  public final RecyclerView recycleOverdue;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The subclass looks up each view before calling in, so every field is set once here and cannot
   * be swapped later. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityMemberTimeCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llOverdue,
      RecyclerView recycleOverdue, RecyclerView recycler, TextView tvMoney, TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llOverdue = llOverdue;
    this.recycleOverdue = recycleOverdue;
    this.recycler = recycler;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityMemberTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new view. When attachToRoot is true the view is also
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityMemberTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMemberTimeCardBinding)DataBindingUtil.<ActivityMemberTimeCardBinding>inflate(inflater, R.layout.activity_member_time_card, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityMemberTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityMemberTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMemberTimeCardBinding)DataBindingUtil.<ActivityMemberTimeCardBinding>inflate(inflater, R.layout.activity_member_time_card, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMemberTimeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated activity_member_time_card layout. The base
   * bind resolves the binding from that layout id.
   */
  @NonNull
  public static ActivityMemberTimeCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMemberTimeCardBinding)bind(bindingComponent, view, R.layout.activity_member_time_card);
  }
}
