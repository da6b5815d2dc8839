/*
 * An abstract binding for activity_help_web_view, exposing its WebView as a final field. It
 * declares no variables, so callers use it only to reach the view. The inflate overloads call
 * DataBindingUtil.inflate with this layout id, the bind overloads attach to a view that is already
 * inflated, and the overloads without a component use the default one.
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
 * Binding for the activity_help_web_view layout. Each view with an id is a final field, assigned
 * once in the constructor.
 */
public abstract class ActivityHelpWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  protected ActivityHelpWebViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    // The count is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view.
    return (ActivityHelpWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_help_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view is unattached and has no parent layout params.
    return (ActivityHelpWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_help_web_view, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHelpWebViewBinding bind(@NonNull View view) {
    // Falls back to the global default component for any binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpWebViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_help_web_view layout.
    return (ActivityHelpWebViewBinding)bind(bindingComponent, view, R.layout.activity_help_web_view);
  }
}
