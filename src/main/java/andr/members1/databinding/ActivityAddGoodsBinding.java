/*
 * Declares the binding type for the activity_add_goods layout. It holds references to two buttons,
 * a bottom bar, a sliding tab strip with its ViewPager and the included new_toolbar binding, plus
 * one bindable click listener. inflate and bind pass the layout id to the data binding library,
 * which builds the concrete subclass; that subclass fills these fields and applies mOnClick to
 * both buttons.
 */
package andr.members1.databinding;

import andr.members1.R;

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
import android.widget.Button;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Holds the binding of the included new_toolbar layout, not a plain view.
   */
  @NonNull
  public final NewToolbarBinding toolbar;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityAddGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, Button btnDelete, LinearLayout llBottom,
      SlidingTabLayout tabLayout, NewToolbarBinding toolbar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnDelete = btnDelete;
    this.llBottom = llBottom;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's parent, so the toolbar's rebind requests go through this
    // one.
    setContainedBinding(this.toolbar);
    this.vp = vp;
  }

  /**
   * Implemented by the subclass; the listener reaches the buttons only on the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_goods, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return (ActivityAddGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_goods, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddGoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from activity_add_goods; the layout id tells the library which
    // binding to build.
    return (ActivityAddGoodsBinding)bind(bindingComponent, view, R.layout.activity_add_goods);
  }
}
