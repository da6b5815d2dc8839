/*
 * Declares the binding contract for the book-project edit layout, R.layout.new_activity_edit_book.
 * It holds final references to the layout's views, each handed in once through the constructor,
 * plus two bindable variables: the screen's activity and the BookProjectBean whose values fill the
 * form. Every static inflate overload ends in DataBindingUtil.inflate with this layout id, and the
 * bind overloads wrap a view that is already inflated. Overloads without a DataBindingComponent
 * use DataBindingUtil.getDefaultComponent(). The abstract setters are implemented by the concrete
 * subclass, while the getters here only return the stored fields.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.BookProjectBean;
import andr.members2.ui.activity.New_EditBookActivity;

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

public abstract class NewActivityEditBookBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etBookNum;

  @NonNull
  public final EditText etLimitNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final View ivArrow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChooseGoods;

  @NonNull
  public final LinearLayout rlBookNum;

  @NonNull
  public final LinearLayout rlLimitNum;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoods1;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStart;

  /**
   * Kept so the concrete binding can route clicks from several views to this activity; it changes
   * only through setActivity.
   */
  @Bindable
  protected New_EditBookActivity mActivity;

  /**
   * Source of the values written into the form's text fields on each rebind; it changes only
   * through setBean.
   */
  @Bindable
  protected BookProjectBean mBean;

  /**
   * The base class stores localFieldCount as the number of observable fields it watches. The view
   * arguments arrive already located in the inflated tree, so this constructor only stores them
   * and does no lookup.
   */
  protected NewActivityEditBookBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnDelete, Button btnSave, EditText etBookNum, EditText etLimitNum,
      EditText etPrice, EditText etRemark, View ivArrow, LinearLayout llBottom,
      LinearLayout llChooseGoods, LinearLayout rlBookNum, LinearLayout rlLimitNum, Tab tab,
      TextView tvBookNum, TextView tvDate, TextView tvEnd, TextView tvGoods, TextView tvGoods1,
      TextView tvLimitNum, TextView tvPrice, TextView tvRemark, TextView tvStart) {
    super(bindingComponent, root, localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etBookNum = etBookNum;
    this.etLimitNum = etLimitNum;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.ivArrow = ivArrow;
    this.llBottom = llBottom;
    this.llChooseGoods = llChooseGoods;
    this.rlBookNum = rlBookNum;
    this.rlLimitNum = rlLimitNum;
    this.tab = tab;
    this.tvBookNum = tvBookNum;
    this.tvDate = tvDate;
    this.tvEnd = tvEnd;
    this.tvGoods = tvGoods;
    this.tvGoods1 = tvGoods1;
    this.tvLimitNum = tvLimitNum;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvStart = tvStart;
  }

  /**
   * The implementation must record that the activity changed and schedule a rebind; storing
   * mActivity alone would not refresh the listeners.
   */
  public abstract void setActivity(@Nullable New_EditBookActivity activity);

  @Nullable
  public New_EditBookActivity getActivity() {
    return mActivity;
  }

  public abstract void setBean(@Nullable BookProjectBean bean);

  @Nullable
  public BookProjectBean getBean() {
    return mBean;
  }

  /**
   * Delegates with the default component, so callers that need no custom binding adapters can use
   * this overload.
   */
  @NonNull
  public static NewActivityEditBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityEditBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<NewActivityEditBookBinding>inflate(inflater, R.layout.new_activity_edit_book, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the layout's root keeps no parent-derived layout params until it
   * is added to a container.
   */
  @Nullable
  public static NewActivityEditBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityEditBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null root with attachToRoot false returns the layout's own root view, which the
    // caller attaches later.
    return DataBindingUtil.<NewActivityEditBookBinding>inflate(inflater, R.layout.new_activity_edit_book, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityEditBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to be the root of this layout; the layout id tells the binding
   * lookup which binding class to create.
   */
  @NonNull
  public static NewActivityEditBookBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewActivityEditBookBinding)bind(bindingComponent, view, R.layout.new_activity_edit_book);
  }
}
