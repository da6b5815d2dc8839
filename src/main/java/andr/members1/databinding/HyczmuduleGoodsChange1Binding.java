/*
 * Typed access to the hyczmudule_goods_change1 layout. Sixteen views are held in final fields, and
 * the layout has two bindable variables: a click listener and an SPGLBean. Callers obtain an
 * instance through the static inflate or bind methods and then supply the variables with setBean
 * and setListener. Those setters are abstract and are implemented by a concrete subclass, while
 * the getters simply read mBean and mListener back.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class HyczmuduleGoodsChange1Binding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final MoneyEditText edPrice;

  @NonNull
  public final MoneyEditText edSellNum;

  @NonNull
  public final MoneyEditText edZk;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgQx;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final ImageView ivImageID;

  @NonNull
  public final LinearLayout llDiscrib;

  @NonNull
  public final LinearLayout llFl;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Starts as null, and getBean returns the field as it currently stands, including null.
   */
  @Bindable
  protected SPGLBean mBean;

  protected HyczmuduleGoodsChange1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, MoneyEditText edPrice, MoneyEditText edSellNum,
      MoneyEditText edZk, ImageView imgAdd, ImageView imgQx, ImageView imgSub,
      ImageView ivImageID, LinearLayout llDiscrib, LinearLayout llFl, LinearLayout llLimitTime,
      LinearLayout llPerson, LinearLayout llUnit, TextView tvAddr, TextView tvLimitTime,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.edPrice = edPrice;
    this.edSellNum = edSellNum;
    this.edZk = edZk;
    this.imgAdd = imgAdd;
    this.imgQx = imgQx;
    this.imgSub = imgSub;
    this.ivImageID = ivImageID;
    this.llDiscrib = llDiscrib;
    this.llFl = llFl;
    this.llLimitTime = llLimitTime;
    this.llPerson = llPerson;
    this.llUnit = llUnit;
    this.tvAddr = tvAddr;
    this.tvLimitTime = tvLimitTime;
    this.tvName = tvName;
  }

  /**
   * Implemented by a concrete subclass. getListener returns whatever that implementation stored in
   * mListener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implemented by a concrete subclass. getBean reads back mBean, so the getter reflects a new
   * bean only if the setter assigned that field.
   */
  public abstract void setBean(@Nullable SPGLBean bean);

  @Nullable
  public SPGLBean getBean() {
    return mBean;
  }

  @NonNull
  public static HyczmuduleGoodsChange1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyczmuduleGoodsChange1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies the layout
    // parameters.
    return (HyczmuduleGoodsChange1Binding)DataBindingUtil.<HyczmuduleGoodsChange1Binding>inflate(inflater, R.layout.hyczmudule_goods_change1, root, attachToRoot, component);
  }

  @Nullable
  public static HyczmuduleGoodsChange1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyczmuduleGoodsChange1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching. The caller attaches getRoot() itself and then
    // sets the bean and listener.
    return (HyczmuduleGoodsChange1Binding)DataBindingUtil.<HyczmuduleGoodsChange1Binding>inflate(inflater, R.layout.hyczmudule_goods_change1,
              null, false, component);
  }

  @NonNull
  public static HyczmuduleGoodsChange1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyczmuduleGoodsChange1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout through the base lookup keyed by the layout
    // id. Variables still need to be set afterwards.
    return (HyczmuduleGoodsChange1Binding)bind(component, view, R.layout.hyczmudule_goods_change1);
  }
}
