/*
 * Gives typed access to the views of the activity_yyfw screen and holds six values for it: a
 * refresh listener, a load-more listener, a click listener, and a layout manager, item decoration
 * and adapter for a RecyclerView. A caller gets an instance either from inflate, which builds the
 * layout, or from bind, which wraps a view already built from it. Both paths hand the work to
 * DataBindingUtil with R.layout.activity_yyfw. The binding they return has every view field set,
 * and its concrete class supplies the bodies of the abstract setters.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Binding for the activity_yyfw layout. Each view with an id is a final field, assigned once in
 * the constructor; the variables are set through their setters.
 */
public abstract class ActivityYyfwBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout llContain;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llHfxm;

  @NonNull
  public final LinearLayout llHfzt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smratLayout;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFwxm;

  @NonNull
  public final TextView tvHfzt;

  /**
   * Each of the six protected m-fields holds the value last passed to its setter, and its getter
   * returns that field as is, so a getter yields null until its setter has run.
   */
  @Bindable
  protected OnRefreshListener mOnRefresh;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected OnLoadMoreListener mOnLoadMore;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Takes views that were already found in the layout and stores each one once. The parameters
   * follow field-name order, and several share a type, so a caller that swaps two of them still
   * compiles but fills the wrong field. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields it must track.
   */
  protected ActivityYyfwBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, Button btnSubmit, LinearLayout layout, LinearLayout llBottom, FrameLayout llContain, LinearLayout llDate, LinearLayout llHfxm, LinearLayout llHfzt, RecyclerView recycler, SmartRefreshLayout smratLayout, Tab tab, TextView tvBegin, TextView tvEnd, TextView tvFwxm, TextView tvHfzt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.layout = layout;
    this.llBottom = llBottom;
    this.llContain = llContain;
    this.llDate = llDate;
    this.llHfxm = llHfxm;
    this.llHfzt = llHfzt;
    this.recycler = recycler;
    this.smratLayout = smratLayout;
    this.tab = tab;
    this.tvBegin = tvBegin;
    this.tvEnd = tvEnd;
    this.tvFwxm = tvFwxm;
    this.tvHfzt = tvHfzt;
  }

  /**
   * Each setter is abstract, so its body comes from the concrete binding that inflate or bind
   * returns; the getter next to it only reads the field.
   */
  public abstract void setOnRefresh(@Nullable OnRefreshListener OnRefresh);

  @Nullable
  public OnRefreshListener getOnRefresh() {
    return mOnRefresh;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setManager(@Nullable RecyclerView.LayoutManager Manager);

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    return mManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore);

  @Nullable
  public OnLoadMoreListener getOnLoadMore() {
    return mOnLoadMore;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil, which is null if none
   * has been set.
   */
  @NonNull
  public static ActivityYyfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new views. With attachToRoot false they are not added
   * to it, so the caller must add the binding's root view itself.
   */
  @NonNull
  public static ActivityYyfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityYyfwBinding)DataBindingUtil.inflate(inflater, R.layout.activity_yyfw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYyfwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the root view gets no layout parameters from
   * a parent until it is placed somewhere.
   */
  @NonNull
  public static ActivityYyfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityYyfwBinding)DataBindingUtil.inflate(inflater, R.layout.activity_yyfw, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  @NonNull
  public static ActivityYyfwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYyfwBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_yyfw layout.
    return (ActivityYyfwBinding)bind(bindingComponent, view, R.layout.activity_yyfw);
  }
}
