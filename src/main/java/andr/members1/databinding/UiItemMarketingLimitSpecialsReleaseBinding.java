/*
 * Declares the view references and goods bean slot for the specials release item layout: a row
 * with a delete Button, an icon ImageView, and two RTextViews for price and discount. A concrete
 * subclass sets the bean-driven texts, while the button and icon get no bound values and are only
 * exposed as fields. All inflate and bind overloads resolve to DataBindingUtil with
 * R.layout.ui_item_marketing_limit_specials_release, substituting the default DataBindingComponent
 * when none is given.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui_new.marketing.bean.XstjGoodsBean;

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

import ruffian.library.widget.RTextView;

public abstract class UiItemMarketingLimitSpecialsReleaseBinding extends ViewDataBinding {
  @NonNull
  public final Button delete;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final RTextView tvPrice;

  @NonNull
  public final RTextView tvZk;

  /**
   * Holds the goods item shown in this row and is set only through a subclass's setBean; getBean
   * returns null before that.
   */
  @Bindable
  protected XstjGoodsBean mBean;

  /**
   * The subclass passes the views in the order delete, ivIco, tvPrice, tvZk, and the base sizes
   * its observed-field tracking from _localFieldCount.
   */
  protected UiItemMarketingLimitSpecialsReleaseBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button delete, ImageView ivIco, RTextView tvPrice,
      RTextView tvZk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.ivIco = ivIco;
    this.tvPrice = tvPrice;
    this.tvZk = tvZk;
  }

  public abstract void setBean(@Nullable XstjGoodsBean Bean);

  @Nullable
  public XstjGoodsBean getBean() {
    return mBean;
  }

  @NonNull
  public static UiItemMarketingLimitSpecialsReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMarketingLimitSpecialsReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root still supplies layout parameters, but the view is not added to
    // it.
    return (UiItemMarketingLimitSpecialsReleaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_limit_specials_release, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiItemMarketingLimitSpecialsReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMarketingLimitSpecialsReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, which leaves the view detached.
    return (UiItemMarketingLimitSpecialsReleaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_item_marketing_limit_specials_release, null, false, bindingComponent);
  }

  @NonNull
  public static UiItemMarketingLimitSpecialsReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemMarketingLimitSpecialsReleaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches a binding to a view that was already inflated from this layout.
    return (UiItemMarketingLimitSpecialsReleaseBinding)bind(bindingComponent, view, R.layout.ui_item_marketing_limit_specials_release);
  }
}
