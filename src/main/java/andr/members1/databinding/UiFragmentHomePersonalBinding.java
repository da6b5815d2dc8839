/*
 * Defines the binding type for the personal home fragment layout, exposing five views as public
 * final fields: a profile image, the person row, a RecyclerView, and the name and address texts.
 * It declares no bindable variables. The static inflate and bind overloads all reduce to
 * DataBindingUtil calls with R.layout.ui_fragment_home_personal, using the default
 * DataBindingComponent where none is passed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the ui_fragment_home_personal layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class UiFragmentHomePersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageID;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvName;

  protected UiFragmentHomePersonalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImageID, LinearLayout llPerson, RecyclerView recycler, TextView tvAddr, TextView tvName) {
    // The superclass takes the local field count, which the implementing class passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final and set once here, in the order of the constructor parameters.
    this.ivImageID = ivImageID;
    this.llPerson = llPerson;
    this.recycler = recycler;
    this.tvAddr = tvAddr;
    this.tvName = tvName;
  }

  @NonNull
  public static UiFragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the layout is added to root; the cast holds only while this layout
    // maps to this binding type.
    return (UiFragmentHomePersonalBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_personal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiFragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentHomePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is left unattached.
    return (UiFragmentHomePersonalBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_personal, null, false, bindingComponent);
  }

  @NonNull
  public static UiFragmentHomePersonalBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind reuses views that are already inflated instead of inflating new ones.
   */
  @NonNull
  public static UiFragmentHomePersonalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_fragment_home_personal layout.
    return (UiFragmentHomePersonalBinding)bind(bindingComponent, view, R.layout.ui_fragment_home_personal);
  }
}
