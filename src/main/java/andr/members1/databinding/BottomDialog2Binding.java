/*
 * Gives typed access to thirteen views of the bottom_dialog2 layout: a grid, a frame, an image,
 * three linear layouts and seven text views. inflate creates the layout, and bind wraps a view
 * already built from it. Each path reaches DataBindingUtil with R.layout.bottom_dialog2, and the
 * binding returned already holds every view. No binding variables are declared, so callers set the
 * views' content and listeners themselves through these fields.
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
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the bottom_dialog2 layout. Each view with an id is a final field, assigned once in
 * the constructor.
 */
public abstract class BottomDialog2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameSure;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgUseJf;

  @NonNull
  public final LinearLayout llDx;

  @NonNull
  public final LinearLayout llDxSetting;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final TextView tvAllJf;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDkje;

  @NonNull
  public final TextView tvDkjf;

  @NonNull
  public final TextView tvSk;

  @NonNull
  public final TextView tvYs;

  /**
   * Takes the views in alphabetical field-name order and stores each once. Eight parameters are
   * TextView or LinearLayout of the same type, so a caller passing them out of order compiles and
   * silently mixes up fields. _localFieldCount tells ViewDataBinding how many observed fields to
   * track.
   */
  protected BottomDialog2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameSure, GridView gridView, ImageView imgUseJf, LinearLayout llDx, LinearLayout llDxSetting, LinearLayout llHeight, TextView tvAllJf, TextView tvCancel, TextView tvDes1, TextView tvDkje, TextView tvDkjf, TextView tvSk, TextView tvYs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameSure = frameSure;
    this.gridView = gridView;
    this.imgUseJf = imgUseJf;
    this.llDx = llDx;
    this.llDxSetting = llDxSetting;
    this.llHeight = llHeight;
    this.tvAllJf = tvAllJf;
    this.tvCancel = tvCancel;
    this.tvDes1 = tvDes1;
    this.tvDkje = tvDkje;
    this.tvDkjf = tvDkjf;
    this.tvSk = tvSk;
    this.tvYs = tvYs;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new views are added to root at once. The returned binding still
   * refers to the inflated layout's own views.
   */
  @NonNull
  public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (BottomDialog2Binding)DataBindingUtil.inflate(inflater, R.layout.bottom_dialog2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attaching: the caller must place the root view itself, and it carries no
   * layout parameters from a parent.
   */
  @NonNull
  public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (BottomDialog2Binding)DataBindingUtil.inflate(inflater, R.layout.bottom_dialog2, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view with the default component instead of inflating.
   */
  @NonNull
  public static BottomDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomDialog2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated bottom_dialog2 layout.
    return (BottomDialog2Binding)bind(bindingComponent, view, R.layout.bottom_dialog2);
  }
}
