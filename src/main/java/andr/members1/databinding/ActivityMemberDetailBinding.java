/*
 * Declares the view fields and the click-listener variable for the activity_member_detail layout.
 * It also offers static inflate and bind entry points that create a binding for that layout
 * through DataBindingUtil. The fields are final and are assigned once in the constructor from the
 * views the subclass passes in. mOnClick is the only bindable variable, and its setter is left
 * abstract for a subclass. The included follow-record layout is kept as its own binding in
 * viewFollow and registered with setContainedBinding so it is tracked as a child of this binding.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.MyGridView;
import andr.members2.widget.MyListView1;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyGridView gv;
  @NonNull
  public final ImageView ivVipBindingYes;
  @NonNull
  public final LinearLayout llArrears;
  @NonNull
  public final LinearLayout llCiKa;
  @NonNull
  public final LinearLayout llExpenditurePwd;
  @NonNull
  public final LinearLayout llLv;
  @NonNull
  public final LinearLayout llTotalExpenditure;
  @NonNull
  public final LinearLayout llTotalRecharge;
  @NonNull
  public final LinearLayout llVipBinding;
  @NonNull
  public final MyListView1 lv;
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final NestedScrollView sv;
  @NonNull
  public final Tab tab;
  @NonNull
  public final TextView tvArrears;
  @NonNull
  public final TextView tvCiKa;
  @NonNull
  public final TextView tvExpenditureOpen;
  @NonNull
  public final TextView tvTotalExpenditure;
  @NonNull
  public final TextView tvTotalRecharge;
  @NonNull
  public final TextView tvVipBindingNo;
  @NonNull
  public final TextView tvVipBindingWhether;
  /**
   * Holds the binding of the included follow-record layout, not a plain view. It keeps its own
   * variables and dirty state.
   */
  @NonNull
  public final ViewMemberFollowRecordBinding viewFollow;
  /**
   * Holds the listener shared by the clickable rows. It is written by the subclass's setOnClick,
   * and getOnClick returns null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityMemberDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MyGridView gv, ImageView ivVipBindingYes, LinearLayout llArrears, LinearLayout llCiKa,
      LinearLayout llExpenditurePwd, LinearLayout llLv, LinearLayout llTotalExpenditure,
      LinearLayout llTotalRecharge, LinearLayout llVipBinding, MyListView1 lv,
      SmartRefreshLayout smartRefreshLayout, NestedScrollView sv, Tab tab, TextView tvArrears,
      TextView tvCiKa, TextView tvExpenditureOpen, TextView tvTotalExpenditure,
      TextView tvTotalRecharge, TextView tvVipBindingNo, TextView tvVipBindingWhether,
      ViewMemberFollowRecordBinding viewFollow) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks by
    // local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.gv = gv;
    this.ivVipBindingYes = ivVipBindingYes;
    this.llArrears = llArrears;
    this.llCiKa = llCiKa;
    this.llExpenditurePwd = llExpenditurePwd;
    this.llLv = llLv;
    this.llTotalExpenditure = llTotalExpenditure;
    this.llTotalRecharge = llTotalRecharge;
    this.llVipBinding = llVipBinding;
    this.lv = lv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sv = sv;
    this.tab = tab;
    this.tvArrears = tvArrears;
    this.tvCiKa = tvCiKa;
    this.tvExpenditureOpen = tvExpenditureOpen;
    this.tvTotalExpenditure = tvTotalExpenditure;
    this.tvTotalRecharge = tvTotalRecharge;
    this.tvVipBindingNo = tvVipBindingNo;
    this.tvVipBindingWhether = tvVipBindingWhether;
    this.viewFollow = viewFollow;
    // Registers the included binding as a child of this one, so the two are linked for later
    // binding work.
    setContainedBinding(this.viewFollow);
  }

  /**
   * The subclass implementation also records a dirty bit, so the listener reaches the views on the
   * next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. The overload below takes an explicit one,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates activity_member_detail into root, attaching only when attachToRoot is true, and
    // returns the binding for the inflated view.
    return DataBindingUtil.<ActivityMemberDetailBinding>inflate(inflater, R.layout.activity_member_detail, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMemberDetailBinding>inflate(inflater, R.layout.activity_member_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view. The view must come from activity_member_detail, since the
    // result is cast to this type.
    return (ActivityMemberDetailBinding)bind(bindingComponent, view, R.layout.activity_member_detail);
  }
}
