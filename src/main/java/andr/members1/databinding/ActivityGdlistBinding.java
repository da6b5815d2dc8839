/*
 * Declares the binding type for the activity_gdlist layout, holding its recycler, refresh layout
 * and tab views plus five bindable values: a click listener, a layout manager, refresh and
 * load-more listeners, and an adapter. Subclasses implement the abstract setters, which store a
 * value and schedule a rebind, and the getters read back those stored fields. Static inflate and
 * bind methods hand the layout id to DataBindingUtil, which creates the binding; the result is
 * cast to this type.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class ActivityGdlistBinding extends ViewDataBinding {

    /**
     * View references are final and set once by the constructor from the subclass's view mapping.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final Tab tab;

    /**
     * Bindable values are protected so the subclass setters can write them; each starts as null
     * until its setter is called.
     */
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected OnRefreshListener mRefreshListener;
    @Bindable
    protected OnLoadMoreListener mLoadMoreListener;
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass listens to.
     */
    protected ActivityGdlistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SmartRefreshLayout smartLayout
        , Tab tab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.smartLayout = smartLayout;
        this.tab = tab;
    }
    /**
     * Implementations must store the listener in mListener and schedule a rebind; the getter below
     * only returns the stored field.
     */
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

    public abstract void setRefreshListener(@Nullable OnRefreshListener RefreshListener);
    @Nullable
    public OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    public abstract void setLoadMoreListener(@Nullable OnLoadMoreListener LoadMoreListener);
    @Nullable
    public OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the default binding component; attachToRoot chooses whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityGdlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGdlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGdlistBinding>inflate(inflater, R.layout.activity_gdlist, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    @Nullable
    public static ActivityGdlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGdlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGdlistBinding>inflate(inflater, R.layout.activity_gdlist, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGdlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the activity_gdlist layout, since the result of bind is cast to this
     * type.
     */
    @NonNull
    public static ActivityGdlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGdlistBinding)bind(bindingComponent, view, R.layout.activity_gdlist);
    }

}
