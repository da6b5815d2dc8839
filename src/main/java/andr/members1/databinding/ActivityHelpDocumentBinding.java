/*
 * An abstract binding for activity_help_document, holding two LinearLayout rows and a click
 * listener variable. The constructor stores both rows once. The listener reaches them only through
 * the subclass's setOnClick and its later binding pass. The inflate and bind overloads call
 * DataBindingUtil with this layout id, and those that take no component use the default one.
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
import android.widget.LinearLayout;

/**
 * Binding for the activity_help_document layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityHelpDocumentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llSpjc;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityHelpDocumentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHelp, LinearLayout llSpjc) {
    // The count is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHelp = llHelp;
    this.llSpjc = llSpjc;
  }

  /**
   * Implementations store the listener and schedule a rebind. Both rows then get it at the next
   * pass, or lose it if it is null.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the listener last set, or null if none was.
    return mOnClick;
  }

  @NonNull
  public static ActivityHelpDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout params and the caller attaches the view.
    return (ActivityHelpDocumentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_help_document, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return (ActivityHelpDocumentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_help_document, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHelpDocumentBinding bind(@NonNull View view) {
    // Uses the global default component for any binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpDocumentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_help_document layout.
    return (ActivityHelpDocumentBinding)bind(bindingComponent, view, R.layout.activity_help_document);
  }
}
