/*
 * Declares the view references and bean slot for the limited-time specials list item layout, while
 * a concrete subclass fills the texts. The static inflate and bind overloads all go through
 * DataBindingUtil with R.layout.ui_item_marketing_limit_specials, substituting the default
 * DataBindingComponent when none is passed, and cast the result to this type. Callers reach the
 * four TextViews as public final fields and read the current bean with getBean.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui_new.marketing.bean.XstjBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class UiItemMarketingLimitSpecialsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShop;

  @Bindable
  protected XstjBean mBean;

  /**
   * The views arrive already located by the subclass; _localFieldCount goes to the base class to
   * size its observed-field tracking.
   */
  protected UiItemMarketingLimitSpecialsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvBeginDate, TextView tvEndDate, TextView tvName,
      TextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBeginDate = tvBeginDate;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvShop = tvShop;
  }

  public abstract void setBean(@Nullable XstjBean Bean);

  @Nullable
  public XstjBean getBean() {
    return mBean;
  }

  @NonNull
  public static UiItemMarketingLimitSpecialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMarketingLimitSpecialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (UiItemMarketingLimitSpecialsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_limit_specials, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiItemMarketingLimitSpecialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMarketingLimitSpecialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return (UiItemMarketingLimitSpecialsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_limit_specials, null, false, bindingComponent);
  }

  @NonNull
  public static UiItemMarketingLimitSpecialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMarketingLimitSpecialsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches a binding to a view that was already inflated from this layout.
    return (UiItemMarketingLimitSpecialsBinding)bind(bindingComponent, view, R.layout.ui_item_marketing_limit_specials);
  }
}
