/*
 * Gives typed access to the views of the activity_clear_jf layout plus one bindable click
 * listener. The views include two check boxes, a message EditText, a notice layout and an included
 * toolbar binding. Every static inflate and bind method passes that layout id to DataBindingUtil
 * and casts the result, using the default binding component when none is given. The constructor
 * stores each resolved view and registers the toolbar binding as contained by this one. The
 * subclass implements setOnClick.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for the activity_clear_jf layout. Each view with an id is a final field, assigned once
 * in the constructor; the variables are set through their setters.
 */
public abstract class ActivityClearJfBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a Button.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final CheckBox cbMsg;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final LinearLayout layoutVipSelectTv;

  @NonNull
  public final RelativeLayout llNotice;

  /**
   * This is the binding of an included toolbar layout rather than a single view. Its views are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView vipSelectTv;

  /**
   * Holds the last listener given to setOnClick and is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Every view and the toolbar binding arrive already resolved, in this parameter order.
   */
  protected ActivityClearJfBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btn, CheckBox cbMsg, CheckBox cbWx, EditText edtMessage, LinearLayout layoutVipSelectTv, RelativeLayout llNotice, ToolbarBinding toolbar, TextView tvMessage, TextView tvVip, TextView vipSelectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cbMsg = cbMsg;
    this.cbWx = cbWx;
    this.edtMessage = edtMessage;
    this.layoutVipSelectTv = layoutVipSelectTv;
    this.llNotice = llNotice;
    this.toolbar = toolbar;
    // Must follow the assignment above, because it passes this.toolbar, which is null until that
    // line runs.
    setContainedBinding(this.toolbar);
    this.tvMessage = tvMessage;
    this.tvVip = tvVip;
    this.vipSelectTv = vipSelectTv;
  }

  /**
   * The subclass stores the listener and schedules a rebind. Null is accepted.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Delegates to the four-argument inflate with the default binding component.
   */
  @NonNull
  public static ActivityClearJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for this exact layout id.
   */
  @NonNull
  public static ActivityClearJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityClearJfBinding)DataBindingUtil.inflate(inflater, R.layout.activity_clear_jf, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityClearJfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClearJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityClearJfBinding)DataBindingUtil.inflate(inflater, R.layout.activity_clear_jf, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view, using the default binding component.
   */
  @NonNull
  public static ActivityClearJfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClearJfBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_clear_jf layout.
    return (ActivityClearJfBinding)bind(bindingComponent, view, R.layout.activity_clear_jf);
  }
}
