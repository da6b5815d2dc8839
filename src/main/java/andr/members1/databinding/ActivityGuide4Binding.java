/*
 * An abstract binding for the activity_guide4 layout, holding its one button and an optional click
 * listener. All the inflate overloads end in DataBindingUtil.inflate with this layout id, and the
 * bind overloads attach to a view that is already inflated. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). Subclasses implement setOnClick, which is the only
 * path by which the listener reaches the button.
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

/**
 * Binding for the activity_guide4 layout. Each view with an id is a final field, assigned once in
 * the constructor; the variables are set through their setters.
 */
public abstract class ActivityGuide4Binding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityGuide4Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  /**
   * Implementations store the listener and schedule the view update, so the button does not change
   * at once.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the listener last given to setOnClick, or null if none was set.
    return mOnClick;
  }

  @NonNull
  public static ActivityGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root only lends layout params unless attachToRoot is true. With false, the caller must add
    // the returned root view itself.
    return (ActivityGuide4Binding)DataBindingUtil.inflate(inflater, R.layout.activity_guide4, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no parent layout params and is not attached
    // anywhere.
    return (ActivityGuide4Binding)DataBindingUtil.inflate(inflater, R.layout.activity_guide4, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGuide4Binding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters come from that global setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuide4Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_guide4 layout.
    return (ActivityGuide4Binding)bind(bindingComponent, view, R.layout.activity_guide4);
  }
}
