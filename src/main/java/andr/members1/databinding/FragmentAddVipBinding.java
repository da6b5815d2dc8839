/*
 * Gives typed access to the widgets of the fragment_add_vip layout, so callers fill and read the
 * form fields, radio buttons and buttons without looking views up by id. The static inflate and
 * bind methods pass the layout id fragment_add_vip to DataBindingUtil, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass locates the views
 * and hands them to the protected constructor, which stores each one in a final public field, so
 * every field points at one view for the binding's whole life. No bindable variables are declared,
 * so the class only exposes views.
 */
package andr.members1.databinding;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Abstract: the concrete subclass finds the views in the inflated tree and passes them up through
 * the constructor.
 */
public abstract class FragmentAddVipBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWeixin;

  @NonNull
  public final EditText etYj;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout llBrithday;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llRegisterDate;

  /**
   * Declared as RelativeLayout, unlike the other ll fields, so code that treats it as a
   * LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llRemark;

  @NonNull
  public final LinearLayout llXzXsy;

  @NonNull
  public final LinearLayout llZk;

  @NonNull
  public final RadioButton rbFamale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvBrithday;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvXsy;

  @NonNull
  public final TextView tvZk;

  /**
   * Parameters are matched by position, so the subclass must pass views in exactly this order;
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0.
   */
  protected FragmentAddVipBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btSave, Button btnDelete, EditText edtPwd, EditText etAddress,
      EditText etCardNo, EditText etMark, EditText etName, EditText etPhone, EditText etQq,
      EditText etRemark, EditText etWeixin, EditText etYj, ImageView imgTip,
      LinearLayout llBrithday, LinearLayout llPwd, LinearLayout llRegisterDate,
      RelativeLayout llRemark, LinearLayout llXzXsy, LinearLayout llZk, RadioButton rbFamale,
      RadioButton rbMale, RadioGroup rgSex, TextView tvBrithday, TextView tvRegisterDate,
      TextView tvXsy, TextView tvZk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btnDelete = btnDelete;
    this.edtPwd = edtPwd;
    this.etAddress = etAddress;
    this.etCardNo = etCardNo;
    this.etMark = etMark;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.etRemark = etRemark;
    this.etWeixin = etWeixin;
    this.etYj = etYj;
    this.imgTip = imgTip;
    this.llBrithday = llBrithday;
    this.llPwd = llPwd;
    this.llRegisterDate = llRegisterDate;
    this.llRemark = llRemark;
    this.llXzXsy = llXzXsy;
    this.llZk = llZk;
    this.rbFamale = rbFamale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.tvBrithday = tvBrithday;
    this.tvRegisterDate = tvRegisterDate;
    this.tvXsy = tvXsy;
    this.tvZk = tvZk;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentAddVipBinding)DataBindingUtil.<FragmentAddVipBinding>inflate(inflater, andr.members1.R.layout.fragment_add_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a container are applied to the root
   * view.
   */
  @Nullable
  public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentAddVipBinding)DataBindingUtil.<FragmentAddVipBinding>inflate(inflater, andr.members1.R.layout.fragment_add_vip, null, false, component);
  }

  /**
   * The view must already be the root of an inflated fragment_add_vip layout; the binding is
   * resolved for that view rather than inflating a new one.
   */
  @NonNull
  public static FragmentAddVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddVipBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentAddVipBinding)bind(component, view, andr.members1.R.layout.fragment_add_vip);
  }
}
