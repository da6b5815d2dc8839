/*
 * Abstract binding for the layout_searchbar layout. It exposes the search bar's views as final
 * fields (four ImageViews, a Button, an EditText and the containing LinearLayout) together with
 * one bindable click listener. Every static inflate and bind method hands
 * R.layout.layout_searchbar to DataBindingUtil. The subclass decides which views the listener
 * reaches.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class LayoutSearchbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnNfc;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final Button btnSearch1;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Holds the listener last given to setOnClick, read by the subclass when bindings execute.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view arguments come from the subclass's bindings array, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected LayoutSearchbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDelete, ImageView btnNfc, ImageView btnSearch,
      Button btnSearch1, EditText edtSearch, ImageView ivLeftIcon, LinearLayout layoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnNfc = btnNfc;
    this.btnSearch = btnSearch;
    this.btnSearch1 = btnSearch1;
    this.edtSearch = edtSearch;
    this.ivLeftIcon = ivLeftIcon;
    this.layoutSearch = layoutSearch;
  }

  /**
   * The subclass records the change and schedules a rebind rather than attaching the listener
   * immediately.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so any binding adapters registered on it apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutSearchbarBinding>inflate(inflater, R.layout.layout_searchbar, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container.
    return DataBindingUtil.<LayoutSearchbarBinding>inflate(inflater, R.layout.layout_searchbar, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutSearchbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an inflated layout_searchbar.
    return (LayoutSearchbarBinding)bind(bindingComponent, view, R.layout.layout_searchbar);
  }
}
