/*
 * Exposes the views of the inflated ui_activity_marketing_coupon_batch layout and three bindable
 * variables: a click listener, a RecyclerView adapter and a layout manager. Callers set the
 * variables through the abstract setters, which the subclass implements to store the value, mark
 * it dirty and schedule a rebind. The getters read the stored fields back. Every inflate and bind
 * overload goes through DataBindingUtil and casts the created subclass back to this type.
 */
package andr.members1.databinding;

import andr.members1.R;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the ui_activity_marketing_coupon_batch layout. Each view with an id is a final
 * field, assigned once in the constructor; the variables are set through their setters.
 */
public abstract class UiActivityMarketingCouponBatchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivDx;

  @NonNull
  public final LinearLayout llHyChoose;

  @NonNull
  public final LinearLayout llSelectService;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMemberNum;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stays null until setListener is called; the subclass writes it and executeBindings reads it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Applied to the recycler view at the next rebind, not at the moment it is set.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  /**
   * Stores the views located by the subclass; the variable fields are left null here.
   */
  protected UiActivityMarketingCouponBatchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, ImageView ivDx, LinearLayout llHyChoose, LinearLayout llSelectService, RecyclerView recycler, TextView tvMemberNum, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivDx = ivDx;
    this.llHyChoose = llHyChoose;
    this.llSelectService = llSelectService;
    this.recycler = recycler;
    this.tvMemberNum = tvMemberNum;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass stores the value in mListener, which both getListener and the rebind read.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  /**
   * Returns the value last stored, not the one currently set on the views, which only changes at
   * the next rebind.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Null is accepted; the value is handed on to the recycler at the next rebind.
   */
  public abstract void setManager(@Nullable RecyclerView.LayoutManager Manager);

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    return mManager;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters.
   */
  @NonNull
  public static UiActivityMarketingCouponBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingCouponBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiActivityMarketingCouponBatchBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_coupon_batch, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent; the caller adds the root view itself.
   */
  @NonNull
  public static UiActivityMarketingCouponBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingCouponBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiActivityMarketingCouponBatchBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_coupon_batch, null, false, bindingComponent);
  }

  @NonNull
  public static UiActivityMarketingCouponBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingCouponBatchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_activity_marketing_coupon_batch layout.
    return (UiActivityMarketingCouponBatchBinding)bind(bindingComponent, view, R.layout.ui_activity_marketing_coupon_batch);
  }
}
