/*
 * Exposes the LinearLayout container and the SmartRefreshLayout of item_scrollview as public final
 * fields. It also provides static factories that inflate a new item_scrollview or bind an existing
 * one. Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The
 * others pass R.layout.item_scrollview to DataBindingUtil or ViewDataBinding.bind and cast the
 * result to this type.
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
import android.widget.LinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the item_scrollview layout. Each view with an id is a final field, assigned once in
 * the constructor.
 */
public abstract class ItemScrollviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Views arrive already located by the subclass. _localFieldCount is handed to ViewDataBinding as
   * the count of observable fields to track.
   */
  protected ItemScrollviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ItemScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params. The cast relies on DataBindingUtil returning this layout's registered
    // binding.
    return (ItemScrollviewBinding)DataBindingUtil.inflate(inflater, R.layout.item_scrollview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false. The caller attaches getRoot() itself,
    // and no layout params from a parent apply.
    return (ItemScrollviewBinding)DataBindingUtil.inflate(inflater, R.layout.item_scrollview, null, false, bindingComponent);
  }

  @NonNull
  public static ItemScrollviewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScrollviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_scrollview layout.
    return (ItemScrollviewBinding)bind(bindingComponent, view, R.layout.item_scrollview);
  }
}
