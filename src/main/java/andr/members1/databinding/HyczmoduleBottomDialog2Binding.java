/*
 * Typed view holder for the hyczmodule_bottom_dialog2 layout. The recycler and five text views are
 * stored in final fields, and the static inflate and bind methods create an instance or attach one
 * through DataBindingUtil. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every path passes this layout's resource id, which is
 * what selects the concrete subclass.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class HyczmoduleBottomDialog2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCountNum;

  @NonNull
  public final TextView tvSk;

  @NonNull
  public final TextView tvTypeNum;

  /**
   * The views arrive already cast by the concrete subclass. Java requires the super call to
   * precede the field assignments.
   */
  protected HyczmoduleBottomDialog2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView tvCancel, TextView tvClean,
      TextView tvCountNum, TextView tvSk, TextView tvTypeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvClean = tvClean;
    this.tvCountNum = tvCountNum;
    this.tvSk = tvSk;
    this.tvTypeNum = tvTypeNum;
  }

  @NonNull
  public static HyczmoduleBottomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyczmoduleBottomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Delegates with the dialog layout id. If attachToRoot is true the tree is added to root; if
    // false, root only supplies the layout parameters.
    return (HyczmoduleBottomDialog2Binding)DataBindingUtil.<HyczmoduleBottomDialog2Binding>inflate(inflater, R.layout.hyczmodule_bottom_dialog2, root, attachToRoot, component);
  }

  @Nullable
  public static HyczmoduleBottomDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyczmoduleBottomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false yield a detached root, which the caller must place itself by way of
    // getRoot().
    return (HyczmoduleBottomDialog2Binding)DataBindingUtil.<HyczmoduleBottomDialog2Binding>inflate(inflater, R.layout.hyczmodule_bottom_dialog2,
              null, false, component);
  }

  @NonNull
  public static HyczmoduleBottomDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyczmoduleBottomDialog2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from this layout, through the base ViewDataBinding lookup
    // keyed by the layout id.
    return (HyczmoduleBottomDialog2Binding)bind(component, view, R.layout.hyczmodule_bottom_dialog2);
  }
}
