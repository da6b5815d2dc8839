/*
 * Declares the typed view holder for the new_fragment_check_pregoods layout. Eight views with ids
 * are public final fields: an image, the tab, the commit button, and text views for address, date,
 * phone, price and remark. A single PreGoodsCheckBean is the only bindable variable. setBean is
 * abstract, so how the bean reaches those views lies with a subclass, and getBean returns whatever
 * was last stored. The inflate and bind overloads resolve the layout by its id, cast to this type,
 * and fall back to the default DataBindingComponent when none is passed.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.PreGoodsCheckBean;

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
import android.widget.TextView;

public abstract class NewFragmentCheckPregoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  /**
   * Stored by the subclass's setBean; null until set.
   */
  @Bindable
  protected PreGoodsCheckBean mBean;

  /**
   * The views arrive already cast; the constructor only keeps them, in the order the parameters
   * list them.
   */
  protected NewFragmentCheckPregoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, ImageView ivGoods, Tab tab, TextView tvAddress,
      TextView tvDate, TextView tvPhone, TextView tvPrice, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivGoods = ivGoods;
    this.tab = tab;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
  }

  public abstract void setBean(@Nullable PreGoodsCheckBean bean);

  @Nullable
  public PreGoodsCheckBean getBean() {
    return mBean;
  }

  @NonNull
  public static NewFragmentCheckPregoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller that needs its own DataBindingComponent
    // uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentCheckPregoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewFragmentCheckPregoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_check_pregoods, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewFragmentCheckPregoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentCheckPregoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so placing the root is up to the caller.
    return (NewFragmentCheckPregoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_check_pregoods, null, false, bindingComponent);
  }

  @NonNull
  public static NewFragmentCheckPregoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentCheckPregoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view tree, which must come from this layout or the cast fails.
    return (NewFragmentCheckPregoodsBinding)bind(bindingComponent, view, R.layout.new_fragment_check_pregoods);
  }
}
