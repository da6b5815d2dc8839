/*
 * Declares the binding type for the report base list layout. It holds fifteen views and the
 * included title-bar binding as public final fields, plus a bindable click listener. The setter
 * for that listener is abstract, so the concrete subclass decides how a new listener is marked
 * dirty and applied. The static inflate and bind overloads all end in DataBindingUtil with the
 * ui_activity_report_base_list layout id.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UiActivityReportBaseListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llContain;
  @NonNull
  public final LinearLayout llDate;
  @NonNull
  public final UiTitleBarSearchBinding llTitleBar;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final RelativeLayout rlGoodsNum;
  @NonNull
  public final RelativeLayout rlNum;
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final Tab tab;
  @NonNull
  public final TextView tvDateEnd;
  @NonNull
  public final TextView tvDateStart;
  @NonNull
  public final TextView tvGoodsNum;
  @NonNull
  public final TextView tvGoodsNumName;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvMoneyName;
  @NonNull
  public final TextView tvNum;
  @NonNull
  public final TextView tvNumName;
  @Bindable
  protected View.OnClickListener mListener;

  protected UiActivityReportBaseListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llContain, LinearLayout llDate, UiTitleBarSearchBinding llTitleBar,
      RecyclerView recycler, RelativeLayout rlGoodsNum, RelativeLayout rlNum,
      SmartRefreshLayout smartRefreshLayout, Tab tab, TextView tvDateEnd, TextView tvDateStart,
      TextView tvGoodsNum, TextView tvGoodsNumName, TextView tvMoney, TextView tvMoneyName,
      TextView tvNum, TextView tvNumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContain = llContain;
    this.llDate = llDate;
    this.llTitleBar = llTitleBar;
    // Registers the included title-bar binding as contained in this one, so the parent binding
    // manages it together with its own views.
    setContainedBinding(this.llTitleBar);
    this.recycler = recycler;
    this.rlGoodsNum = rlGoodsNum;
    this.rlNum = rlNum;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab = tab;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsNumName = tvGoodsNumName;
    this.tvMoney = tvMoney;
    this.tvMoneyName = tvMoneyName;
    this.tvNum = tvNum;
    this.tvNumName = tvNumName;
  }

  /**
   * The subclass implements this by storing the listener, setting its dirty bit and requesting a
   * rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value passed to setListener, or null before any call.
    return mListener;
  }

  @NonNull
  public static UiActivityReportBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityReportBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds if the binding created for ui_activity_report_base_list is of this type;
    // otherwise it throws ClassCastException.
    return (UiActivityReportBaseListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ui_activity_report_base_list, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiActivityReportBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityReportBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return (UiActivityReportBaseListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ui_activity_report_base_list, null, false, bindingComponent);
  }

  @NonNull
  public static UiActivityReportBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityReportBaseListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view tree already inflated from ui_activity_report_base_list.
    return (UiActivityReportBaseListBinding)bind(bindingComponent, view, R.layout.ui_activity_report_base_list);
  }
}
