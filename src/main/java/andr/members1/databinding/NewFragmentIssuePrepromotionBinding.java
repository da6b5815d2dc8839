/*
 * Gives typed access to the thirteen id-bearing views of the new_fragment_issue_prepromotion
 * layout and holds two bindable variables, a click listener and a PrePromotionCheckBean. Callers
 * get an instance from inflate, which builds the view tree, or from bind, which wraps a root that
 * is already inflated. Both paths go through DataBindingUtil and end in the concrete
 * NewFragmentIssuePrepromotionBindingImpl, which finds the views and passes them to the
 * constructor here. Variables are written through the abstract setters, which the Impl implements,
 * and are read back through the getters from the protected fields.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.PrePromotionCheckBean;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the new_fragment_issue_prepromotion layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class NewFragmentIssuePrepromotionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCaption;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark1;

  @NonNull
  public final EditText etRemark2;

  @NonNull
  public final EditText etRemark3;

  @NonNull
  public final LinearLayout llBeginDate;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvEndDate;

  /**
   * Listener written by setOnClick. The Impl's executeBindings attaches it to llBeginDate,
   * llEndDate and btnCommit, so one listener serves all three views and must tell them apart by
   * the view it is given.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Bean written by setBean. The Impl stores it and reports the change, but its executeBindings
   * reads no part of it, so setting it changes no view.
   */
  @Bindable
  protected PrePromotionCheckBean mBean;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   * Each view argument must be the view whose id matches the field's name.
   */
  protected NewFragmentIssuePrepromotionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditText etAddress, EditText etCaption, EditText etPhone, EditText etRemark1, EditText etRemark2, EditText etRemark3, LinearLayout llBeginDate, LinearLayout llBg, LinearLayout llEndDate, Tab tab, TextView tvBeginDate, TextView tvEndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etAddress = etAddress;
    this.etCaption = etCaption;
    this.etPhone = etPhone;
    this.etRemark1 = etRemark1;
    this.etRemark2 = etRemark2;
    this.etRemark3 = etRemark3;
    this.llBeginDate = llBeginDate;
    this.llBg = llBg;
    this.llEndDate = llEndDate;
    this.tab = tab;
    this.tvBeginDate = tvBeginDate;
    this.tvEndDate = tvEndDate;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  /**
   * Returns the stored listener; reading it neither rebinds nor checks that the listener has been
   * applied to the views yet.
   */
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setBean(@Nullable PrePromotionCheckBean Bean);

  /**
   * Returns whatever setBean last stored, or null before any call.
   */
  @Nullable
  public PrePromotionCheckBean getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the layout is added to root
   * as its child.
   */
  @NonNull
  public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id is fixed to new_fragment_issue_prepromotion, whose
   * binding class is this one.
   */
  @NonNull
  public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewFragmentIssuePrepromotionBinding)DataBindingUtil.inflate(inflater, R.layout.new_fragment_issue_prepromotion, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attaching, so the root element's layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewFragmentIssuePrepromotionBinding)DataBindingUtil.inflate(inflater, R.layout.new_fragment_issue_prepromotion, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view; no views are created, only looked up.
   */
  @NonNull
  public static NewFragmentIssuePrepromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentIssuePrepromotionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_fragment_issue_prepromotion layout.
    return (NewFragmentIssuePrepromotionBinding)bind(bindingComponent, view, R.layout.new_fragment_issue_prepromotion);
  }
}
