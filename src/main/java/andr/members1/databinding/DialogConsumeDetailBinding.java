/*
 * Gives typed access to three linear layouts and a plain view in dialog_consume_detail, and holds
 * two variables: a click listener and a TempBean. inflate builds the layout, and bind wraps a view
 * already built from it, both through DataBindingUtil with R.layout.dialog_consume_detail. The
 * binding returned implements setListener and setBean, and the getters here read back the fields
 * those setters write.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.baobiao.TempBean;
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

/**
 * Binding for the dialog_consume_detail layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class DialogConsumeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCancellation;

  @NonNull
  public final LinearLayout layoutPrint;

  @NonNull
  public final LinearLayout layoutReturn;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Written by the concrete setListener; null until that runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Written by the concrete setBean; null until that runs.
   */
  @Bindable
  protected TempBean mBean;

  /**
   * Stores the views it is given, each once, in parameter order. _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields.
   */
  protected DialogConsumeDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCancellation, LinearLayout layoutPrint, LinearLayout layoutReturn, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCancellation = layoutCancellation;
    this.layoutPrint = layoutPrint;
    this.layoutReturn = layoutReturn;
    this.viewLine = viewLine;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract; getBean returns mBean as last set, or null before the first call.
   */
  public abstract void setBean(@Nullable TempBean Bean);

  @Nullable
  public TempBean getBean() {
    return mBean;
  }

  /**
   * Delegates with the default component, which may be null.
   */
  @NonNull
  public static DialogConsumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the views are
   * added to it right away.
   */
  @NonNull
  public static DialogConsumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogConsumeDetailBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_consume_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogConsumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller decides where the root view goes.
   */
  @NonNull
  public static DialogConsumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogConsumeDetailBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_consume_detail, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view with the default component.
   */
  @NonNull
  public static DialogConsumeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConsumeDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated dialog_consume_detail layout.
    return (DialogConsumeDetailBinding)bind(bindingComponent, view, R.layout.dialog_consume_detail);
  }
}
