/*
 * Gives typed access to three views of the activity_business_mall_detail layout (a Button, a
 * LinearLayout container and a TextView) plus one bindable click listener. Every static inflate
 * and bind method passes that layout id to DataBindingUtil and casts the result, using the default
 * binding component when none is given. The subclass implements setOnClick and applies the stored
 * listener when it binds.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the activity_business_mall_detail layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityBusinessMallDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSureBh;

  /**
   * Holds the last listener given to setOnClick and is null until one is set. Both getOnClick and
   * the subclass's binding pass read it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive already resolved, in this parameter order.
   */
  protected ActivityBusinessMallDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, LinearLayout llContainer, TextView tvSureBh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.llContainer = llContainer;
    this.tvSureBh = tvSureBh;
  }

  /**
   * The subclass stores the listener, flags it and schedules a rebind. Null is passed on to the
   * views unchanged.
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
  public static ActivityBusinessMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for this exact layout id.
   */
  @NonNull
  public static ActivityBusinessMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBusinessMallDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_business_mall_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityBusinessMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBusinessMallDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_business_mall_detail, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view, using the default binding component.
   */
  @NonNull
  public static ActivityBusinessMallDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessMallDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_business_mall_detail layout.
    return (ActivityBusinessMallDetailBinding)bind(bindingComponent, view, R.layout.activity_business_mall_detail);
  }
}
