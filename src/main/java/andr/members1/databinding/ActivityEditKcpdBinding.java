/*
 * Gives typed access to the views of the activity_edit_kcpd layout and holds one bindable click
 * listener. The toolbar is an included layout held as a ToolbarBinding and registered as contained
 * in the constructor, while every other field is a plain view. Instances come from the inflate
 * overloads, which inflate the layout through DataBindingUtil, or from bind on a view already
 * inflated from it. The concrete subclass fills the fields and implements setOnClick. Calls
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for the activity_edit_kcpd layout. Each view with an id is a final field, assigned once
 * in the constructor; the variables are set through their setters.
 */
public abstract class ActivityEditKcpdBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText dtRemark;

  @NonNull
  public final LinearLayout fllv;

  @NonNull
  public final ImageView ivIsall;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llUncheckGoods;

  @NonNull
  public final RelativeLayout rlChooseGoods;

  @NonNull
  public final RelativeLayout rlScan;

  /**
   * Binding of the included toolbar layout; the toolbar's views are reached through this object,
   * not directly from this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTempSave;

  @NonNull
  public final TextView tvUncheckGoods;

  /**
   * Backing field of the bindable onClick property. It is null until a listener is set, and
   * getOnClick returns the last one stored.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives views already located by the subclass. Many parameters share the LinearLayout,
   * ImageView or TextView types, so the order must match the subclass's super call; a swap would
   * still compile but would put views in the wrong fields.
   */
  protected ActivityEditKcpdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, EditText dtRemark, LinearLayout fllv, ImageView ivIsall, ImageView ivTips, LinearLayout llBottom, LinearLayout llInfo, LinearLayout llRemark, LinearLayout llShop, LinearLayout llUncheckGoods, RelativeLayout rlChooseGoods, RelativeLayout rlScan, ToolbarBinding toolbar, TextView tvCount, TextView tvJe, TextView tvRemark, TextView tvShop, TextView tvTempSave, TextView tvUncheckGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.dtRemark = dtRemark;
    this.fllv = fllv;
    this.ivIsall = ivIsall;
    this.ivTips = ivTips;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.llRemark = llRemark;
    this.llShop = llShop;
    this.llUncheckGoods = llUncheckGoods;
    this.rlChooseGoods = rlChooseGoods;
    this.rlScan = rlScan;
    this.toolbar = toolbar;
    // Makes the toolbar binding route its rebind requests through this binding, so both are
    // refreshed in the same pass.
    setContainedBinding(this.toolbar);
    this.tvCount = tvCount;
    this.tvJe = tvJe;
    this.tvRemark = tvRemark;
    this.tvShop = tvShop;
    this.tvTempSave = tvTempSave;
    this.tvUncheckGoods = tvUncheckGoods;
  }

  /**
   * Subclasses implement this. getOnClick returns mOnClick, so an implementation stores the
   * listener there for the getter to see it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityEditKcpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditKcpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return (ActivityEditKcpdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_edit_kcpd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditKcpdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditKcpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return (ActivityEditKcpdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_edit_kcpd, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEditKcpdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditKcpdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_edit_kcpd layout.
    return (ActivityEditKcpdBinding)bind(bindingComponent, view, R.layout.activity_edit_kcpd);
  }
}
