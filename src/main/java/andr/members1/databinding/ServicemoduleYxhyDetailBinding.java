/*
 * Declares the binding contract for the servicemodule_yxhy_detail layout. It holds the
 * RecyclerView, the SmartRefreshLayout and the included toolbar binding, plus four bindable
 * values: adapter, layout manager, refresh listener and load-more listener. Getters read the
 * protected fields directly, while the setters are left to a subclass, which also schedules the
 * view updates. The static inflate and bind methods create instances through DataBindingUtil and
 * use its default DataBindingComponent when none is given.
 */
package andr.members1.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ServicemoduleYxhyDetailBinding extends ViewDataBinding {

    protected ServicemoduleYxhyDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler, com.scwang.smartrefresh.layout.SmartRefreshLayout smratLayout, andr.members1.databinding.ToolbarBinding
        toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.smratLayout = smratLayout;
        this.toolbar = toolbar;
        // Registers the toolbar as a child binding here, so subclasses need not repeat it.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smratLayout;
    @NonNull
    public final andr.members1.databinding.ToolbarBinding toolbar;
    /**
     * Written by the subclass setters and read by its binding pass; protected so that the subclass
     * can assign them.
     */
    @Bindable
    protected android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    protected android.support.v7.widget.RecyclerView.LayoutManager mManager;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mOnRefresh;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mOnLoadMore;

    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }
    /**
     * ServicemoduleYxhyDetailBindingImpl implements these by storing the value, setting a dirty
     * bit and requesting a rebind.
     */
    public abstract void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter adapter);
    public abstract void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager manager);
    public abstract void setOnRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh);
    public abstract void setOnLoadMore(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore);

    @NonNull
    public static ServicemoduleYxhyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ServicemoduleYxhyDetailBinding)android.databinding.DataBindingUtil.<ServicemoduleYxhyDetailBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yxhy_detail, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleYxhyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYxhyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ServicemoduleYxhyDetailBinding)android.databinding.DataBindingUtil.<ServicemoduleYxhyDetailBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yxhy_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ServicemoduleYxhyDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhyDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the layout id tells DataBindingUtil which binding to
        // create for it.
        return (ServicemoduleYxhyDetailBinding)bind(bindingComponent, view, andr.members1.R.layout.servicemodule_yxhy_detail);
    }
}
