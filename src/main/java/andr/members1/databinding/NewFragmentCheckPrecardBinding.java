/*
 * Declares the typed view holder for the new_fragment_check_precard layout. It exposes btnCommit,
 * tab and tvNum, and holds a click listener and a PreCardIssueBean as bindable variables. The
 * setters are abstract, so a subclass decides how a new value reaches the views, while the getters
 * just return the stored fields. The inflate and bind overloads hand the layout id to
 * DataBindingUtil or ViewDataBinding.bind, cast the result to this type, and use the default
 * DataBindingComponent when none is given.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.PreCardIssueBean;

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
import android.widget.TextView;

public abstract class NewFragmentCheckPrecardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvNum;

  /**
   * Set through setOnClick; null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected PreCardIssueBean mBean;

  /**
   * Takes views the subclass has already pulled out of its bindings array.
   */
  protected NewFragmentCheckPrecardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, Tab tab, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.tab = tab;
    this.tvNum = tvNum;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setBean(@Nullable PreCardIssueBean bean);

  @Nullable
  public PreCardIssueBean getBean() {
    return mBean;
  }

  @NonNull
  public static NewFragmentCheckPrecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentCheckPrecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewFragmentCheckPrecardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_check_precard, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewFragmentCheckPrecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentCheckPrecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return (NewFragmentCheckPrecardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_fragment_check_precard, null, false, bindingComponent);
  }

  @NonNull
  public static NewFragmentCheckPrecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentCheckPrecardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses an already inflated tree; the cast fails if that tree's layout is bound to another
    // class.
    return (NewFragmentCheckPrecardBinding)bind(bindingComponent, view, R.layout.new_fragment_check_precard);
  }
}
