/*
 * Declares the view fields and bindable variables for the servicemodule_yxhy layout: an included
 * search bar, a RecyclerView and a SmartRefreshLayout, plus a click listener, layout manager,
 * adapter, item decoration and refresh and load-more listeners. Subclasses implement the abstract
 * setters and fill the protected m-fields that the getters here return. The static inflate and
 * bind methods without a component argument fall back to DataBindingUtil's default component.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class ServicemoduleYxhyBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LayoutSearchbarBinding include;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smratLayout;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mListener;
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected OnRefreshListener mOnRefresh;
    @Bindable
    protected OnLoadMoreListener mOnLoadMore;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks. The
     * search-bar binding is registered as a child so its bindings run with this one.
     */
    protected ServicemoduleYxhyBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutSearchbarBinding include
        , RecyclerView recycler
        , SmartRefreshLayout smratLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.recycler = recycler;
        this.smratLayout = smratLayout;
    }
    /**
     * Each setter is left to the subclass, which decides which dirty bits and views a change
     * touches.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setManager(@Nullable RecyclerView.LayoutManager Manager);
    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);
    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public abstract void setOnRefresh(@Nullable OnRefreshListener OnRefresh);
    @Nullable
    public OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }
    public abstract void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore);
    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }
    @NonNull
    public static ServicemoduleYxhyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ServicemoduleYxhyBinding>inflate(inflater, R.layout.servicemodule_yxhy, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleYxhyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ServicemoduleYxhyBinding>inflate(inflater, R.layout.servicemodule_yxhy, null, false, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYxhyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ServicemoduleYxhyBinding) bind(bindingComponent, view, R.layout.servicemodule_yxhy);
    }
}
