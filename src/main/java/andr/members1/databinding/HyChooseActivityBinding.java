/*
 * Declares the binding of the hy_choose_activity layout. It exposes five views (the btSr check
 * box, the titleGroup radio group, the titleGroupBottom layout, the tvSure button and the vp
 * pager) and one bindable PagerAdapter variable. The subclass implements setAdapter, and
 * getAdapter returns what it stored. Static inflate and bind methods create or attach the binding
 * through DataBindingUtil.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/**
 * Binding for the hy_choose_activity layout. Each view with an id is a final field, assigned once
 * in the constructor; the variables are set through their setters.
 */
public abstract class HyChooseActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btSr;

  @NonNull
  public final RadioGroup titleGroup;

  @NonNull
  public final LinearLayout titleGroupBottom;

  @NonNull
  public final Button tvSure;

  @NonNull
  public final ViewPager vp;

  /**
   * Null until setAdapter is called; the implementation passes it to vp on the next rebind.
   */
  @Bindable
  protected PagerAdapter mAdapter;

  /**
   * Views are handed in already cast by the subclass, so the casts there must match these
   * parameter types.
   */
  protected HyChooseActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox btSr, RadioGroup titleGroup, LinearLayout titleGroupBottom, Button tvSure, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSr = btSr;
    this.titleGroup = titleGroup;
    this.titleGroupBottom = titleGroupBottom;
    this.tvSure = tvSure;
    this.vp = vp;
  }

  /**
   * Implemented to store the adapter, mark it dirty and request a rebind; null is accepted and
   * passed on.
   */
  public abstract void setAdapter(@Nullable PagerAdapter Adapter);

  @Nullable
  public PagerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static HyChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on R.layout.hy_choose_activity mapping to this binding class; root only
    // provides layout params when attachToRoot is false.
    return (HyChooseActivityBinding)DataBindingUtil.inflate(inflater, R.layout.hy_choose_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HyChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached; the caller must add or set the root view itself.
    return (HyChooseActivityBinding)DataBindingUtil.inflate(inflater, R.layout.hy_choose_activity, null, false, bindingComponent);
  }

  @NonNull
  public static HyChooseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyChooseActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated hy_choose_activity layout.
    return (HyChooseActivityBinding)bind(bindingComponent, view, R.layout.hy_choose_activity);
  }
}
