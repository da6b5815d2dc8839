/*
 * Declares the typed fields and the listener variable of the activity_select_message_template
 * layout: nine LinearLayouts named layout1 to layout9 and a Tab, with static factories that
 * produce an instance. inflate creates the views and their binding together, and bind wraps views
 * that were already inflated. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setListener, and getListener
 * returns the stored value.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Binding for the activity_select_message_template layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class ActivitySelectMessageTemplateBinding extends ViewDataBinding {
  /**
   * Each of the nine layouts is a separate final field set once in the constructor. Adding one
   * means changing this constructor's parameters and the subclass's slot table together.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final LinearLayout layout9;

  @NonNull
  public final Tab tab;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivitySelectMessageTemplateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, LinearLayout layout6, LinearLayout layout7, LinearLayout layout8, LinearLayout layout9, Tab tab) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.tab = tab;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when this layout id resolves to a binding of this type. With a null
    // root, attachToRoot has no parent to attach to.
    return (ActivitySelectMessageTemplateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_message_template, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates the tree detached, with no parent and no attaching.
    return (ActivitySelectMessageTemplateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_message_template, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectMessageTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectMessageTemplateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_select_message_template layout.
    return (ActivitySelectMessageTemplateBinding)bind(bindingComponent, view, R.layout.activity_select_message_template);
  }
}
