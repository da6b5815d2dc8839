/*
 * Abstract binding for the new_activity_add_goods layout. It exposes the layout's form views as
 * final fields: edit texts, check boxes, a radio group and two radio buttons, image views,
 * container layouts, a Tab widget and a save button. It also holds one bindable GoodsManageBean.
 * Every static inflate and bind method hands R.layout.new_activity_add_goods to DataBindingUtil.
 * setBean is left to the subclass, which decides how the bean reaches the views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.GoodsManageBean;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class NewActivityAddGoodsBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and never reassigned, so callers may keep
   * them for the life of the binding.
   */
  @NonNull
  public final Button btSave;

  @NonNull
  public final CheckBox cbJifen;

  @NonNull
  public final CheckBox cbStatu;

  @NonNull
  public final EditText etCostprice;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etGoodskc;

  @NonNull
  public final EditText etGoodsname;

  @NonNull
  public final EditText etJifen;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final EditText etSellprice;

  @NonNull
  public final EditText etSpecs;

  @NonNull
  public final TextView goodType;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout layoutGoodsType;

  @NonNull
  public final LinearLayout layoutShopSpe;

  @NonNull
  public final LinearLayout llJifennum;

  @NonNull
  public final LinearLayout llKc;

  @NonNull
  public final LinearLayout llSPUnit;

  @NonNull
  public final LinearLayout llStatu;

  @NonNull
  public final RadioButton rbGoods;

  @NonNull
  public final RadioButton rbService;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Tab is this app's widget class from andr.members1.widget rather than a framework view.
   */
  @NonNull
  public final Tab tab;

  /**
   * Typed as EditText, unlike tvGoodsunit and tvMark, which are TextViews.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvGoodsunit;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final ImageView uploadingImg;

  /**
   * Null until setBean is called; getBean returns whatever is stored here.
   */
  @Bindable
  protected GoodsManageBean mBean;

  /**
   * Takes 29 views in the same order as the fields. Many share a type (eight EditTexts, six
   * LinearLayouts, five ImageViews), so swapped arguments would still compile; a subclass must
   * pass them in exactly this order.
   */
  protected NewActivityAddGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btSave, CheckBox cbJifen, CheckBox cbStatu, EditText etCostprice,
      EditText etDescribe, EditText etGoodskc, EditText etGoodsname, EditText etJifen,
      EditText etOrder, EditText etSellprice, EditText etSpecs, TextView goodType, ImageView imgTip,
      ImageView ivCode, ImageView ivTips, LinearLayout layoutGoodsType, LinearLayout layoutShopSpe,
      LinearLayout llJifennum, LinearLayout llKc, LinearLayout llSPUnit, LinearLayout llStatu,
      RadioButton rbGoods, RadioButton rbService, RadioGroup rgType, Tab tab, EditText tvCode,
      TextView tvGoodsunit, TextView tvMark, ImageView uploadingImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cbJifen = cbJifen;
    this.cbStatu = cbStatu;
    this.etCostprice = etCostprice;
    this.etDescribe = etDescribe;
    this.etGoodskc = etGoodskc;
    this.etGoodsname = etGoodsname;
    this.etJifen = etJifen;
    this.etOrder = etOrder;
    this.etSellprice = etSellprice;
    this.etSpecs = etSpecs;
    this.goodType = goodType;
    this.imgTip = imgTip;
    this.ivCode = ivCode;
    this.ivTips = ivTips;
    this.layoutGoodsType = layoutGoodsType;
    this.layoutShopSpe = layoutShopSpe;
    this.llJifennum = llJifennum;
    this.llKc = llKc;
    this.llSPUnit = llSPUnit;
    this.llStatu = llStatu;
    this.rbGoods = rbGoods;
    this.rbService = rbService;
    this.rgType = rgType;
    this.tab = tab;
    this.tvCode = tvCode;
    this.tvGoodsunit = tvGoodsunit;
    this.tvMark = tvMark;
    this.uploadingImg = uploadingImg;
  }

  /**
   * Declared abstract, so the effect of a new bean on the form depends entirely on the subclass.
   */
  public abstract void setBean(@Nullable GoodsManageBean bean);

  @Nullable
  public GoodsManageBean getBean() {
    return mBean;
  }

  @NonNull
  public static NewActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<NewActivityAddGoodsBinding>inflate(inflater, R.layout.new_activity_add_goods, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @Nullable
  public static NewActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<NewActivityAddGoodsBinding>inflate(inflater, R.layout.new_activity_add_goods, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityAddGoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_activity_add_goods layout for the cast to hold.
    return (NewActivityAddGoodsBinding)bind(bindingComponent, view, R.layout.new_activity_add_goods);
  }
}
