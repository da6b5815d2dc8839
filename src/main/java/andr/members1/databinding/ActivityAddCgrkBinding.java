/*
 * Declares the binding type for the activity_add_cgrk layout. It holds a fixed set of view
 * references, one bindable click listener, and static factories that inflate or bind that layout.
 * Callers get an instance from inflate or bind, which pass the layout id to the data binding
 * library; the library builds the concrete subclass, whose constructor fills these final fields.
 * The listener stored in mOnClick is applied by that subclass to ten of the views, so one handler
 * receives all their clicks.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.MoneyEditText1;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ruffian.library.widget.RRelativeLayout;

public abstract class ActivityAddCgrkBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final RRelativeLayout cardview;

  @NonNull
  public final EditText dtRemark;

  @NonNull
  public final MoneyEditText1 edMoney;

  @NonNull
  public final TextView edSuppMoney;

  @NonNull
  public final LinearLayout fllv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDp;

  @NonNull
  public final LinearLayout llFkzh;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llGys;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llWm;

  @NonNull
  public final RelativeLayout rlChooseGoods;

  @NonNull
  public final RelativeLayout rlScan;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDp;

  @NonNull
  public final TextView tvFkzh;

  @NonNull
  public final TextView tvGys;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherFy;

  @NonNull
  public final TextView tvQk;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSfName;

  @NonNull
  public final TextView tvSpje;

  @NonNull
  public final TextView tvTempSave;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYhje;

  @NonNull
  public final TextView tvYwDate;

  @NonNull
  public final TextView tvZhName;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityAddCgrkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, RRelativeLayout cardview, EditText dtRemark,
      MoneyEditText1 edMoney, TextView edSuppMoney, LinearLayout fllv, LinearLayout llBottom,
      LinearLayout llContent, LinearLayout llDate, LinearLayout llDp, LinearLayout llFkzh,
      LinearLayout llGoods, LinearLayout llGys, LinearLayout llRemark, LinearLayout llWm,
      RelativeLayout rlChooseGoods, RelativeLayout rlScan, ToolbarBinding toolbar,
      TextView tvCount, TextView tvDp, TextView tvFkzh, TextView tvGys, TextView tvJe,
      TextView tvOther, TextView tvOtherFy, TextView tvQk, TextView tvRemark, TextView tvSfName,
      TextView tvSpje, TextView tvTempSave, TextView tvYh, TextView tvYhje, TextView tvYwDate,
      TextView tvZhName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cardview = cardview;
    this.dtRemark = dtRemark;
    this.edMoney = edMoney;
    this.edSuppMoney = edSuppMoney;
    this.fllv = fllv;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llDate = llDate;
    this.llDp = llDp;
    this.llFkzh = llFkzh;
    this.llGoods = llGoods;
    this.llGys = llGys;
    this.llRemark = llRemark;
    this.llWm = llWm;
    this.rlChooseGoods = rlChooseGoods;
    this.rlScan = rlScan;
    this.toolbar = toolbar;
    // Links the toolbar's binding to this one, so a rebind the toolbar requests is routed through
    // this parent instead of running on its own.
    setContainedBinding(this.toolbar);
    this.tvCount = tvCount;
    this.tvDp = tvDp;
    this.tvFkzh = tvFkzh;
    this.tvGys = tvGys;
    this.tvJe = tvJe;
    this.tvOther = tvOther;
    this.tvOtherFy = tvOtherFy;
    this.tvQk = tvQk;
    this.tvRemark = tvRemark;
    this.tvSfName = tvSfName;
    this.tvSpje = tvSpje;
    this.tvTempSave = tvTempSave;
    this.tvYh = tvYh;
    this.tvYhje = tvYhje;
    this.tvYwDate = tvYwDate;
    this.tvZhName = tvZhName;
  }

  /**
   * Implemented by the subclass, which stores the listener, flags it dirty and schedules a rebind;
   * null is accepted and removes the click handlers on the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns whatever was last passed to setOnClick, or null before any call.
    return mOnClick;
  }

  @NonNull
  public static ActivityAddCgrkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters installed with
    // DataBindingUtil.setDefaultComponent take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCgrkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; the cast holds because the
    // library creates the binding class registered for this layout id.
    return (ActivityAddCgrkBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_cgrk, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityAddCgrkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCgrkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so parent layout params are not applied and the
    // caller must add the root view to a hierarchy itself.
    return (ActivityAddCgrkBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_cgrk, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddCgrkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCgrkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_add_cgrk; the layout id tells the library which
    // binding class to build.
    return (ActivityAddCgrkBinding)bind(bindingComponent, view, R.layout.activity_add_cgrk);
  }
}
