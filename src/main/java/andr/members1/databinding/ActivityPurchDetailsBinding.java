/*
 * Declares the view references of the activity_purch_details layout, among them two CheckBoxes,
 * four LinearLayout rows, an EditText and several TextViews, plus a bindable PurchBean. A subclass
 * passes the mapped views to the constructor, which stores them in public final fields, and
 * implements setBean. The static inflate overloads create a binding by inflating the layout, and
 * the bind overloads attach one to an existing view. Both go through DataBindingUtil and use the
 * default component unless one is given.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.wode.PurchBean;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityPurchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final CheckBox cbZfb;

  @NonNull
  public final ImageView ivImageID;

  @NonNull
  public final EditText leaveMsgEdt;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvYfje;

  @NonNull
  public final TextView tvYj;

  @Bindable
  protected PurchBean mBean;

  protected ActivityPurchDetailsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btn, CheckBox cbWx, CheckBox cbZfb, ImageView ivImageID,
      EditText leaveMsgEdt, LinearLayout llPerson, LinearLayout llShop, LinearLayout llWx,
      LinearLayout llZfb, Tab tab, TextView timeTv, TextView tvAdd, TextView tvName, TextView tvNum,
      TextView tvPrice, TextView tvShop, TextView tvState, TextView tvSub, TextView tvYfje,
      TextView tvYj) {
    // Fields are assigned in parameter order, so a subclass must pass the views in exactly this
    // order. All of them are marked non-null.
    super(bindingComponent, root, localFieldCount);
    this.btn = btn;
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.ivImageID = ivImageID;
    this.leaveMsgEdt = leaveMsgEdt;
    this.llPerson = llPerson;
    this.llShop = llShop;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tab = tab;
    this.timeTv = timeTv;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvShop = tvShop;
    this.tvState = tvState;
    this.tvSub = tvSub;
    this.tvYfje = tvYfje;
    this.tvYj = tvYj;
  }

  public abstract void setBean(@Nullable PurchBean bean);

  @Nullable
  public PurchBean getBean() {
    // Returns the bean last stored by the subclass's setBean, or null before any bean is set.
    return mBean;
  }

  @NonNull
  public static ActivityPurchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root.
    return (ActivityPurchDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.activity_purch_details, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityPurchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the caller attaches the returned root itself.
    return (ActivityPurchDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.activity_purch_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPurchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Used for a view already inflated from activity_purch_details.
    return (ActivityPurchDetailsBinding)bind(bindingComponent, view, andr.members1.R.layout.activity_purch_details);
  }
}
