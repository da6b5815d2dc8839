/*
 * Declares the binding for the recharge-gift layout, which exposes its RecyclerView and
 * SmartRefreshLayout and holds five bindable values: adapter, layout manager, item decoration,
 * refresh listener and load-more listener. Getters return the protected fields directly, and they
 * return null until a value is set. Setters are abstract, so the concrete subclass records each
 * change and schedules a rebind that pushes the value onto the views. The static inflate and bind
 * methods create or attach an instance for R.layout.ui_fragment_marketing_recharge_gift. Forms
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class UiFragmentMarketingRechargeGiftBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * These fields are written only through the subclass setters, which also flag them dirty.
     * Writing a field directly would skip the rebind, and the views would keep the old value.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected OnRefreshListener mRefresh;
    @Bindable
    protected OnLoadMoreListener mLoadMore;

    /**
     * _localFieldCount is the number of observable objects the binding watches. The subclass
     * passes 0, so nothing outside the setters triggers a rebind.
     */
    protected UiFragmentMarketingRechargeGiftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SmartRefreshLayout smartLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.smartLayout = smartLayout;
    }

    /**
     * The subclass stores the adapter and sets its dirty bit, so the next pending bind applies it
     * to recycler.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    public abstract void setRefresh(@Nullable OnRefreshListener refresh);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

    @Nullable
    public OnRefreshListener getRefresh() {
        return mRefresh;
    }

    @Nullable
    public OnLoadMoreListener getLoadMore() {
        return mLoadMore;
    }

    public abstract void setLoadMore(@Nullable OnLoadMoreListener loadMore);

    /**
     * With attachToRoot false the inflated view is not added to root; root only supplies layout
     * params.
     */
    @NonNull
    public static UiFragmentMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the fixed layout id with the given component, which is passed on to the binding
        // it creates.
        return (UiFragmentMarketingRechargeGiftBinding)DataBindingUtil.<UiFragmentMarketingRechargeGiftBinding>inflate(inflater, R.layout.ui_fragment_marketing_recharge_gift, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @Nullable
    public static UiFragmentMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiFragmentMarketingRechargeGiftBinding)DataBindingUtil.<UiFragmentMarketingRechargeGiftBinding>inflate(inflater, R.layout.ui_fragment_marketing_recharge_gift, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of creating one; the view must be the root of
     * this layout.
     */
    @NonNull
    public static UiFragmentMarketingRechargeGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentMarketingRechargeGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for this layout id around the given view, using the supplied
        // component.
        return (UiFragmentMarketingRechargeGiftBinding)bind(bindingComponent, view, R.layout.ui_fragment_marketing_recharge_gift);
    }
}
