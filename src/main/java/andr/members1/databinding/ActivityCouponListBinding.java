/*
 * Declares the binding type for the activity_coupon_list layout. It has seven view fields set once
 * by the constructor and four bindable variables with getters and abstract setters: a click
 * listener, refresh and load-more listeners for the SmartRefreshLayout, and a RecyclerView
 * adapter. The static inflate and bind factories pass the layout id to DataBindingUtil and cast
 * what it returns to this type. Subclasses supply the setter behaviour and the mapping of inflated
 * views to the fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class ActivityCouponListBinding extends ViewDataBinding {
    /**
     * View fields are filled once from constructor arguments, and the annotation declares them
     * non-null.
     */
    @NonNull
    public final Button btn;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvChoseNum;
    /**
     * Variables start null. The getters return them as they were last set through the abstract
     * setters.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected OnRefreshListener mOnRefresh;
    @Bindable
    protected OnLoadMoreListener mOnLoadMore;
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * Views are stored by parameter position, so subclasses must pass them in this order.
     * _localFieldCount sizes the base class's tracking of observed fields.
     */
    protected ActivityCouponListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btn, Button btnSubmit, LinearLayout llBottom, RecyclerView rv, SmartRefreshLayout smartLayout, Tab tab, TextView tvChoseNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btnSubmit = btnSubmit;
        this.llBottom = llBottom;
        this.rv = rv;
        this.smartLayout = smartLayout;
        this.tab = tab;
        this.tvChoseNum = tvChoseNum;
    }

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
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Declared here so callers can set variables through this type. The implementation decides how
     * each value reaches the views.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    public abstract void setOnRefresh(@Nullable OnRefreshListener onRefresh);

    public abstract void setOnLoadMore(@Nullable OnLoadMoreListener onLoadMore);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for any binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. The cast throws
        // ClassCastException if the returned binding is not of this type.
        return (ActivityCouponListBinding)DataBindingUtil.<ActivityCouponListBinding>inflate(inflater, R.layout.activity_coupon_list, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy.
        return (ActivityCouponListBinding)DataBindingUtil.<ActivityCouponListBinding>inflate(inflater, R.layout.activity_coupon_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View view) {
        // Binds an already inflated root view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id with the view. A result of another binding type makes the cast
        // throw.
        return (ActivityCouponListBinding)bind(bindingComponent, view, R.layout.activity_coupon_list);
    }
}
