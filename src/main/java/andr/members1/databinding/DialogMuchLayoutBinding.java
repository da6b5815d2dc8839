/*
 * Declares the binding type for the dialog_much_layout layout. It holds final references to the
 * bottom LinearLayout, the RecyclerView, the SmartRefreshLayout and two TextViews, plus six
 * bindable variables: a click listener, refresh and load-more listeners, a layout manager, an
 * adapter and an item decoration. The setters are abstract, so a subclass decides how values reach
 * the views, while each getter returns the last stored field. The static inflate and bind methods
 * create instances through DataBindingUtil, using either a given DataBindingComponent or the
 * default one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class DialogMuchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected OnRefreshListener mRefresh;

  @Bindable
  protected RecyclerView.LayoutManager mManger;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected OnLoadMoreListener mLoadMore;

  /**
   * Only stores the view references. localFieldCount is handed to ViewDataBinding, which sizes its
   * tracking of observable fields by it.
   */
  protected DialogMuchLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout layoutBottom, RecyclerView recycler,
      SmartRefreshLayout smartLayout, TextView tvCancel, TextView tvEnsure) {
    super(bindingComponent, root, localFieldCount);
    this.layoutBottom = layoutBottom;
    this.recycler = recycler;
    this.smartLayout = smartLayout;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setRefresh(@Nullable OnRefreshListener refresh);

  @Nullable
  public OnRefreshListener getRefresh() {
    return mRefresh;
  }

  public abstract void setManger(@Nullable RecyclerView.LayoutManager manger);

  @Nullable
  public RecyclerView.LayoutManager getManger() {
    return mManger;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setLoadMore(@Nullable OnLoadMoreListener loadMore);

  @Nullable
  public OnLoadMoreListener getLoadMore() {
    return mLoadMore;
  }

  /**
   * Delegates to the four-argument overload with the default component; when attachToRoot is true,
   * the inflated view is added to root.
   */
  @NonNull
  public static DialogMuchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMuchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.dialog_much_layout and returns the binding that DataBindingUtil builds for
    // that layout id; the type argument fixes the return type.
    return DataBindingUtil.<DialogMuchLayoutBinding>inflate(inflater, R.layout.dialog_much_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static DialogMuchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMuchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view itself.
    return DataBindingUtil.<DialogMuchLayoutBinding>inflate(inflater, R.layout.dialog_much_layout, null, false, bindingComponent);
  }

  @NonNull
  public static DialogMuchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMuchLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the layout id selects the binding, and the cast
    // assumes the view came from dialog_much_layout.
    return (DialogMuchLayoutBinding)bind(bindingComponent, view, R.layout.dialog_much_layout);
  }
}
