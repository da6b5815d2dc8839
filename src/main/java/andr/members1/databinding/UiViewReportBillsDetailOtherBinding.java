/*
 * Gives typed access to the views of the ui_view_report_bills_detail_other layout: a RecyclerView,
 * several LinearLayout rows and TextViews for amounts. Callers get an instance only through the
 * static inflate and bind methods, which pass this layout's resource id to DataBindingUtil or
 * ViewDataBinding.bind and cast the result. The concrete subclass looks the views up and hands
 * them to the protected constructor. Each view field is final and set once there, so after
 * creation it can be read directly without a lookup.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Abstract so that the layout-specific subclass decides how each view is found, while callers
 * depend only on these public fields.
 */
public abstract class UiViewReportBillsDetailOtherBinding extends ViewDataBinding {
@NonNull
public final LinearLayout llDiscountCoupon;
  @NonNull
public final LinearLayout llDiscountMoney;
  @NonNull
public final LinearLayout llExpend;
  @NonNull
public final LinearLayout llIntegralMoney;
  @NonNull
public final LinearLayout llOther;
  @NonNull
public final LinearLayout llQuick;
  @NonNull
public final LinearLayout llRecharge;
  @NonNull
public final RecyclerView recycler;
  @NonNull
public final TextView tvDiscountCouponMoney;
  @NonNull
public final TextView tvDiscountMoney;
  @NonNull
public final TextView tvExpendMoney;
  @NonNull
public final TextView tvExpendProject;
  @NonNull
public final TextView tvIntegralMoney;
  @NonNull
public final TextView tvMoney;
  @NonNull
public final TextView tvQuickMoney;
  @NonNull
public final TextView tvRechargeGiveMoney;
  @NonNull
public final TextView tvRechargePayMoney;
  @NonNull
public final TextView tvRechargeTotalMoney;
  @NonNull
public final TextView tvTotalMoney;
  @NonNull
public final View viewLine1;
/**
 * Stores the views exactly as the subclass supplies them, so the subclass must pass them in this
 * parameter order or fields end up holding the wrong views. _localFieldCount goes to the base
 * class as the number of observable local fields; the subclass passes 0.
 */
protected UiViewReportBillsDetailOtherBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDiscountCoupon, LinearLayout llDiscountMoney, LinearLayout llExpend,
      LinearLayout llIntegralMoney, LinearLayout llOther, LinearLayout llQuick, LinearLayout llRecharge,
      RecyclerView recycler, TextView tvDiscountCouponMoney, TextView tvDiscountMoney, TextView tvExpendMoney,
      TextView tvExpendProject, TextView tvIntegralMoney, TextView tvMoney, TextView tvQuickMoney,
      TextView tvRechargeGiveMoney, TextView tvRechargePayMoney, TextView tvRechargeTotalMoney, TextView tvTotalMoney,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiscountCoupon = llDiscountCoupon;
    this.llDiscountMoney = llDiscountMoney;
    this.llExpend = llExpend;
    this.llIntegralMoney = llIntegralMoney;
    this.llOther = llOther;
    this.llQuick = llQuick;
    this.llRecharge = llRecharge;
    this.recycler = recycler;
    this.tvDiscountCouponMoney = tvDiscountCouponMoney;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvExpendMoney = tvExpendMoney;
    this.tvExpendProject = tvExpendProject;
    this.tvIntegralMoney = tvIntegralMoney;
    this.tvMoney = tvMoney;
    this.tvQuickMoney = tvQuickMoney;
    this.tvRechargeGiveMoney = tvRechargeGiveMoney;
    this.tvRechargePayMoney = tvRechargePayMoney;
    this.tvRechargeTotalMoney = tvRechargeTotalMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.viewLine1 = viewLine1;
  }
  /**
   * Uses DataBindingUtil's default component, so any custom binding adapters come from that global
   * setting.
   */
  @NonNull
  public static UiViewReportBillsDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportBillsDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate is generic, so the cast only restates the type that the layout id
    // maps to.
    return (UiViewReportBillsDetailOtherBinding)DataBindingUtil.<UiViewReportBillsDetailOtherBinding>inflate(inflater, andr.members1.R.layout.ui_view_report_bills_detail_other, root, attachToRoot, bindingComponent);
  }
  /**
   * With no parent given, the root's layout_ attributes have no parent to build LayoutParams from,
   * so the caller must supply them when adding the view.
   */
  @Nullable
  public static UiViewReportBillsDetailOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportBillsDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, whatever component is given.
    return (UiViewReportBillsDetailOtherBinding)DataBindingUtil.<UiViewReportBillsDetailOtherBinding>inflate(inflater, andr.members1.R.layout.ui_view_report_bills_detail_other, null, false, bindingComponent);
  }
  /**
   * Binds a view tree that already exists instead of inflating a new one.
   */
  @NonNull
  public static UiViewReportBillsDetailOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UiViewReportBillsDetailOtherBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class, so the view must come from this same layout for the
    // cast to hold.
    return (UiViewReportBillsDetailOtherBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_view_report_bills_detail_other);
  }
}
