/*
 * An abstract binding for activity_gys_dz. It holds three bindings of included layouts, three text
 * views and a GysDZBean variable. The constructor stores each field and links each included
 * binding to this one, so the whole tree rebinds together. Inflation goes through DataBindingUtil
 * with this layout id, and the overloads that take no component use the default one. A subclass
 * supplies setBean, which decides which views show the bean's data.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.GysDZBean;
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

/**
 * Binding for the activity_gys_dz layout. Each view with an id is a final field, assigned once in
 * the constructor; the variables are set through their setters.
 */
public abstract class ActivityGysDzBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRecyclerviewBinding recycler;

  @NonNull
  public final LayoutSearchbarBinding search;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvArrears;

  @NonNull
  public final TextView tvMoney;

  @Bindable
  protected GysDZBean mBean;

  protected ActivityGysDzBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutRecyclerviewBinding recycler, LayoutSearchbarBinding search, ToolbarBinding toolbar, TextView tvAll, TextView tvArrears, TextView tvMoney) {
    // The count says how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    // Links the included binding to this one, so its rebind requests are handled as part of this
    // binding's pass. The other two included bindings are linked the same way.
    setContainedBinding(this.recycler);
    this.search = search;
    setContainedBinding(this.search);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvAll = tvAll;
    this.tvArrears = tvArrears;
    this.tvMoney = tvMoney;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the text views change later, not
   * inside the call.
   */
  public abstract void setBean(@Nullable GysDZBean Bean);

  @Nullable
  public GysDZBean getBean() {
    // Returns the bean last set, or null before any setBean call.
    return mBean;
  }

  @NonNull
  public static ActivityGysDzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGysDzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return (ActivityGysDzBinding)DataBindingUtil.inflate(inflater, R.layout.activity_gys_dz, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGysDzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGysDzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent at all, so the root view has no parent layout params until the
    // caller adds it somewhere.
    return (ActivityGysDzBinding)DataBindingUtil.inflate(inflater, R.layout.activity_gys_dz, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGysDzBinding bind(@NonNull View view) {
    // Takes the default component, so any binding adapters come from DataBindingUtil's global
    // setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGysDzBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_gys_dz layout.
    return (ActivityGysDzBinding)bind(bindingComponent, view, R.layout.activity_gys_dz);
  }
}
