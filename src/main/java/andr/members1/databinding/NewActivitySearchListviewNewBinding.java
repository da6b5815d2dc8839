/*
 * Exposes the id'd views of new_activity_search_listview_new, including a nested
 * UiTitleBarSearchBinding for the included title bar, plus static factories that inflate the
 * layout or bind an existing root. The layout declares no variables, so callers work with the view
 * fields directly. The constructor links the nested binding to this one right after storing it.
 * The subclass then forwards invalidation, pending checks, the lifecycle owner and each binding
 * pass to that nested binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Binding for the new_activity_search_listview_new layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class NewActivitySearchListviewNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllVip;

  @NonNull
  public final Button btnSelectVip;

  /**
   * A binding for the included ui_title_bar_search layout rather than a view; the title bar's own
   * views are reached through its fields.
   */
  @NonNull
  public final UiTitleBarSearchBinding include;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFilter;

  /**
   * Receives the title bar binding that mapBindings already built from the include, not a raw
   * view.
   */
  protected NewActivitySearchListviewNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAllVip, Button btnSelectVip, UiTitleBarSearchBinding include, ImageView ivArrow, LinearLayout llBottom, RelativeLayout rlBottom, RelativeLayout rlFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllVip = btnAllVip;
    this.btnSelectVip = btnSelectVip;
    this.include = include;
    // Marks include as contained by this binding, so the nested binding's rebind requests are
    // routed through this binding rather than scheduled on their own.
    setContainedBinding(this.include);
    this.ivArrow = ivArrow;
    this.llBottom = llBottom;
    this.rlBottom = rlBottom;
    this.rlFilter = rlFilter;
  }

  @NonNull
  public static NewActivitySearchListviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySearchListviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root; the cast holds because this
    // layout id yields this binding's subclass.
    return (NewActivitySearchListviewNewBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewActivitySearchListviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySearchListviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, so the caller must add the returned root view itself.
    return (NewActivitySearchListviewNewBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview_new, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivitySearchListviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySearchListviewNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_activity_search_listview_new layout.
    return (NewActivitySearchListviewNewBinding)bind(bindingComponent, view, R.layout.new_activity_search_listview_new);
  }
}
