/*
 * Typed view holder for the new_fragment_pre_goods layout, exposing its submit button, bottom bar,
 * tab widgets and pager as final fields. The static inflate and bind overloads pass the layout
 * resource to DataBindingUtil or to the base bind, then cast the result to this type. They use the
 * default DataBindingComponent when none is given. No bindable variable is declared, so callers
 * only read the view fields.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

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

import com.flyco.tablayout.SegmentTabLayout;

public abstract class NewFragmentPreGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Tab tab;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already resolved from the inflated layout; each field is assigned once here
   * and stays fixed for the life of the binding.
   */
  protected NewFragmentPreGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, LinearLayout llBottom, Tab tab,
      SegmentTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llBottom = llBottom;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated hierarchy is added to root; the cast relies on this
    // layout id producing this binding type.
    return (NewFragmentPreGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_pre_goods, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller has to attach getRoot() itself.
    return (NewFragmentPreGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_pre_goods, null, false, bindingComponent);
  }

  @NonNull
  public static NewFragmentPreGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentPreGoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Used for a view already inflated from the same layout; a view from another layout fails the
    // cast.
    return (NewFragmentPreGoodsBinding)bind(bindingComponent, view, R.layout.new_fragment_pre_goods);
  }
}
