/*
 * Binding class for the activity_kcpd_ypd layout. It exposes that layout's views as final fields:
 * a top LinearLayout, a RecyclerView inside a NestedScrollView, the included toolbar binding and a
 * set of TextViews. It also holds four bindable variables (adapter, layout manager, item
 * decoration and a KcpdDetailBean) with getters and abstract setters. Static inflate and bind
 * methods create an instance through DataBindingUtil. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.KcpdDetailBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityKcpdYpdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Binding of the included toolbar layout rather than a view; the constructor registers it as
     * contained in this binding.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvBillno;
    @NonNull
    public final TextView tvPdhj;
    @NonNull
    public final TextView tvPdje;
    @NonNull
    public final TextView tvPkje;
    @NonNull
    public final TextView tvPksl;
    @NonNull
    public final TextView tvPyje;
    @NonNull
    public final TextView tvPysl;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final TextView tvWpsku;
    @NonNull
    public final TextView tvWriter;
    @NonNull
    public final TextView tvYpsku;
    @NonNull
    public final TextView tvYqje;
    @NonNull
    public final TextView tvYqsl;
    @NonNull
    public final TextView tvYwsj;
    /**
     * Bindable variables are null until their setter runs; each getter returns the last value
     * stored.
     */
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    /**
     * getBean returns the KcpdDetailBean last handed to setBean, or null if setBean was never
     * called.
     */
    @Bindable
    protected KcpdDetailBean mBean;

    /**
     * Receives every view already located, in the order listed, plus the count of observable
     * fields the subclass will watch.
     */
    protected ActivityKcpdYpdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout llTop, RecyclerView recycler, NestedScrollView scrollView, ToolbarBinding toolbar, TextView tvBillno, TextView tvPdhj, TextView tvPdje, TextView tvPkje, TextView tvPksl, TextView tvPyje, TextView tvPysl, TextView tvRemark, TextView tvShop, TextView tvWpsku, TextView tvWriter, TextView tvYpsku, TextView tvYqje, TextView tvYqsl, TextView tvYwsj) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one as its parent.
        setContainedBinding(this.toolbar);
        this.tvBillno = tvBillno;
        this.tvPdhj = tvPdhj;
        this.tvPdje = tvPdje;
        this.tvPkje = tvPkje;
        this.tvPksl = tvPksl;
        this.tvPyje = tvPyje;
        this.tvPysl = tvPysl;
        this.tvRemark = tvRemark;
        this.tvShop = tvShop;
        this.tvWpsku = tvWpsku;
        this.tvWriter = tvWriter;
        this.tvYpsku = tvYpsku;
        this.tvYqje = tvYqje;
        this.tvYqsl = tvYqsl;
        this.tvYwsj = tvYwsj;
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract, so the subclass both stores the adapter and arranges for the views to pick it up.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }

    public abstract void setManager(@Nullable RecyclerView.LayoutManager Manager);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);

    @Nullable
    public KcpdDetailBean getBean() {
        return mBean;
    }

    /**
     * Abstract like the other setters; the subclass decides which views read the bean.
     */
    public abstract void setBean(@Nullable KcpdDetailBean Bean);

    /**
     * With attachToRoot false, root is used only for layout parameters.
     */
    @NonNull
    public static ActivityKcpdYpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_kcpd_ypd and casts the result; the cast holds because the layout id is
     * this binding's own.
     */
    @NonNull
    public static ActivityKcpdYpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityKcpdYpdBinding) DataBindingUtil.<ActivityKcpdYpdBinding>inflate(inflater, R.layout.activity_kcpd_ypd, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent view and not attached, using the default component.
     */
    @Nullable
    public static ActivityKcpdYpdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parent-less overload, but the caller chooses the component.
     */
    @NonNull
    public static ActivityKcpdYpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityKcpdYpdBinding) DataBindingUtil.<ActivityKcpdYpdBinding>inflate(inflater, R.layout.activity_kcpd_ypd, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated; it must be the root of activity_kcpd_ypd.
     */
    @NonNull
    public static ActivityKcpdYpdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind under this layout id and casts the binding it returns.
     */
    @NonNull
    public static ActivityKcpdYpdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityKcpdYpdBinding) bind(bindingComponent, view, R.layout.activity_kcpd_ypd);
    }
}
