/*
 * Declares the view handles and the bean slot for the item_head_printer layout, plus static
 * factories that inflate that layout or bind to a view already inflated from it. The handles are a
 * Banner, a divider view, an info LinearLayout and three TextViews for name, price and remark.
 * Factories without a component argument pass DataBindingUtil's default component, and each
 * returns the binding the library builds for the layout id. The concrete class implements setBean
 * and writes a PurchBean's fields into the three TextViews, while the banner, divider and info
 * layout get no values from the bean.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.wode.PurchBean;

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
import android.widget.TextView;

import com.youth.banner.Banner;

public abstract class ItemHeadPrinterBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvPrinterPrice;

  @NonNull
  public final TextView tvPrinterRemake;

  /**
   * The concrete setBean writes this field; getBean and the rebinding pass read it.
   */
  @Bindable
  protected PurchBean mBean;

  /**
   * Parameter ll_info is stored as llInfo; the Banner, divider and layout are handed over for
   * callers to use directly.
   */
  protected ItemHeadPrinterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Banner banner, View divider, LinearLayout ll_info,
      TextView tvPrinterName, TextView tvPrinterPrice, TextView tvPrinterRemake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.divider = divider;
    this.llInfo = ll_info;
    this.tvPrinterName = tvPrinterName;
    this.tvPrinterPrice = tvPrinterPrice;
    this.tvPrinterRemake = tvPrinterRemake;
  }

  public abstract void setBean(@Nullable PurchBean bean);

  @Nullable
  public PurchBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHeadPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeadPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemHeadPrinterBinding)DataBindingUtil.<ItemHeadPrinterBinding>inflate(inflater, R.layout.item_head_printer, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemHeadPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeadPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return (ItemHeadPrinterBinding)DataBindingUtil.<ItemHeadPrinterBinding>inflate(inflater, R.layout.item_head_printer, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHeadPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeadPrinterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view has to be the root of an item_head_printer layout, since the binding is chosen by
    // that layout id.
    return (ItemHeadPrinterBinding)bind(bindingComponent, view, R.layout.item_head_printer);
  }
}
