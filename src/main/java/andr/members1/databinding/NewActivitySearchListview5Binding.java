/*
 * Gives typed access to the views of the new_activity_search_listview5 layout: a FrameLayout, an
 * ImageView, a LinearLayout, a Tab and two TextViews. No binding variables exist, so there are
 * only view fields, each set once by the constructor from a subclass. Instances come from inflate,
 * which builds the layout through DataBindingUtil, or from bind, which wraps a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the new_activity_search_listview5 layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class NewActivitySearchListview5Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chooseHyFrame;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llHyItem;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * The two TextViews, tvMoney and then tvName, are told apart only by their position. The
   * subclass must pass them in this order or the money and name fields would be swapped.
   */
  protected NewActivitySearchListview5Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout chooseHyFrame, ImageView imgIcon, LinearLayout llHyItem, Tab tab, TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseHyFrame = chooseHyFrame;
    this.imgIcon = imgIcon;
    this.llHyItem = llHyItem;
    this.tab = tab;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding DataBindingUtil builds, and the cast expects this type.
    // With attachToRoot false, root only supplies layout parameters.
    return (NewActivitySearchListview5Binding)DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview5, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so parent layout parameters are not applied and the caller must
    // attach the root.
    return (NewActivitySearchListview5Binding)DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview5, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivitySearchListview5Binding bind(@NonNull View view) {
    // Uses the default component. The view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySearchListview5Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_activity_search_listview5 layout.
    return (NewActivitySearchListview5Binding)bind(bindingComponent, view, R.layout.new_activity_search_listview5);
  }
}
