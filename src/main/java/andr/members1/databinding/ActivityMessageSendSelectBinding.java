/*
 * Gives typed access to the recycler and tab views of the activity_message_send_select layout. It
 * declares no variables, so nothing here is rebound after inflation. Each inflate and bind entry
 * point passes this layout's id to DataBindingUtil, substitutes the default component when none is
 * given, and casts the result to this type.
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
import com.aspsine.irecyclerview.IRecyclerView;

/**
 * Binding for the activity_message_send_select layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class ActivityMessageSendSelectBinding extends ViewDataBinding {
  @NonNull
  public final IRecyclerView recycler;

  @NonNull
  public final Tab tab;

  protected ActivityMessageSendSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IRecyclerView recycler, Tab tab) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tab = tab;
  }

  @NonNull
  public static ActivityMessageSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters. The cast
    // relies on DataBindingUtil choosing a subclass of this type for the layout id.
    return (ActivityMessageSendSelectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_message_send_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMessageSendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the returned root is detached and has no parent layout parameters.
    return (ActivityMessageSendSelectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_message_send_select, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMessageSendSelectBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageSendSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_message_send_select layout.
    return (ActivityMessageSendSelectBinding)bind(bindingComponent, view, R.layout.activity_message_send_select);
  }
}
