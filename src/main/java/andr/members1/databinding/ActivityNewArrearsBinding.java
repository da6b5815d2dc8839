/*
 * Defines the typed binding for the new-arrears screen built from activity_new__arrears. It holds
 * twelve views, an included toolbar binding and two bindable values: a click listener and a
 * JZFSBean. The setters are abstract and left to a subclass, while the getters only return the
 * stored fields. The inflate and bind overloads supply the default binding component when none is
 * passed, and each casts the result of one DataBindingUtil or base bind call for that layout.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.widget.MoneyEditText;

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
import android.widget.TextView;

public abstract class ActivityNewArrearsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final MoneyEditText edtMoney;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivImageID;

  @NonNull
  public final LinearLayout llArrears;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout remark;

  /**
   * Unlike the other fields, this is a child binding rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvArrears;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written only by subclass setters, and null until one runs.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected JZFSBean mBean;

  /**
   * Views are stored as passed. The toolbar must be assigned before it is registered as a
   * contained binding below.
   */
  protected ActivityNewArrearsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, View divider, MoneyEditText edtMoney,
      EditText edtRemark, ImageView ivImageID, LinearLayout llArrears, LinearLayout llPerson,
      LinearLayout remark, ToolbarBinding toolbar, TextView tvArrears, TextView tvName,
      TextView tvPhone, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.edtMoney = edtMoney;
    this.edtRemark = edtRemark;
    this.ivImageID = ivImageID;
    this.llArrears = llArrears;
    this.llPerson = llPerson;
    this.remark = remark;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding makes this binding the one its rebind
    // requests go through.
    setContainedBinding(this.toolbar);
    this.tvArrears = tvArrears;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract, so the subclass decides which views receive the listener and when.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setBean(@Nullable JZFSBean Bean);

  @Nullable
  public JZFSBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters.
    return (ActivityNewArrearsBinding)DataBindingUtil.<ActivityNewArrearsBinding>inflate(inflater, R.layout.activity_new__arrears, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and not attached, so the caller adds the root view itself.
    return (ActivityNewArrearsBinding)DataBindingUtil.<ActivityNewArrearsBinding>inflate(inflater, R.layout.activity_new__arrears, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewArrearsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewArrearsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of an activity_new__arrears layout.
    return (ActivityNewArrearsBinding)bind(bindingComponent, view, R.layout.activity_new__arrears);
  }
}
