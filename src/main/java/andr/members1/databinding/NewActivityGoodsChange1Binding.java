/*
 * Declares the binding contract for the goods-change layout, R.layout.new_activity_goods_change1.
 * It stores final references to eight views, passed in once through the constructor, and one
 * bindable GoodsBean that supplies the displayed values. The inflate overloads hand this layout id
 * to DataBindingUtil.inflate, the bind overloads wrap a view that is already inflated, and
 * overloads without a component use the default one. setBean is left to the concrete subclass,
 * which marks the binding dirty and schedules a rebind.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.GoodsBean;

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

public abstract class NewActivityGoodsChange1Binding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText edSellNum;

  @NonNull
  public final ImageView ivImageID;

  @NonNull
  public final LinearLayout llDiscrib;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvName;

  /**
   * Source of the name, code, points text, image and seller count shown; it changes only through
   * setBean.
   */
  @Bindable
  protected GoodsBean mBean;

  /**
   * Only stores the views located by the subclass; localFieldCount goes to the base class as the
   * number of watched observable fields.
   */
  protected NewActivityGoodsChange1Binding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btn, EditText edSellNum, ImageView ivImageID,
      LinearLayout llDiscrib, LinearLayout llPerson, Tab tab, TextView tvAddr, TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.btn = btn;
    this.edSellNum = edSellNum;
    this.ivImageID = ivImageID;
    this.llDiscrib = llDiscrib;
    this.llPerson = llPerson;
    this.tab = tab;
    this.tvAddr = tvAddr;
    this.tvName = tvName;
  }

  /**
   * The implementation must mark the bean dirty and request a rebind, or the views keep their old
   * values.
   */
  public abstract void setBean(@Nullable GoodsBean bean);

  @Nullable
  public GoodsBean getBean() {
    return mBean;
  }

  @NonNull
  public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<NewActivityGoodsChange1Binding>inflate(inflater, R.layout.new_activity_goods_change1, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the result is detached and the caller adds
    // its root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<NewActivityGoodsChange1Binding>inflate(inflater, R.layout.new_activity_goods_change1, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityGoodsChange1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityGoodsChange1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast requires the view to be this layout's root; the layout id selects which binding
    // class is created for it.
    return (NewActivityGoodsChange1Binding)bind(bindingComponent, view, R.layout.new_activity_goods_change1);
  }
}
