/*
 * Gives typed access to the views of activity_generalize_my_client, through static factories that
 * inflate the layout or wrap an existing root. Each overload without a DataBindingComponent
 * forwards to its counterpart with DataBindingUtil.getDefaultComponent(). The counterpart passes
 * this layout's resource id to DataBindingUtil.inflate or ViewDataBinding.bind and casts the
 * result. No bindable variables are declared, so only the view fields are exposed.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_generalize_my_client layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class ActivityGeneralizeMyClientBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvCount;

  /**
   * Subclasses pass the views found in the inflated tree; _localFieldCount goes to ViewDataBinding
   * and is 0 from the implementation, which observes no fields.
   */
  protected ActivityGeneralizeMyClientBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout smartRefreshLayout, Tab tab, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab = tab;
    this.tvCount = tvCount;
  }

  /**
   * Forwards with the default component.
   */
  @NonNull
  public static ActivityGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class mapped to
    // activity_generalize_my_client; with attachToRoot false, root only supplies layout
    // parameters.
    return (ActivityGeneralizeMyClientBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_my_client, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attaching, so the caller must add binding.getRoot() to a
    // hierarchy, for example through setContentView.
    return (ActivityGeneralizeMyClientBinding)DataBindingUtil.inflate(inflater, R.layout.activity_generalize_my_client, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralizeMyClientBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralizeMyClientBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_generalize_my_client layout.
    return (ActivityGeneralizeMyClientBinding)bind(bindingComponent, view, R.layout.activity_generalize_my_client);
  }
}
