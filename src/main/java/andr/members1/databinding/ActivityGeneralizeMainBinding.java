/*
 * Gives typed access to the views of activity_generalize_main plus one bindable click listener,
 * and supplies static factories that inflate the layout or wrap an existing root. Overloads
 * without a DataBindingComponent forward to those that take one, passing
 * DataBindingUtil.getDefaultComponent(). The listener lives in mOnClick: the subclass's setOnClick
 * writes it, getOnClick reads it back, and the subclass decides which views receive it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the activity_generalize_main layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityGeneralizeMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout llCreatePoster;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShare;

  /**
   * Shared by the subclass's setter and its executeBindings; it stays null until setOnClick or
   * setVariable assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the views the subclass located; _localFieldCount is passed to ViewDataBinding as 0 by
   * the implementation, which observes no fields.
   */
  protected ActivityGeneralizeMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoster, LinearLayout llCreatePoster, LinearLayout llFriends, LinearLayout llWechat, Tab tab, TextView tvRule, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.llCreatePoster = llCreatePoster;
    this.llFriends = llFriends;
    this.llWechat = llWechat;
    this.tab = tab;
    this.tvRule = tvRule;
    this.tvShare = tvShare;
  }

  /**
   * The implementation stores the listener, marks it dirty and queues a rebind, so the views only
   * get it on the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the stored listener even before executeBindings has applied it to any view.
    return mOnClick;
  }

  @NonNull
  public static ActivityGeneralizeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class mapped to
    // activity_generalize_main; with attachToRoot false, root only supplies layout parameters.
    return (ActivityGeneralizeMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Nothing is attached, so the caller must add binding.getRoot() to a hierarchy itself.
    return (ActivityGeneralizeMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizeMainBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_generalize_main layout.
    return (ActivityGeneralizeMainBinding)bind(bindingComponent, view, R.layout.activity_generalize_main);
  }
}
