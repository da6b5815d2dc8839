/*
 * Declares the view references for the ui_activity_mine_faq layout: a RecyclerView, a
 * SmartRefreshLayout and an included customer-service binding, with no bindable variables. A
 * concrete subclass passes these references into the constructor. The static inflate and bind
 * overloads cast the result of DataBindingUtil.inflate or ViewDataBinding.bind for this layout id,
 * and the shorter ones use DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UiActivityMineFaqBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a view.
   */
  @NonNull
  public final UiViewCustomerServiceBinding includeCustomerService;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected UiActivityMineFaqBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      UiViewCustomerServiceBinding includeCustomerService, RecyclerView recycler,
      SmartRefreshLayout smartRefreshLayout) {
    // _localFieldCount sizes the slots the parent keeps for observed fields; the subclass passes
    // 1, for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCustomerService = includeCustomerService;
    // Registers this binding as the container of the included one, after the field is set.
    setContainedBinding(this.includeCustomerService);
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static UiActivityMineFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMineFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters.
    return (UiActivityMineFaqBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_mine_faq, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiActivityMineFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMineFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated tree is left unattached.
    return (UiActivityMineFaqBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_mine_faq, null, false, bindingComponent);
  }

  @NonNull
  public static UiActivityMineFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMineFaqBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from this layout.
    return (UiActivityMineFaqBinding)bind(bindingComponent, view, R.layout.ui_activity_mine_faq);
  }
}
