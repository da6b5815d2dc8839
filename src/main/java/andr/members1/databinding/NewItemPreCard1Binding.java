/*
 * Exposes the views of the new_item_pre_card1 layout as final fields, together with one bindable
 * PreCardBean held in mBean. Callers get an instance from the static inflate or bind overloads,
 * which pass the layout resource to DataBindingUtil or to the base bind and cast the result. They
 * then supply data with setBean, and getBean returns whatever was last stored. The subclass that
 * implements setBean decides how the bean reaches the text views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.PreCardBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class NewItemPreCard1Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llDetail;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIssueNum;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  /**
   * Null until setBean is called; the subclass writes this field and getBean reads it.
   */
  @Bindable
  protected PreCardBean mBean;

  /**
   * The twelve views arrive already resolved, in the order the subclass reads them from its
   * bindings array.
   */
  protected NewItemPreCard1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llDetail, LinearLayout llLeft, LinearLayout llState,
      TextView tv1, TextView tvDate, TextView tvDetail, TextView tvIssueNum, TextView tvLimit,
      TextView tvName, TextView tvState1, TextView tvState2, TextView tvState3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetail = llDetail;
    this.llLeft = llLeft;
    this.llState = llState;
    this.tv1 = tv1;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvIssueNum = tvIssueNum;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
  }

  /**
   * Accepts null; the implementing class has to store the value in mBean for getBean to return it.
   */
  public abstract void setBean(@Nullable PreCardBean bean);

  @Nullable
  public PreCardBean getBean() {
    return mBean;
  }

  @NonNull
  public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only because new_item_pre_card1 maps to this binding; a parent passed with
    // attachToRoot false supplies layout params without the row being added to it.
    return (NewItemPreCard1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_item_pre_card1, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the row is inflated without layout params from a parent.
    return (NewItemPreCard1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_item_pre_card1, null, false, bindingComponent);
  }

  @NonNull
  public static NewItemPreCard1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewItemPreCard1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout; a view from any other layout fails the cast.
    return (NewItemPreCard1Binding)bind(bindingComponent, view, R.layout.new_item_pre_card1);
  }
}
