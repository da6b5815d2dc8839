/*
 * Gives typed access to the quick expenditure screen's layout, which holds a frame layout and a
 * tab widget as final references set once in the constructor. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_quick_expenditure, and the bind overloads wrap a
 * view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers get instances only through these static
 * factories.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class ActivityQuickExpenditureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Tab tab;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks, and it
   * is passed through unchanged.
   */
  protected ActivityQuickExpenditureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, Tab tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tab = tab;
  }

  @NonNull
  public static ActivityQuickExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because the layout resource maps to this binding type; with attachToRoot
    // true the inflated view is also added to root.
    return (ActivityQuickExpenditureBinding)DataBindingUtil.inflate(inflater, R.layout.activity_quick_expenditure, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityQuickExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view is inflated detached from any
    // parent.
    return (ActivityQuickExpenditureBinding)DataBindingUtil.inflate(inflater, R.layout.activity_quick_expenditure, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityQuickExpenditureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickExpenditureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityQuickExpenditureBinding)bind(bindingComponent, view, R.layout.activity_quick_expenditure);
  }
}
