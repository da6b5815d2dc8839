/*
 * Exposes the two id'd views of new_activity_show_picture, a ConstraintLayout and an ImageView,
 * plus static factories that inflate the layout or bind an existing root. The layout has no
 * variables, so a caller sets the picture on imageView directly. Every factory ends in
 * DataBindingUtil or the base bind call, which create the subclass and pass the found views into
 * the protected constructor.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Binding for the new_activity_show_picture layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class NewActivityShowPictureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ImageView imageView;

  /**
   * Parameter order is constrain then imageView; the subclass supplies them from slots 2 and 1.
   */
  protected NewActivityShowPictureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constrain, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrain = constrain;
    this.imageView = imageView;
  }

  @NonNull
  public static NewActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root; the cast holds because this
    // layout id yields this binding's subclass.
    return (NewActivityShowPictureBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_show_picture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, so layout params on the layout's root are not resolved and
    // the caller must add the view.
    return (NewActivityShowPictureBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_show_picture, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityShowPictureBinding bind(@NonNull View view) {
    // Wraps views that already exist under the root rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityShowPictureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_activity_show_picture layout.
    return (NewActivityShowPictureBinding)bind(bindingComponent, view, R.layout.new_activity_show_picture);
  }
}
