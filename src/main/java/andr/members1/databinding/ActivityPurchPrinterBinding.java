/*
 * Declares the typed view fields and the onClick variable of the activity_purch_printer layout,
 * plus static factories that create an instance. inflate builds the view tree and its binding in
 * one step, while bind attaches a binding to a tree that was already inflated. Every overload
 * without a DataBindingComponent falls back to DataBindingUtil.getDefaultComponent(). The subclass
 * supplies setOnClick, which stores the listener that getOnClick returns.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Binding for the activity_purch_printer layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityPurchPrinterBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  /**
   * Holds the binding of the included item_head_printer layout, not a View; its views are reached
   * through that binding.
   */
  @NonNull
  public final ItemHeadPrinterBinding clContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityPurchPrinterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, ItemHeadPrinterBinding clContainer, TabLayout tabLayout, NewToolbarBinding toolbar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.clContainer = clContainer;
    // Registers each included binding with this one as its container; it reads the field, so it
    // has to follow the assignment.
    setContainedBinding(this.clContainer);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.vp = vp;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityPurchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when this layout id resolves to a binding of this type. With
    // attachToRoot true, the new tree is added to root.
    return (ActivityPurchPrinterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_purch_printer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPurchPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned tree is not attached to any ViewGroup.
    return (ActivityPurchPrinterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_purch_printer, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPurchPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchPrinterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_purch_printer layout.
    return (ActivityPurchPrinterBinding)bind(bindingComponent, view, R.layout.activity_purch_printer);
  }
}
