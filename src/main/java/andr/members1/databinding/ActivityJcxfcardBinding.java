/*
 * Holds typed handles to thirteen views of the activity_jcxfcard layout and provides the inflate
 * and bind factories for it. It declares no bindable variables, so callers work with these views
 * directly. The constructor only stores the views that the concrete subclass passes in. Every
 * factory overload ends in DataBindingUtil with R.layout.activity_jcxfcard and casts the result to
 * this type.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityJcxfcardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final CheckBox checkMsg;
  @NonNull
  public final CheckBox checkPrint;
  @NonNull
  public final ImageView imgIcon;
  @NonNull
  public final LinearLayout llChooseStaff;
  @NonNull
  public final LinearLayout llDate;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvName;
  /**
   * Typed as EditText rather than TextView, so callers can read and change its editable text
   * directly.
   */
  @NonNull
  public final EditText tvRemarke;
  @NonNull
  public final TextView tvStaffList;
  @NonNull
  public final TextView tvYuEr;
  
  protected ActivityJcxfcardBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnSubmit, CheckBox checkMsg, CheckBox checkPrint,
      ImageView imgIcon, LinearLayout llChooseStaff, LinearLayout llDate,
      RecyclerView recycler, TextView tvCount, TextView tvDate, TextView tvName,
      EditText tvRemarke, TextView tvStaffList, TextView tvYuEr) {
    // localFieldCount comes from the subclass and sizes the base class's table of observable
    // fields.
    super(bindingComponent, root, localFieldCount);
    this.btnSubmit = btnSubmit;
    this.checkMsg = checkMsg;
    this.checkPrint = checkPrint;
    this.imgIcon = imgIcon;
    this.llChooseStaff = llChooseStaff;
    this.llDate = llDate;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRemarke = tvRemarke;
    this.tvStaffList = tvStaffList;
    this.tvYuEr = tvYuEr;
  }

  @NonNull
  public static ActivityJcxfcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJcxfcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root; the cast depends on this layout id
    // mapping to a subclass of this type.
    return (ActivityJcxfcardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_jcxfcard, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityJcxfcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJcxfcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false yields a detached tree that the caller must attach itself.
    return (ActivityJcxfcardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_jcxfcard, null, false, component);
  }

  @NonNull
  public static ActivityJcxfcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJcxfcardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view inflated from activity_jcxfcard; a view from another layout would
    // fail the cast.
    return (ActivityJcxfcardBinding)bind(component, view, R.layout.activity_jcxfcard);
  }
}
