/*
 * Declares typed handles to the views of the activity_jcxf layout, five bindable refresh and
 * RecyclerView variables, and the static factories that produce a binding for that layout. Every
 * inflate and bind overload ends in DataBindingUtil with R.layout.activity_jcxf and casts the
 * result, so callers receive whichever concrete subclass data binding creates for that layout,
 * here ActivityJcxfBindingImpl. The constructor only stores the views that the subclass has
 * already located. The setters are abstract because storing a variable must also flag it dirty and
 * request a rebind, which the subclass does. The getters simply read the protected fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class ActivityJcxfBinding extends ViewDataBinding {
  /**
   * Each public final handle is assigned once in the constructor and keeps pointing to the same
   * view inside the inflated layout for the binding's life.
   */
  @NonNull
  public final TextView addTv;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final Button btn;
  @NonNull
  public final FrameLayout chooseHyFrame;
  @NonNull
  public final ImageView imgDelete;
  @NonNull
  public final ImageView imgIcon;
  @NonNull
  public final SmartRefreshLayout layoutSmart;
  @NonNull
  public final View line;
  @NonNull
  public final LinearLayout llHyItem;
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final RelativeLayout rlCar;
  @NonNull
  public final LinearLayout tvChoose;
  @NonNull
  public final TextView tvJe;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNum;
  @Bindable
  protected OnRefreshListener mOnRefresh;
  @Bindable
  protected OnLoadMoreListener mOnLoadMore;
  @Bindable
  protected RecyclerView.Adapter mAdapter;
  @Bindable
  protected RecyclerView.LayoutManager mManager;
  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;
  
  /**
   * localFieldCount sizes the table of observable fields the base class listens to, and the
   * subclass passes 0.
   */
  protected ActivityJcxfBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView addTv, LinearLayout bottomLayout, Button btn,
      FrameLayout chooseHyFrame, ImageView imgDelete, ImageView imgIcon,
      SmartRefreshLayout layoutSmart, View line, LinearLayout llHyItem, LinearLayout llRoot,
      RecyclerView recycler, RelativeLayout rlCar, LinearLayout tvChoose, TextView tvJe,
      TextView tvMoney, TextView tvName, TextView tvNum) {
    super(bindingComponent, root, localFieldCount);
    this.addTv = addTv;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.chooseHyFrame = chooseHyFrame;
    this.imgDelete = imgDelete;
    this.imgIcon = imgIcon;
    this.layoutSmart = layoutSmart;
    this.line = line;
    this.llHyItem = llHyItem;
    this.llRoot = llRoot;
    this.recycler = recycler;
    this.rlCar = rlCar;
    this.tvChoose = tvChoose;
    this.tvJe = tvJe;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Abstract so the subclass can store, flag and rebind in one step, while the matching getter
   * only reads the stored value and triggers nothing.
   */
  public abstract void setOnRefresh(@Nullable OnRefreshListener onRefresh);

  @Nullable
  public OnRefreshListener getOnRefresh() {
    return mOnRefresh;
  }

  public abstract void setOnLoadMore(@Nullable OnLoadMoreListener onLoadMore);

  @Nullable
  public OnLoadMoreListener getOnLoadMore() {
    return mOnLoadMore;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    return mManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static ActivityJcxfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJcxfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; the cast depends on data binding
    // mapping this layout id to a subclass of this type.
    return (ActivityJcxfBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_jcxf, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityJcxfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJcxfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false inflates a detached tree, so no parent's layout params are applied
    // to its root.
    return (ActivityJcxfBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_jcxf, null, false, component);
  }

  @NonNull
  public static ActivityJcxfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJcxfBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that has already been inflated from activity_jcxf instead of inflating a new
    // one; a view from another layout would fail the cast.
    return (ActivityJcxfBinding)bind(component, view, R.layout.activity_jcxf);
  }
}
