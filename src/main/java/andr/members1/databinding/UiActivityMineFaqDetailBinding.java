/*
 * Holds typed references to two TextViews, tvAnswer and tvQuestion, of the
 * ui_activity_mine_faq_detail layout, with no variables and no included layouts. The static
 * inflate and bind overloads pass this layout id to DataBindingUtil.inflate or
 * ViewDataBinding.bind and cast the result. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class UiActivityMineFaqDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  protected UiActivityMineFaqDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAnswer, TextView tvQuestion) {
    // The local field count given by the subclass sizes the parent's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static UiActivityMineFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMineFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return (UiActivityMineFaqDetailBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_mine_faq_detail, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiActivityMineFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMineFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached.
    return (UiActivityMineFaqDetailBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_mine_faq_detail, null, false, bindingComponent);
  }

  @NonNull
  public static UiActivityMineFaqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMineFaqDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view of this layout.
    return (UiActivityMineFaqDetailBinding)bind(bindingComponent, view, R.layout.ui_activity_mine_faq_detail);
  }
}
