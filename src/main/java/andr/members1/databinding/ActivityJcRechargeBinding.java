/*
 * Exposes the views of the activity_jc_recharge layout as typed fields: a refreshable recycler, a
 * submit button, an icon, several text views and a nested search bar binding. The class has no
 * variable fields or setters. It only stores the references that a subclass passes to its
 * constructor, and it offers static inflate and bind methods. Those methods create an instance or
 * attach one to an existing view, and they use DataBindingUtil's default component when none is
 * given.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityJcRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlCar;

  /**
   * searchBar is a nested binding for an included layout, not a view, and it keeps its own binding
   * state.
   */
  @NonNull
  public final SearchTitleBinding searchBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvYuEr;

  /**
   * localFieldCount is passed straight to ViewDataBinding, and each view argument is stored
   * exactly as given.
   */
  protected ActivityJcRechargeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView addTv, Button btnSubmit, ImageView imgIcon,
      SmartRefreshLayout layoutSmart, RecyclerView recycler, RelativeLayout rlCar,
      SearchTitleBinding searchBar, TextView tvMoney, TextView tvName, TextView tvNum, TextView tvRmb,
      TextView tvYuEr) {
    super(bindingComponent, root, localFieldCount);
    this.addTv = addTv;
    this.btnSubmit = btnSubmit;
    this.imgIcon = imgIcon;
    this.layoutSmart = layoutSmart;
    this.recycler = recycler;
    this.rlCar = rlCar;
    this.searchBar = searchBar;
    // Registering searchBar as contained sends the child's rebind requests through this binding.
    setContainedBinding(this.searchBar);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRmb = tvRmb;
    this.tvYuEr = tvYuEr;
  }

  @NonNull
  public static ActivityJcRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJcRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params, and attachToRoot decides whether the tree is added to root. The
    // cast depends on activity_jc_recharge mapping to this type.
    return (ActivityJcRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_jc_recharge, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityJcRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJcRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent and no attachment, so the caller must place the returned root view in a
    // hierarchy.
    return (ActivityJcRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_jc_recharge, null, false, component);
  }

  @NonNull
  public static ActivityJcRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJcRechargeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Use this for a view that was already inflated from activity_jc_recharge; it is looked up by
    // the same layout id.
    return (ActivityJcRechargeBinding)bind(component, view, andr.members1.R.layout.activity_jc_recharge);
  }
}
