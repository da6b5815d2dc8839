/*
 * Exposes the views of the activity_system_reset layout as final fields: an EditText, five
 * TextViews, a Tab and eleven ImageViews. It also holds one bindable OnClickListener variable. The
 * static inflate and bind methods obtain the concrete subclass through DataBindingUtil, and that
 * subclass's constructor hands the views to the protected constructor here. getListener returns
 * the listener field that the subclass's setListener is declared to fill.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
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
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for the activity_system_reset layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class ActivitySystemResetBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCheck;

  @NonNull
  public final TextView ensureClearTv;

  @NonNull
  public final ImageView ivClearData;

  @NonNull
  public final ImageView ivClearEnsure;

  @NonNull
  public final ImageView ivClearExpend;

  @NonNull
  public final ImageView ivClearOther;

  @NonNull
  public final ImageView ivClearProduct;

  @NonNull
  public final ImageView ivClearVip;

  @NonNull
  public final ImageView ivTipsData;

  @NonNull
  public final ImageView ivTipsExpend;

  @NonNull
  public final ImageView ivTipsOther;

  @NonNull
  public final ImageView ivTipsProduct;

  @NonNull
  public final ImageView ivTipsVip;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvBtnCheck;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Protected so that the implementation of the abstract setListener can write it; getListener
   * returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The eighteen view parameters follow the alphabetical order of the field names. Callers must
   * keep that order because many share a type (eleven ImageViews, five TextViews), and a swap
   * would still compile.
   */
  protected ActivitySystemResetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edCheck, TextView ensureClearTv, ImageView ivClearData, ImageView ivClearEnsure, ImageView ivClearExpend, ImageView ivClearOther, ImageView ivClearProduct, ImageView ivClearVip, ImageView ivTipsData, ImageView ivTipsExpend, ImageView ivTipsOther, ImageView ivTipsProduct, ImageView ivTipsVip, Tab tab, TextView tipTv, TextView tvBtnCheck, TextView tvCancel, TextView tvEnsure) {
    // Registers no contained binding, since none of these fields is an included layout binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.edCheck = edCheck;
    this.ensureClearTv = ensureClearTv;
    this.ivClearData = ivClearData;
    this.ivClearEnsure = ivClearEnsure;
    this.ivClearExpend = ivClearExpend;
    this.ivClearOther = ivClearOther;
    this.ivClearProduct = ivClearProduct;
    this.ivClearVip = ivClearVip;
    this.ivTipsData = ivTipsData;
    this.ivTipsExpend = ivTipsExpend;
    this.ivTipsOther = ivTipsOther;
    this.ivTipsProduct = ivTipsProduct;
    this.ivTipsVip = ivTipsVip;
    this.tab = tab;
    this.tipTv = tipTv;
    this.tvBtnCheck = tvBtnCheck;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySystemResetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_system_reset, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // where it is needed.
    return (ActivitySystemResetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_system_reset, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySystemResetBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemResetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_system_reset layout.
    return (ActivitySystemResetBinding)bind(bindingComponent, view, R.layout.activity_system_reset);
  }
}
