/*
 * Exposes the id'd views of the new_activity_search_listview layout and one click-listener
 * variable. It also offers static factories that either inflate that layout or attach to an
 * already inflated root. Every factory ends in DataBindingUtil or the base bind call, which builds
 * the concrete binding and hands each found view to the protected constructor. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding for the new_activity_search_listview layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class NewActivitySearchListviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final Tab tab;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Takes the local field count and the four views already found in the inflated tree; the
   * subclass decides which found view goes to which parameter.
   */
  protected NewActivitySearchListviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoint, LinearLayout layoutRight, LinearLayout layoutTab, Tab tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.layoutRight = layoutRight;
    this.layoutTab = layoutTab;
    this.tab = tab;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind rather than touching
   * any view directly.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  /**
   * Reads the field as it stands, so it returns the last value set, including null, whether or not
   * a rebind has run since.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static NewActivitySearchListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySearchListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root; the cast holds because this
    // layout id yields this binding's subclass.
    return (NewActivitySearchListviewBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewActivitySearchListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySearchListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so layout params on the layout's root are not
    // resolved and the caller must add the returned view itself.
    return (NewActivitySearchListviewBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivitySearchListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySearchListviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_activity_search_listview layout.
    return (NewActivitySearchListviewBinding)bind(bindingComponent, view, R.layout.new_activity_search_listview);
  }
}
