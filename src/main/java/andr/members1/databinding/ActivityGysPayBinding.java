/*
 * An abstract binding for activity_gys_pay. It holds the form's button, money field, remark field,
 * three clickable rows and three text views, plus two variables: a GysDZListBean and a click
 * listener. Every view field is final and is set once from the constructor's arguments. The
 * inflate and bind overloads route through DataBindingUtil with this layout id, using the default
 * component unless one is given. The subclass setters decide which views show the bean and which
 * get the listener.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.GysDZListBean;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the activity_gys_pay layout. Each view with an id is a final field, assigned once in
 * the constructor; the variables are set through their setters.
 */
public abstract class ActivityGysPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final MoneyEditText1 edMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llGys;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @Bindable
  protected GysDZListBean mBean;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityGysPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, MoneyEditText1 edMoney, EditText etRemark, LinearLayout llDate, LinearLayout llGys, LinearLayout llPayType, TextView tvDate, TextView tvName, TextView tvPayType) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.edMoney = edMoney;
    this.etRemark = etRemark;
    this.llDate = llDate;
    this.llGys = llGys;
    this.llPayType = llPayType;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
  }

  /**
   * Implementations store the bean and schedule a rebind, so views show it only after the next
   * binding pass.
   */
  public abstract void setBean(@Nullable GysDZListBean Bean);

  @Nullable
  public GysDZListBean getBean() {
    // Returns the bean last set, or null if none has been set.
    return mBean;
  }

  /**
   * Stores the listener for the next pass. A null listener removes click handling from the views
   * it is bound to.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityGysPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGysPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root lends layout params only, and with attachToRoot false the caller must attach the view.
    return (ActivityGysPayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_gys_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGysPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGysPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root has no parent layout params until the caller adds it.
    return (ActivityGysPayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_gys_pay, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGysPayBinding bind(@NonNull View view) {
    // The default component supplies any binding adapters for this call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGysPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_gys_pay layout.
    return (ActivityGysPayBinding)bind(bindingComponent, view, R.layout.activity_gys_pay);
  }
}
