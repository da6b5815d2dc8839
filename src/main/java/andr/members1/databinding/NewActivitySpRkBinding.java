/*
 * Declares the typed view holder for the new_activity_sp_rk layout: seventeen public view
 * references plus a bindable SPGLBean that supplies the displayed name, price, stock and cost.
 * Callers obtain an instance through the static inflate or bind factories, which hand the work to
 * DataBindingUtil with this layout's resource id. The concrete subclass fills the fields in its
 * constructor and implements setBean, and the views are then filled from the bean on the next
 * binding pass.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Abstract so that the concrete class can own the dirty-flag bookkeeping, while callers depend
 * only on the view fields and the bean accessor declared here.
 */
public abstract class NewActivitySpRkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivImageID;

  @NonNull
  public final LinearLayout llDiscrib;

  @NonNull
  public final LinearLayout llFl;

  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final RadioButton rbCg;

  @NonNull
  public final RadioButton rbDb;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final EditText tvDiscribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MoneyEditText tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the bean last passed to setBean, and getBean reads it back; it stays null until a bean
   * is set, and the binding pass copes with a null bean.
   */
  @Bindable
  protected SPGLBean mBean;

  /**
   * Receives every view already located and cast by the subclass, and stores each one once, so the
   * final fields never change after construction.
   */
  protected NewActivitySpRkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ImageView ivImageID, LinearLayout llDiscrib, LinearLayout llFl,
      LinearLayout llJf, LinearLayout llPerson, LinearLayout llUnit, RadioButton rbCg,
      RadioButton rbDb, RadioGroup rgType, Tab tab, TextView tvAddr, EditText tvDiscribe,
      TextView tvName, MoneyEditText tvNum, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivImageID = ivImageID;
    this.llDiscrib = llDiscrib;
    this.llFl = llFl;
    this.llJf = llJf;
    this.llPerson = llPerson;
    this.llUnit = llUnit;
    this.rbCg = rbCg;
    this.rbDb = rbDb;
    this.rgType = rgType;
    this.tab = tab;
    this.tvAddr = tvAddr;
    this.tvDiscribe = tvDiscribe;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the bean and marks it dirty, so the new values reach the views at
   * the next binding pass rather than immediately.
   */
  public abstract void setBean(@Nullable SPGLBean Bean);

  @Nullable
  public SPGLBean getBean() {
    return mBean;
  }

  @NonNull
  public static NewActivitySpRkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so any adapters set globally through
    // DataBindingUtil apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySpRkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates new_activity_sp_rk and casts the result, and the cast holds only because that
    // resource id maps to this binding type.
    return (NewActivitySpRkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_activity_sp_rk, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewActivitySpRkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySpRkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewActivitySpRkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_activity_sp_rk, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was inflated elsewhere, and the view must be the root of a
   * new_activity_sp_rk layout for the cast to succeed.
   */
  @NonNull
  public static NewActivitySpRkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySpRkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Goes through ViewDataBinding's static bind with this layout id, which reuses or creates the
    // binding for the given root view.
    return (NewActivitySpRkBinding)bind(bindingComponent, view, R.layout.new_activity_sp_rk);
  }
}
