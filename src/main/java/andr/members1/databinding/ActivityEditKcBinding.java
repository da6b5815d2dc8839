/*
 * Gives typed access to the views of the activity_edit_kc layout and holds one bindable click
 * listener. The included toolbar is held as its own ToolbarBinding rather than as a plain view.
 * Instances come from inflate, which inflates the layout through DataBindingUtil, or from bind on
 * a view already inflated from it, and in both cases the subclass fills the fields. setOnClick is
 * the way to change the listener, and the views get it during the binding pass. The overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the activity_edit_kc layout. Each view with an id is a final field, assigned once in
 * the constructor; the variables are set through their setters.
 */
public abstract class ActivityEditKcBinding extends ViewDataBinding {
  @NonNull
  public final EditText dtRemark;

  @NonNull
  public final LinearLayout fllv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvYwDate;

  /**
   * Backing field of the bindable onClick property. It is null until a listener is set, and
   * getOnClick returns whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Several parameters share the LinearLayout or TextView type, so the order must match the
   * subclass's super call. A swap would still compile but would misassign views.
   */
  protected ActivityEditKcBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText dtRemark, LinearLayout fllv, LinearLayout llBottom, LinearLayout llDate, LinearLayout llGoods, ToolbarBinding toolbar, TextView tvCount, TextView tvIn, TextView tvJe, TextView tvOut, TextView tvYwDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtRemark = dtRemark;
    this.fllv = fllv;
    this.llBottom = llBottom;
    this.llDate = llDate;
    this.llGoods = llGoods;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so rebind requests from the toolbar
    // are routed through this binding.
    setContainedBinding(this.toolbar);
    this.tvCount = tvCount;
    this.tvIn = tvIn;
    this.tvJe = tvJe;
    this.tvOut = tvOut;
    this.tvYwDate = tvYwDate;
  }

  /**
   * Subclasses implement this. getOnClick reads mOnClick, so an implementation stores the listener
   * there for the getter to see it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityEditKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return (ActivityEditKcBinding)DataBindingUtil.inflate(inflater, R.layout.activity_edit_kc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditKcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // parent layout parameters.
    return (ActivityEditKcBinding)DataBindingUtil.inflate(inflater, R.layout.activity_edit_kc, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEditKcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditKcBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_edit_kc layout.
    return (ActivityEditKcBinding)bind(bindingComponent, view, R.layout.activity_edit_kc);
  }
}
