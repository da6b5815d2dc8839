/*
 * Gives typed access to the views of the new_activity_release_book layout and holds one
 * click-listener variable. Callers get an instance from inflate, which inflates the layout through
 * DataBindingUtil, or from bind, which wraps a view already inflated from that layout. Overloads
 * without a DataBindingComponent pass DataBindingUtil's default one. The constructor receives the
 * resolved views from a subclass and keeps them in the public fields. The listener lives in
 * mOnClick, which is written through the abstract setOnClick and read by getOnClick.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the new_activity_release_book layout. Each view with an id is a final field,
 * assigned once in the constructor; the variables are set through their setters.
 */
public abstract class NewActivityReleaseBookBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final EditText etBookNum;

  @NonNull
  public final EditText etMaxNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llBooknum;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llMaxnum;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvStart;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes the views already cast, in exactly this parameter order. Changing the
   * order or count here needs the same change in its super call, or views of the same type, such
   * as the four EditTexts, would silently land in the wrong fields.
   */
  protected NewActivityReleaseBookBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btSave, ImageView btnLeft, EditText etBookNum, EditText etMaxNum, EditText etPrice, EditText etRemark, LinearLayout llBooknum, LinearLayout llGoods, LinearLayout llMaxnum, TextView tvEnd, TextView tvGoods, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btnLeft = btnLeft;
    this.etBookNum = etBookNum;
    this.etMaxNum = etMaxNum;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.llBooknum = llBooknum;
    this.llGoods = llGoods;
    this.llMaxnum = llMaxnum;
    this.tvEnd = tvEnd;
    this.tvGoods = tvGoods;
    this.tvStart = tvStart;
  }

  /**
   * Implementations store the listener and schedule a rebind that sets it on the clickable views.
   * Passing null clears the listener on those views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static NewActivityReleaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component, for callers that have no custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityReleaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding DataBindingUtil builds, and the cast expects that
    // binding to be this type. With attachToRoot false, root only supplies layout parameters.
    return (NewActivityReleaseBookBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_release_book, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewActivityReleaseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityReleaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and leaves the view unattached, so the caller must add the returned
    // root to a hierarchy.
    return (NewActivityReleaseBookBinding)DataBindingUtil.inflate(inflater, R.layout.new_activity_release_book, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityReleaseBookBinding bind(@NonNull View view) {
    // Reuses the default component. The view must already have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityReleaseBookBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated new_activity_release_book layout.
    return (NewActivityReleaseBookBinding)bind(bindingComponent, view, R.layout.new_activity_release_book);
  }
}
