/*
 * Defines the binding type for the home find fragment layout, exposing its WebView as a public
 * final field and declaring no bindable variables. The inflate and bind overloads each reduce to a
 * DataBindingUtil call with R.layout.ui_fragment_home_find, filling in the default
 * DataBindingComponent when none is passed.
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
import android.webkit.WebView;

/**
 * Binding for the ui_fragment_home_find layout. Each view with an id is a final field, assigned
 * once in the constructor.
 */
public abstract class UiFragmentHomeFindBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  protected UiFragmentHomeFindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the field always refers to the view found in the inflated
    // layout.
    this.webview = webview;
  }

  @NonNull
  public static UiFragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if any, only
    // supplies layout parameters.
    return (UiFragmentHomeFindBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_find, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiFragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is not attached to any view.
    return (UiFragmentHomeFindBinding)DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_find, null, false, bindingComponent);
  }

  @NonNull
  public static UiFragmentHomeFindBinding bind(@NonNull View view) {
    // Uses the default component, like the other overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentHomeFindBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated ui_fragment_home_find layout.
    return (UiFragmentHomeFindBinding)bind(bindingComponent, view, R.layout.ui_fragment_home_find);
  }
}
