/*
 * Gives typed access to the views of activity_generalize_poster plus one bindable click listener,
 * and provides static factories that inflate the layout or wrap an existing root. Overloads
 * without a DataBindingComponent forward to their counterparts with
 * DataBindingUtil.getDefaultComponent(). The counterparts pass this layout's resource id to
 * DataBindingUtil.inflate or ViewDataBinding.bind and cast the result to this type. The listener
 * is held in mOnClick and read back through getOnClick.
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

/**
 * Binding for the activity_generalize_poster layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityGeneralizePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llCreatePoster;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final LinearLayout llWeChatFriends;

  @NonNull
  public final Tab tab;

  /**
   * Stays null unless an implementation assigns it, since this class only declares it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the views passed in without null checks; _localFieldCount is handed on to
   * ViewDataBinding.
   */
  protected ActivityGeneralizePosterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, LinearLayout llCreatePoster, LinearLayout llWeChat, LinearLayout llWeChatFriends, Tab tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llCreatePoster = llCreatePoster;
    this.llWeChat = llWeChat;
    this.llWeChatFriends = llWeChatFriends;
    this.tab = tab;
  }

  /**
   * Abstract here, so which views receive the listener, and when, is up to the implementing class.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityGeneralizePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class mapped to
    // activity_generalize_poster; with attachToRoot false, root only supplies layout parameters.
    return (ActivityGeneralizePosterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_poster, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attaching, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return (ActivityGeneralizePosterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_poster, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizePosterBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component; the view must be the root of this
    // layout, as the overload below requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizePosterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_generalize_poster layout.
    return (ActivityGeneralizePosterBinding)bind(bindingComponent, view, R.layout.activity_generalize_poster);
  }
}
