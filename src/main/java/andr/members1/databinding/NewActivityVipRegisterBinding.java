/*
 * Declares the typed view holder for the new_activity_vip_register layout: two radio buttons
 * inside a radio group, a top bar, a Tab widget and a FrameLayout, with no bindable data. Callers
 * obtain an instance through the static inflate or bind factories, which hand the work to
 * DataBindingUtil using this layout's resource id. The concrete subclass supplies the located
 * views to the protected constructor.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Declares no bindable variables, so the class serves only to give typed, non-null access to the
 * layout's views.
 */
public abstract class NewActivityVipRegisterBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btCard;

  @NonNull
  public final RadioButton btSell;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Tab tab;

  @NonNull
  public final RadioGroup titlegroup;

  /**
   * Stores each view once, so these references stay fixed for the lifetime of the binding.
   */
  protected NewActivityVipRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton btCard, RadioButton btSell, FrameLayout fragment,
      LinearLayout llTop, Tab tab, RadioGroup titlegroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCard = btCard;
    this.btSell = btSell;
    this.fragment = fragment;
    this.llTop = llTop;
    this.tab = tab;
    this.titlegroup = titlegroup;
  }

  @NonNull
  public static NewActivityVipRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityVipRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only because new_activity_vip_register maps to this binding class.
    return (NewActivityVipRegisterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_activity_vip_register, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewActivityVipRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityVipRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes null as the parent and false for attaching, so layout parameters from a parent are
    // not applied at inflation.
    return (NewActivityVipRegisterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_activity_vip_register, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityVipRegisterBinding bind(@NonNull View view) {
    // The given view must be the root of a new_activity_vip_register layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityVipRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding's static bind, which returns the binding for that root view.
    return (NewActivityVipRegisterBinding)bind(bindingComponent, view, R.layout.new_activity_vip_register);
  }
}
