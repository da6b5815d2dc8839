/*
 * Exposes the right-hand LinearLayout, the Tab widget, the tab strip and the view pager of
 * activity_new__sy1 as final fields, plus one bindable click listener. The static inflate and bind
 * methods use the given DataBindingComponent, or the default one when none is passed, and cast
 * what DataBindingUtil returns to this type. Setting the listener is abstract: the implementing
 * class stores it in mListener and schedules a binding pass. getListener only reads the stored
 * value.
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
import android.widget.LinearLayout;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for the activity_new__sy1 layout. Each view with an id is a final field, assigned once
 * in the constructor; the variables are set through their setters.
 */
public abstract class ActivityNewSy1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final Tab tab;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * Holds the last value given to setListener; it is null until set, and a null argument is stored
   * as is.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityNewSy1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRight, Tab tab, SlidingTabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRight = layoutRight;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; the view picks up
   * the listener only on the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Can return a value that has not yet been applied to any view if no binding pass has run
    // since it was set.
    return mListener;
  }

  @NonNull
  public static ActivityNewSy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewSy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if DataBindingUtil maps this layout id to a subclass of this type.
    return (ActivityNewSy1Binding)DataBindingUtil.inflate(inflater, R.layout.activity_new__sy1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewSy1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewSy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returned view is detached: null root, not attached.
    return (ActivityNewSy1Binding)DataBindingUtil.inflate(inflater, R.layout.activity_new__sy1, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewSy1Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewSy1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_new__sy1 layout.
    return (ActivityNewSy1Binding)bind(bindingComponent, view, R.layout.activity_new__sy1);
  }
}
