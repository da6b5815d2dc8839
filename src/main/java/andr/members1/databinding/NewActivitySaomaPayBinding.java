/*
 * Gives typed access to the views of the new_activity_saoma_pay layout. These are a Button, an
 * EditText, three TextViews, four ImageViews, a RelativeLayout, a RecyclerView and a ZXingView
 * scanner view from the bingoogolapple QR code library. The layout declares no binding variables,
 * so the class has only view fields and no setters. Instances come from inflate, which inflates
 * the layout through DataBindingUtil, or from bind, which wraps a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component.
 */
package andr.members1.databinding;

import andr.members1.R;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Binding for the new_activity_saoma_pay layout. Each view with an id is a final field, assigned
 * once in the constructor.
 */
public abstract class NewActivitySaomaPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView gdBtn;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  /**
   * The binding only holds this reference; nothing here starts or stops the scanner.
   */
  @NonNull
  public final ZXingView zxingview;

  /**
   * The parameter order must match the subclass's super call. Otherwise views of the same type,
   * such as the four ImageViews or the three TextViews, would be swapped without any error.
   */
  protected NewActivitySaomaPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btn, EditText etCode, TextView gdBtn, ImageView imgDelete, ImageView ivKeyboard, ImageView ivScan, ImageView ivSubmit, RelativeLayout rlCar, RecyclerView rv, TextView tvMoney, TextView tvNum, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etCode = etCode;
    this.gdBtn = gdBtn;
    this.imgDelete = imgDelete;
    this.ivKeyboard = ivKeyboard;
    this.ivScan = ivScan;
    this.ivSubmit = ivSubmit;
    this.rlCar = rlCar;
    this.rv = rv;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.zxingview = zxingview;
  }

  @NonNull
  public static NewActivitySaomaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySaomaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding DataBindingUtil builds, and the cast expects this type.
    // With attachToRoot false, root only supplies layout parameters.
    return (NewActivitySaomaPayBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_saoma_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewActivitySaomaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySaomaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy.
    return (NewActivitySaomaPayBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_saoma_pay, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivitySaomaPayBinding bind(@NonNull View view) {
    // Uses the default component. The view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivitySaomaPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_activity_saoma_pay layout.
    return (NewActivitySaomaPayBinding)bind(bindingComponent, view, R.layout.new_activity_saoma_pay);
  }
}
