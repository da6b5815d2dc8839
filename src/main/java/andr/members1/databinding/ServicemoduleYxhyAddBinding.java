/*
 * Declares the binding type for the servicemodule_yxhy_add layout. It holds 22 view references,
 * among them edit fields, sex radio buttons and action TextViews, plus two bindable variables: a
 * click listener and an HYListbean. The setters are left to the subclass that DataBindingUtil
 * builds, and the getters return whatever was last set. The static inflate and bind factories
 * choose the layout and binding component.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.widget.MoneyEditText1;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class ServicemoduleYxhyAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNfc;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final MoneyEditText1 edtMoney;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llBrithday;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llYxq;

  @NonNull
  public final RadioButton rbFamale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvBrithday;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvGzyg;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvYxq;

  /**
   * Both fields are written only by the subclass setters. They stay null until set, which is what
   * the getters return in that case.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected HYListbean mBean;

  /**
   * The views are passed in from the subclass's bindings array. _localFieldCount is how many
   * observable objects the subclass may register.
   */
  protected ServicemoduleYxhyAddBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnNfc, EditText edtCode, MoneyEditText1 edtMoney,
      EditText edtName, EditText edtPhone, EditText edtPwd, EditText etAddress, EditText etRemark,
      ImageView ivTips, LinearLayout llBrithday, LinearLayout llPwd, LinearLayout llRemark,
      LinearLayout llYxq, RadioButton rbFamale, RadioButton rbMale, RadioGroup rgSex,
      TextView tvBrithday, TextView tvDelete, TextView tvFlag, TextView tvGzyg, TextView tvSave,
      TextView tvYxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNfc = btnNfc;
    this.edtCode = edtCode;
    this.edtMoney = edtMoney;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPwd = edtPwd;
    this.etAddress = etAddress;
    this.etRemark = etRemark;
    this.ivTips = ivTips;
    this.llBrithday = llBrithday;
    this.llPwd = llPwd;
    this.llRemark = llRemark;
    this.llYxq = llYxq;
    this.rbFamale = rbFamale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.tvBrithday = tvBrithday;
    this.tvDelete = tvDelete;
    this.tvFlag = tvFlag;
    this.tvGzyg = tvGzyg;
    this.tvSave = tvSave;
    this.tvYxq = tvYxq;
  }

  /**
   * Implementations store the listener and request a rebind so the views pick it up.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the bean and request a rebind. Whether its inner changes are observed is
   * up to the subclass.
   */
  public abstract void setBean(@Nullable HYListbean Bean);

  @Nullable
  public HYListbean getBean() {
    return mBean;
  }

  /**
   * Falls back to the default binding component when none is given.
   */
  @NonNull
  public static ServicemoduleYxhyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root and attachToRoot flag are passed straight to DataBindingUtil, which inflates
   * servicemodule_yxhy_add and returns its binding.
   */
  @NonNull
  public static ServicemoduleYxhyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServicemoduleYxhyAddBinding>inflate(inflater, R.layout.servicemodule_yxhy_add, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching. The caller places the root view itself.
   */
  @Nullable
  public static ServicemoduleYxhyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleYxhyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ServicemoduleYxhyAddBinding>inflate(inflater, R.layout.servicemodule_yxhy_add, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from servicemodule_yxhy_add, using the default component.
   */
  @NonNull
  public static ServicemoduleYxhyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's bind result to this type. The view must come from this layout for the
   * cast to hold.
   */
  @NonNull
  public static ServicemoduleYxhyAddBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServicemoduleYxhyAddBinding)bind(bindingComponent, view, R.layout.servicemodule_yxhy_add);
  }
}
