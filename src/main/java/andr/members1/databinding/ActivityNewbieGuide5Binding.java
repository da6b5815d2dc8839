/*
 * Exposes the two buttons and the mask RelativeLayout of activity_newbie_guide5, plus one click
 * listener variable that is shared by all three views. The static factories fall back to the
 * default DataBindingComponent and cast what DataBindingUtil returns to this type. setOnClick is
 * abstract. The implementation keeps the value in mOnClick and applies it on the next binding
 * pass.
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
import android.widget.RelativeLayout;

/**
 * Binding for the activity_newbie_guide5 layout. Each view with an id is a final field, assigned
 * once in the constructor; the variables are set through their setters.
 */
public abstract class ActivityNewbieGuide5Binding extends ViewDataBinding {
  @NonNull
  public final Button btnBeginUse;

  @NonNull
  public final Button btnQuickStart;

  @NonNull
  public final RelativeLayout rlMask;

  /**
   * Stores the last value given to setOnClick; null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityNewbieGuide5Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBeginUse, Button btnQuickStart, RelativeLayout rlMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeginUse = btnBeginUse;
    this.btnQuickStart = btnQuickStart;
    this.rlMask = rlMask;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; the views receive it
   * only on the next pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Can return a listener the views have not yet received if no pass has run since it was set.
    return mOnClick;
  }

  @NonNull
  public static ActivityNewbieGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewbieGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if DataBindingUtil maps this layout id to a subclass of this type.
    return (ActivityNewbieGuide5Binding)DataBindingUtil.inflate(inflater, R.layout.activity_newbie_guide5, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewbieGuide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewbieGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null root and false give a detached view.
    return (ActivityNewbieGuide5Binding)DataBindingUtil.inflate(inflater, R.layout.activity_newbie_guide5, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewbieGuide5Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewbieGuide5Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_newbie_guide5 layout.
    return (ActivityNewbieGuide5Binding)bind(bindingComponent, view, R.layout.activity_newbie_guide5);
  }
}
