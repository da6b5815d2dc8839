/*
 * Exposes thirteen views of new_activity_dx_yhq as public final fields, among them a Button, a
 * CheckBox, two EditTexts, a MoneyEditText from andr.members2.widget and a Tab from
 * andr.members1.widget. It also provides static factories to inflate or bind the layout. Overloads
 * without a DataBindingComponent forward with DataBindingUtil.getDefaultComponent(). The others
 * call DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.new_activity_dx_yhq and cast
 * to this type.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the new_activity_dx_yhq layout. Each view with an id is a final field, assigned once
 * in the constructor.
 */
public abstract class NewActivityDxYhqBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbZfb;

  @NonNull
  public final EditText edLimit;

  /**
   * Typed as MoneyEditText, so the view in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final MoneyEditText edPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llBegin;

  @NonNull
  public final LinearLayout llEndStartDate;

  @NonNull
  public final LinearLayout llHyChoose;

  /**
   * A custom widget; the subclass casts slot 1 to andr.members1.widget.Tab.
   */
  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvEndStartDate;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Parameters follow the alphabetical order of the field names. NewActivityDxYhqBindingImpl
   * therefore passes slots out of sequence; for example, btnCommit receives bindings[6] and tab
   * receives bindings[1]. Adding a view means inserting its parameter at the matching alphabetical
   * place and updating callers by position.
   */
  protected NewActivityDxYhqBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, CheckBox cbZfb, EditText edLimit, MoneyEditText edPrice, EditText etRemark, LinearLayout llBegin, LinearLayout llEndStartDate, LinearLayout llHyChoose, Tab tab, TextView tvEndStartDate, TextView tvMemberNum, TextView tvPhone, TextView tvStartDate) {
    // _localFieldCount is passed unchanged to ViewDataBinding; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cbZfb = cbZfb;
    this.edLimit = edLimit;
    this.edPrice = edPrice;
    this.etRemark = etRemark;
    this.llBegin = llBegin;
    this.llEndStartDate = llEndStartDate;
    this.llHyChoose = llHyChoose;
    this.tab = tab;
    this.tvEndStartDate = tvEndStartDate;
    this.tvMemberNum = tvMemberNum;
    this.tvPhone = tvPhone;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root gives layout params and, with attachToRoot true, becomes the parent. The cast holds
    // because DataBindingUtil returns this layout's registered binding class.
    return (NewActivityDxYhqBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_dx_yhq, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates a detached view tree; the caller must add getRoot() to a parent.
    return (NewActivityDxYhqBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_dx_yhq, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityDxYhqBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityDxYhqBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_activity_dx_yhq layout.
    return (NewActivityDxYhqBinding)bind(bindingComponent, view, R.layout.new_activity_dx_yhq);
  }
}
