/*
 * Defines the binding type for the service home fragment layout. It holds the binding of an
 * included header layout, a RecyclerView and one bindable click listener whose setter is abstract.
 * The constructor registers the header as a contained binding. The static inflate and bind
 * overloads reduce to DataBindingUtil calls with R.layout.ui_fragment_home_service, using the
 * default DataBindingComponent when none is passed.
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

/**
 * Binding for the ui_fragment_home_service layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class UiFragmentHomeServiceBinding extends ViewDataBinding {
  /**
   * A binding, not a view: the included header's own views are reached through it.
   */
  @NonNull
  public final ItemHeadServiceBinding clHeadService;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Set by the subclass's setOnClick, which also forwards the listener to the header on the next
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected UiFragmentHomeServiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemHeadServiceBinding clHeadService, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadService = clHeadService;
    // Registers the header as contained in this binding, so its pending bindings are run through
    // this one.
    setContainedBinding(this.clHeadService);
    this.recycler = recycler;
  }

  /**
   * Implemented in the subclass, which also raises a dirty bit and requests a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static UiFragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the layout is added to root.
    return (UiFragmentHomeServiceBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiFragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is left unattached.
    return (UiFragmentHomeServiceBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_service, null, false, bindingComponent);
  }

  @NonNull
  public static UiFragmentHomeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentHomeServiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_fragment_home_service layout.
    return (UiFragmentHomeServiceBinding)bind(bindingComponent, view, R.layout.ui_fragment_home_service);
  }
}
