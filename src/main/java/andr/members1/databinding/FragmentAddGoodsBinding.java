/*
 * Declares the binding type for the fragment_add_goods layout, a form made of a button, check
 * boxes, EditText and MoneyEditText inputs, images and LinearLayout rows, each held as a final
 * public field. Three bindable variables sit beside the views: a GoodsManageBean, a click listener
 * and a checked-change listener. Their setters are abstract, so a subclass chooses how values
 * reach the views, and the getters return the stored fields. The static inflate and bind methods
 * build the binding through DataBindingUtil for R.layout.fragment_add_goods.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.GoodsManageBean;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FragmentAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final CheckBox cbJifen;

  @NonNull
  public final CheckBox cbStatus;

  /**
   * MoneyEditText comes from the app's widget package; etCostprice, etJifen, etSellprice and
   * etVipPrice use it, while the other inputs are plain EditText.
   */
  @NonNull
  public final MoneyEditText etCostprice;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etGoodsname;

  @NonNull
  public final EditText etInitialInventory;

  @NonNull
  public final MoneyEditText etJifen;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final MoneyEditText etSellprice;

  @NonNull
  public final EditText etSpecs;

  @NonNull
  public final EditText etStockWarn;

  @NonNull
  public final MoneyEditText etVipPrice;

  @NonNull
  public final TextView goodType;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout layoutGoodsType;

  @NonNull
  public final LinearLayout llInitialInventory;

  @NonNull
  public final LinearLayout llJifennum;

  @NonNull
  public final LinearLayout llSPUnit;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvAddInitialInventory;

  /**
   * An EditText rather than a TextView, so the user can type into it.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvGoodsunit;

  @NonNull
  public final ImageView uploadingImg;

  @Bindable
  protected GoodsManageBean mBean;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheck;

  /**
   * Parameters follow the alphabetical order of the field names, and each is stored as given.
   * Several share a type, so a caller that swaps two EditText arguments still compiles but stores
   * each view under the other's name.
   */
  protected FragmentAddGoodsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btSave, CheckBox cbJifen, CheckBox cbStatus,
      MoneyEditText etCostprice, EditText etDescribe, EditText etGoodsname, EditText etInitialInventory,
      MoneyEditText etJifen, EditText etOrder, MoneyEditText etSellprice, EditText etSpecs,
      EditText etStockWarn, MoneyEditText etVipPrice, TextView goodType, ImageView imgTip,
      ImageView ivCode, LinearLayout layoutGoodsType, LinearLayout llInitialInventory,
      LinearLayout llJifennum, LinearLayout llSPUnit, LinearLayout llStatus,
      TextView tvAddInitialInventory, EditText tvCode, TextView tvGoodsunit, ImageView uploadingImg) {
    super(bindingComponent, root, localFieldCount);
    this.btSave = btSave;
    this.cbJifen = cbJifen;
    this.cbStatus = cbStatus;
    this.etCostprice = etCostprice;
    this.etDescribe = etDescribe;
    this.etGoodsname = etGoodsname;
    this.etInitialInventory = etInitialInventory;
    this.etJifen = etJifen;
    this.etOrder = etOrder;
    this.etSellprice = etSellprice;
    this.etSpecs = etSpecs;
    this.etStockWarn = etStockWarn;
    this.etVipPrice = etVipPrice;
    this.goodType = goodType;
    this.imgTip = imgTip;
    this.ivCode = ivCode;
    this.layoutGoodsType = layoutGoodsType;
    this.llInitialInventory = llInitialInventory;
    this.llJifennum = llJifennum;
    this.llSPUnit = llSPUnit;
    this.llStatus = llStatus;
    this.tvAddInitialInventory = tvAddInitialInventory;
    this.tvCode = tvCode;
    this.tvGoodsunit = tvGoodsunit;
    this.uploadingImg = uploadingImg;
  }

  /**
   * Abstract: the implementing subclass decides how the bean reaches the form, and getBean returns
   * whatever was last stored in mBean.
   */
  public abstract void setBean(@Nullable GoodsManageBean bean);

  @Nullable
  public GoodsManageBean getBean() {
    return mBean;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnCheck(@Nullable CompoundButton.OnCheckedChangeListener onCheck);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheck() {
    return mOnCheck;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding that DataBindingUtil builds for fragment_add_goods; when attachToRoot is
    // true, the inflated view is added to root.
    return DataBindingUtil.<FragmentAddGoodsBinding>inflate(inflater, R.layout.fragment_add_goods, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<FragmentAddGoodsBinding>inflate(inflater, R.layout.fragment_add_goods, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddGoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_add_goods.
    return (FragmentAddGoodsBinding)bind(bindingComponent, view, R.layout.fragment_add_goods);
  }
}
