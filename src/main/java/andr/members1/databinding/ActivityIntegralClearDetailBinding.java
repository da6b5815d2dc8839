/*
 * Exposes the views and bindable variables of the activity_integral_clear_detail layout as one
 * typed object. Twelve public fields hold direct references to views, one of them the nested
 * toolbar binding. Seven protected m-prefixed fields hold the variables that the layout's
 * expressions read, and their setters are left abstract for ActivityIntegralClearDetailBindingImpl
 * to supply. Callers get an instance from a static inflate or bind method, assign variables
 * through the setters, and the subclass then pushes those values into the views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.IntegralDetailBean;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class ActivityIntegralClearDetailBinding extends ViewDataBinding {
  /**
   * The subclass constructor takes each view field from its binding array, and the field stays
   * fixed for the life of the binding.
   */
  @NonNull
  public final CheckBox cbMsg;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final LinearLayout layoutVipSelectTv;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * This is a nested binding for the included toolbar layout, not a plain view, and it keeps its
   * own variables and binding pass.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView vipSelectTv;

  @Bindable
  protected OnRefreshListener mOnRefresh;

  @Bindable
  protected OnLoadMoreListener mOnLoadMore;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected IntegralDetailBean mBean;

  protected ActivityIntegralClearDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CheckBox cbMsg, CheckBox cbWx, EditText edtMessage,
      LinearLayout layoutVipSelectTv, LinearLayout llNotice, RecyclerView recycler,
      SmartRefreshLayout smartLayout, ToolbarBinding toolbar, TextView tvDetail, TextView tvMessage,
      TextView tvVip, TextView vipSelectTv) {
    super(bindingComponent, root, localFieldCount);
    this.cbMsg = cbMsg;
    this.cbWx = cbWx;
    this.edtMessage = edtMessage;
    this.layoutVipSelectTv = layoutVipSelectTv;
    this.llNotice = llNotice;
    this.recycler = recycler;
    this.smartLayout = smartLayout;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding so that the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.toolbar);
    this.tvDetail = tvDetail;
    this.tvMessage = tvMessage;
    this.tvVip = tvVip;
    this.vipSelectTv = vipSelectTv;
  }

  /**
   * Each getter returns the last value passed to the matching setter, or null if that setter has
   * not been called yet.
   */
  @Nullable
  public OnRefreshListener getOnRefresh() {
    return mOnRefresh;
  }

  @Nullable
  public OnLoadMoreListener getOnLoadMore() {
    return mOnLoadMore;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    return mManager;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public IntegralDetailBean getBean() {
    return mBean;
  }

  /**
   * The setters are abstract so that the subclass can pair each stored value with its own dirty
   * bit and rebind request.
   */
  public abstract void setOnRefresh(@Nullable OnRefreshListener onRefresh);

  public abstract void setOnLoadMore(@Nullable OnLoadMoreListener onLoadMore);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setBean(@Nullable IntegralDetailBean bean);

  /**
   * Inflates with the component that is set globally on DataBindingUtil. root supplies layout
   * params, and attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivityIntegralClearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntegralClearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on this layout resource being mapped to this binding type.
    return (ActivityIntegralClearDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_integral_clear_detail, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityIntegralClearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent and attachToRoot is false, so the caller must add the returned root view to
   * a hierarchy.
   */
  @NonNull
  public static ActivityIntegralClearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityIntegralClearDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_integral_clear_detail, null, false, component);
  }

  @NonNull
  public static ActivityIntegralClearDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout, for example by setContentView, and
   * looks it up by the same layout id.
   */
  @NonNull
  public static ActivityIntegralClearDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityIntegralClearDetailBinding)bind(component, view, andr.members1.R.layout.activity_integral_clear_detail);
  }
}
