/*
 * Gives typed access to the views of the new_fragment_pre_card layout and to one bindable adapter
 * variable. The static inflate and bind methods pass the layout resource to DataBindingUtil or to
 * the base class bind, then cast the binding that comes back to this type. Overloads that take no
 * DataBindingComponent use the default component. The nine view fields are set once in the
 * constructor and are never reassigned. The adapter is kept in mAdapter and is written only
 * through the abstract setAdapter.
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
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class NewFragmentPreCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnIssue;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final Tab tab;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing field for getAdapter; subclasses assign it in setAdapter, and it stays null until that
   * method is called.
   */
  @Bindable
  protected BaseAdapter mAdapter;

  /**
   * The views arrive already looked up from the inflated layout, so every field is set before the
   * constructor returns; _localFieldCount goes straight to the base class.
   */
  protected NewFragmentPreCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnDetail, Button btnIssue, LinearLayout llBottom,
      LinearLayout llTab, Tab tab, SegmentTabLayout tabLayout, TextView tvAll, TextView tvDate,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnIssue = btnIssue;
    this.llBottom = llBottom;
    this.llTab = llTab;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.tvDate = tvDate;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding implements this and decides whether storing a new adapter also causes a
   * rebind.
   */
  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static NewFragmentPreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentPreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout resource produces a binding of this class; passing a
    // different layout id would end in a ClassCastException here.
    return (NewFragmentPreCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_pre_card, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewFragmentPreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentPreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // layout params from its XML are not applied.
    return (NewFragmentPreCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_pre_card, null, false, bindingComponent);
  }

  @NonNull
  public static NewFragmentPreCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentPreCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated instead of inflating a new one; the view must come
    // from new_fragment_pre_card for the cast to succeed.
    return (NewFragmentPreCardBinding)bind(bindingComponent, view, R.layout.new_fragment_pre_card);
  }
}
