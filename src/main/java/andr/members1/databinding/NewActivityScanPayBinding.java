/*
 * Gives typed access to the ScrollView and Toolbar of the new_activity_scan_pay layout and holds
 * one click-listener variable. Instances come from inflate, which uses DataBindingUtil with the
 * layout id, or from bind on a view already inflated from that layout. Overloads without a
 * component pass DataBindingUtil's default. The listener is kept in mOnClick, written through the
 * abstract setOnClick and read by getOnClick.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * Binding for the new_activity_scan_pay layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class NewActivityScanPayBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The views arrive already resolved and cast, in this parameter order: scrollView2, then
   * toolbar.
   */
  protected NewActivityScanPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
  }

  /**
   * The implementation decides which views receive the listener; nothing in this class applies it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static NewActivityScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding is built, and the cast expects this type. With
    // attachToRoot false, root only supplies layout parameters.
    return (NewActivityScanPayBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_scan_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewActivityScanPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (NewActivityScanPayBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_scan_pay, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityScanPayBinding bind(@NonNull View view) {
    // Uses the default component. The view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityScanPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_activity_scan_pay layout.
    return (NewActivityScanPayBinding)bind(bindingComponent, view, R.layout.new_activity_scan_pay);
  }
}
