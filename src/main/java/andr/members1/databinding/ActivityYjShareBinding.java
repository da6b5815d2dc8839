/*
 * Base binding for the activity_yj_share layout: seven id'd views held as final fields, plus two
 * bindable variables, a click listener and a YJShareActivity. The setters are abstract;
 * ActivityYjShareBindingImpl implements them to store the value in mOnClick or mActivity and
 * request a rebind, and the getters read those fields back. The static inflate methods create the
 * binding from the layout resource through DataBindingUtil, and bind wraps an already inflated
 * root. Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui.activity.YJShareActivity;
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

/**
 * Binding for the activity_yj_share layout. Each view with an id is a final field, assigned once
 * in the constructor; the variables are set through their setters.
 */
public abstract class ActivityYjShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView dhKf;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView qqKf;

  @NonNull
  public final TextView tvSureJf;

  @NonNull
  public final TextView wxKf;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stays null until setActivity is called; the Impl then treats phone and opinion as absent.
   */
  @Bindable
  protected YJShareActivity mActivity;

  protected ActivityYjShareBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnLeft, Button btnSave, TextView dhKf, ImageView iv, TextView qqKf, TextView tvSureJf, TextView wxKf) {
    // ActivityYjShareBindingImpl passes 2 for _localFieldCount: one slot each for the activity's
    // phone and opinion observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnSave = btnSave;
    this.dhKf = dhKf;
    this.iv = iv;
    this.qqKf = qqKf;
    this.tvSureJf = tvSureJf;
    this.wxKf = wxKf;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns whatever the last setOnClick stored, or null if none.
    return mOnClick;
  }

  public abstract void setActivity(@Nullable YJShareActivity Activity);

  @Nullable
  public YJShareActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityYjShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYjShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityYjShareBinding)DataBindingUtil.inflate(inflater, R.layout.activity_yj_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYjShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYjShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and unattached, so the returned root is not yet in any view tree.
    return (ActivityYjShareBinding)DataBindingUtil.inflate(inflater, R.layout.activity_yj_share, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityYjShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYjShareBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_yj_share layout.
    return (ActivityYjShareBinding)bind(bindingComponent, view, R.layout.activity_yj_share);
  }
}
