/*
 * Defines typed handles to the views of the servicemodule_hyhfdetails layout and the static entry
 * points that create a binding for it. Each inflate or bind overload passes the layout id and a
 * DataBindingComponent to the data-binding library, then casts the result to this abstract type.
 * The subclass ServicemoduleHyhfdetailsBindingImpl locates the views and passes them to the
 * protected constructor. That constructor sets all eighteen public fields once, so callers can
 * read them as soon as inflate or bind returns.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ServicemoduleHyhfdetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edRemarke;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvAvgXf;

  @NonNull
  public final TextView tvCurrentXfDate;

  @NonNull
  public final TextView tvGoodsCs;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvMaxXf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAll;

  @NonNull
  public final TextView tvPayCount;

  /**
   * This field is declared as an ImageView even though its name starts with tv. The subclass casts
   * slot 6 to ImageView to match, so changing the view type in the layout means changing both
   * places.
   */
  @NonNull
  public final ImageView tvPhoneCall;

  @NonNull
  public final TextView tvStoreJf;

  @NonNull
  public final TextView tvStoreMoney;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitEmp;

  /**
   * The argument order must match the parameter list exactly. Many neighbouring parameters are
   * TextViews, so a swapped pair would still compile and would quietly bind the wrong view.
   */
  protected ServicemoduleHyhfdetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edRemarke, ImageView imgGoods, ImageView imgIcon,
      TextView tvAvgXf, TextView tvCurrentXfDate, TextView tvGoodsCs, TextView tvGoodsName,
      TextView tvLastTime, TextView tvMaxXf, TextView tvName, TextView tvPayAll,
      TextView tvPayCount, ImageView tvPhoneCall, TextView tvStoreJf, TextView tvStoreMoney,
      TextView tvSubmit, TextView tvTime, TextView tvVisitEmp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edRemarke = edRemarke;
    this.imgGoods = imgGoods;
    this.imgIcon = imgIcon;
    this.tvAvgXf = tvAvgXf;
    this.tvCurrentXfDate = tvCurrentXfDate;
    this.tvGoodsCs = tvGoodsCs;
    this.tvGoodsName = tvGoodsName;
    this.tvLastTime = tvLastTime;
    this.tvMaxXf = tvMaxXf;
    this.tvName = tvName;
    this.tvPayAll = tvPayAll;
    this.tvPayCount = tvPayCount;
    this.tvPhoneCall = tvPhoneCall;
    this.tvStoreJf = tvStoreJf;
    this.tvStoreMoney = tvStoreMoney;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvVisitEmp = tvVisitEmp;
  }

  @NonNull
  public static ServicemoduleHyhfdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHyhfdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root. The cast holds only while
    // servicemodule_hyhfdetails is the data-binding layout that yields this type.
    return (ServicemoduleHyhfdetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.servicemodule_hyhfdetails, root, attachToRoot, component);
  }

  @Nullable
  public static ServicemoduleHyhfdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHyhfdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This overload inflates with no parent and does not attach the result. The caller must add
    // binding.getRoot() to a view tree itself.
    return (ServicemoduleHyhfdetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.servicemodule_hyhfdetails, null, false, component);
  }

  @NonNull
  public static ServicemoduleHyhfdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServicemoduleHyhfdetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind with this layout id to wrap a view that was already
    // inflated from that layout.
    return (ServicemoduleHyhfdetailsBinding)bind(component, view, R.layout.servicemodule_hyhfdetails);
  }
}
