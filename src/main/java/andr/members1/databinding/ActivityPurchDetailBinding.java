/*
 * Declares the view references and the bindable PurchBean for the activity_purch_detail layout.
 * Instances come either from inflating that layout or from binding an already inflated view
 * through DataBindingUtil. Subclasses implement setBean, and getBean returns whatever is stored in
 * mBean.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityPurchDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivImageID;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYj;

  @Bindable
  protected PurchBean mBean;

  protected ActivityPurchDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btn, ImageView ivImageID, LinearLayout llPerson,
      TextView shopName, Tab tab, TextView tvName, TextView tvPrice, TextView tvYj) {
    // localFieldCount tells the base class how many observed objects a subclass may register.
    super(bindingComponent, root, localFieldCount);
    this.btn = btn;
    this.ivImageID = ivImageID;
    this.llPerson = llPerson;
    this.shopName = shopName;
    this.tab = tab;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvYj = tvYj;
  }

  public abstract void setBean(@Nullable PurchBean bean);

  @Nullable
  public PurchBean getBean() {
    // Null until a subclass stores a bean through setBean.
    return mBean;
  }

  @NonNull
  public static ActivityPurchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. The result is cast to this
    // binding type.
    return (ActivityPurchDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.activity_purch_detail, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityPurchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is not attached and the caller must add it to
    // the view tree.
    return (ActivityPurchDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.activity_purch_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPurchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from activity_purch_detail instead of inflating a new one.
    return (ActivityPurchDetailBinding)bind(bindingComponent, view, andr.members1.R.layout.activity_purch_detail);
  }
}
