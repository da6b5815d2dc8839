/*
 * Declares the typed view holder for the new_fragment_check_precard1 layout. It exposes four views
 * with ids as public final fields and keeps three bindable variables: a click listener, a
 * PreCardCheckBean and a PreCardBean. Their setters are abstract, so a subclass decides how a new
 * value turns into view updates, while each getter just returns the stored field. The static
 * inflate and bind methods hand the layout id to DataBindingUtil or ViewDataBinding.bind and cast
 * the result, so they work only when that layout is backed by this binding type. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.PreCardBean;
import andr.members2.bean.dianpu.PreCardCheckBean;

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
import android.widget.LinearLayout;

public abstract class NewFragmentCheckPrecard1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llUseNum;

  @NonNull
  public final Tab tab;

  /**
   * The listener a subclass attaches to btnCommit; null until setOnClick is called.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected PreCardCheckBean mBean;

  @Bindable
  protected PreCardBean mCardBean;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable objects it may track.
   */
  protected NewFragmentCheckPrecard1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, LinearLayout llStatus, LinearLayout llUseNum,
      Tab tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.llStatus = llStatus;
    this.llUseNum = llUseNum;
    this.tab = tab;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching views
   * directly.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setBean(@Nullable PreCardCheckBean bean);

  @Nullable
  public PreCardCheckBean getBean() {
    return mBean;
  }

  public abstract void setCardBean(@Nullable PreCardBean cardBean);

  @Nullable
  public PreCardBean getCardBean() {
    return mCardBean;
  }

  @NonNull
  public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is unchecked, so a layout bound to another binding class throws ClassCastException
    // here.
    return (NewFragmentCheckPrecard1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_check_precard1, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewFragmentCheckPrecard1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_check_precard1, null, false, bindingComponent);
  }

  @NonNull
  public static NewFragmentCheckPrecard1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentCheckPrecard1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view tree instead of inflating a new one.
    return (NewFragmentCheckPrecard1Binding)bind(bindingComponent, view, R.layout.new_fragment_check_precard1);
  }
}
