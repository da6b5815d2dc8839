/*
 * Typed view holder for the view_member_follow_record layout: an add-record LinearLayout, a record
 * LinearLayout and a RecyclerView. The static inflate and bind methods pass this layout's id to
 * the library, which builds ViewMemberFollowRecordBindingImpl. That subclass finds the views and
 * stores them in the final fields. Overloads without a component fall back to DataBindingUtil's
 * default.
 */
package andr.members1.databinding;

import andr.members1.R;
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
import android.widget.LinearLayout;

/**
 * Binding for the view_member_follow_record layout. Each view with an id is a final field,
 * assigned once in the constructor.
 */
public abstract class ViewMemberFollowRecordBinding extends ViewDataBinding {
  /**
   * The LinearLayout with id llAddRecord, taken from slot 2.
   */
  @NonNull
  public final LinearLayout llAddRecord;

  /**
   * The LinearLayout with id ll_record, taken from slot 1.
   */
  @NonNull
  public final LinearLayout llRecord;

  /**
   * RecyclerView rvFollow from slot 3. Its adapter and layout manager are left to the caller,
   * since the binding sets nothing on it.
   */
  @NonNull
  public final RecyclerView rvFollow;

  /**
   * Takes views already located by the subclass; _localFieldCount is the observed-field count
   * given to ViewDataBinding, 0 from the Impl.
   */
  protected ViewMemberFollowRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddRecord, LinearLayout llRecord, RecyclerView rvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddRecord = llAddRecord;
    this.llRecord = llRecord;
    this.rvFollow = rvFollow;
  }

  @NonNull
  public static ViewMemberFollowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null until DataBindingUtil.setDefaultComponent is
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberFollowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library creates the Impl registered for this layout id, so the cast holds.
    return (ViewMemberFollowRecordBinding)DataBindingUtil.inflate(inflater, R.layout.view_member_follow_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMemberFollowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberFollowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are ignored
    // until it is added somewhere.
    return (ViewMemberFollowRecordBinding)DataBindingUtil.inflate(inflater, R.layout.view_member_follow_record, null, false, bindingComponent);
  }

  @NonNull
  public static ViewMemberFollowRecordBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberFollowRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated view_member_follow_record layout.
    return (ViewMemberFollowRecordBinding)bind(bindingComponent, view, R.layout.view_member_follow_record);
  }
}
