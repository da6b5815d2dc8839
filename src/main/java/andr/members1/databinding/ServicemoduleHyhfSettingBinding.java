/*
 * Holds the two views of servicemodule_hyhf_setting, a refresh layout and the list inside it, and
 * declares no bound variables. inflate and bind give the layout id to DataBindingUtil and cast the
 * result to this type; the subclass passes the views it found to the constructor, which stores
 * each of them once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the servicemodule_hyhf_setting layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class ServicemoduleHyhfSettingBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount passes to ViewDataBinding unchanged; layoutSmart comes first even though it
   * is slot 2 in the subclass.
   */
  protected ServicemoduleHyhfSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout layoutSmart, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSmart = layoutSmart;
    this.recycler = recycler;
  }

  @NonNull
  public static ServicemoduleHyhfSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, which is null when no default component has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHyhfSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Throws ClassCastException if the binding built for this layout id is of another type.
    return (ServicemoduleHyhfSettingBinding)DataBindingUtil.inflate(inflater, R.layout.servicemodule_hyhf_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServicemoduleHyhfSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHyhfSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return (ServicemoduleHyhfSettingBinding)DataBindingUtil.inflate(inflater, R.layout.servicemodule_hyhf_setting, null, false, bindingComponent);
  }

  @NonNull
  public static ServicemoduleHyhfSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHyhfSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated servicemodule_hyhf_setting layout.
    return (ServicemoduleHyhfSettingBinding)bind(bindingComponent, view, R.layout.servicemodule_hyhf_setting);
  }
}
