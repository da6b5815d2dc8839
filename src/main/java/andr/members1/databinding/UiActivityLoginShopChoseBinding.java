/*
 * Wraps the inflated ui_activity_login_shop_chose layout and exposes its image view, recycler view
 * and SmartRefreshLayout as typed references. Instances come from the static inflate and bind
 * overloads, which all end in DataBindingUtil. The library builds the concrete subclass registered
 * for the layout id, and the result is cast back to this type. Overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() in its place.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the ui_activity_login_shop_chose layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class UiActivityLoginShopChoseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleted;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes in views it has already located in the inflated tree; each is stored as
   * given, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected UiActivityLoginShopChoseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleted, RecyclerView lv, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleted = ivDeleted;
    this.lv = lv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static UiActivityLoginShopChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityLoginShopChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiActivityLoginShopChoseBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_login_shop_chose, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent, so the layout is detached and gets no parent layout parameters
   * until the caller adds it.
   */
  @NonNull
  public static UiActivityLoginShopChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityLoginShopChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiActivityLoginShopChoseBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_login_shop_chose, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated rather than creating a new one.
   */
  @NonNull
  public static UiActivityLoginShopChoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityLoginShopChoseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_activity_login_shop_chose layout.
    return (UiActivityLoginShopChoseBinding)bind(bindingComponent, view, R.layout.ui_activity_login_shop_chose);
  }
}
