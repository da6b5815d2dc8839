/*
 * Exposes the views of the hyczmodule_activity_jc_card layout as typed final fields, and offers
 * static methods that inflate the layout or bind an existing view to it. Every factory path ends
 * in DataBindingUtil or ViewDataBinding, which build the concrete subclass and pass the views it
 * located to the protected constructor. The overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), so any process-wide default component applies to them.
 * Each field is assigned once in the constructor and never changes afterwards.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.MoneyEditText;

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

public abstract class HyczmoduleActivityJcCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkMsg;

  @NonNull
  public final CheckBox checkPrint;

  @NonNull
  public final MoneyEditText edZs;

  @NonNull
  public final ImageView imgEditMoney;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llChooseStaff;

  @NonNull
  public final LinearLayout llJfChoose;

  @NonNull
  public final LinearLayout llJz;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvJfbl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText tvRemarke;

  @NonNull
  public final TextView tvStaffList;

  @NonNull
  public final TextView tvYuEr;

  /**
   * Receives the views already located and cast by the concrete subclass. _localFieldCount is the
   * number of observable fields the base class tracks. The super call has to come first, so the
   * base class holds the root before any field is set.
   */
  protected HyczmoduleActivityJcCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CheckBox checkMsg, CheckBox checkPrint,
      MoneyEditText edZs, ImageView imgEditMoney, ImageView imgIcon, LinearLayout llChooseStaff,
      LinearLayout llJfChoose, LinearLayout llJz, RecyclerView recycler, TextView tvCount,
      TextView tvJe, TextView tvJf, TextView tvJfbl, TextView tvName, EditText tvRemarke,
      TextView tvStaffList, TextView tvYuEr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.checkMsg = checkMsg;
    this.checkPrint = checkPrint;
    this.edZs = edZs;
    this.imgEditMoney = imgEditMoney;
    this.imgIcon = imgIcon;
    this.llChooseStaff = llChooseStaff;
    this.llJfChoose = llJfChoose;
    this.llJz = llJz;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.tvJe = tvJe;
    this.tvJf = tvJf;
    this.tvJfbl = tvJfbl;
    this.tvName = tvName;
    this.tvRemarke = tvRemarke;
    this.tvStaffList = tvStaffList;
    this.tvYuEr = tvYuEr;
  }

  @NonNull
  public static HyczmoduleActivityJcCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // the layout parameters and the caller attaches the tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyczmoduleActivityJcCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HyczmoduleActivityJcCardBinding)DataBindingUtil.<HyczmoduleActivityJcCardBinding>inflate(inflater, R.layout.hyczmodule_activity_jc_card, root, attachToRoot, component);
  }

  @Nullable
  public static HyczmoduleActivityJcCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyczmoduleActivityJcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (HyczmoduleActivityJcCardBinding)DataBindingUtil.<HyczmoduleActivityJcCardBinding>inflate(inflater, R.layout.hyczmodule_activity_jc_card,
              null, false, component);
  }

  @NonNull
  public static HyczmoduleActivityJcCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyczmoduleActivityJcCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Goes through the base ViewDataBinding lookup, which selects the concrete binding by this
    // layout resource id and the view's tag.
    return (HyczmoduleActivityJcCardBinding)bind(component, view, R.layout.hyczmodule_activity_jc_card);
  }
}
