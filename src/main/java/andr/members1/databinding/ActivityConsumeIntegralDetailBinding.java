/*
 * Declares the binding type for the activity_consume_integral_detail layout. It has public final
 * fields for the exposed views and protected bindable variables for a bean, a click listener, and
 * the RecyclerView and refresh-layout collaborators, with getters and abstract setters. The static
 * inflate and bind factories pass the layout id to DataBindingUtil and cast what it returns to
 * this type, so callers work with any concrete binding through this class. Variable values reach
 * the views only through the setters that subclasses implement.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.JZFSBean;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds no binding logic of its own. Subclasses supply the setter behaviour and the mapping from
 * inflated views to these fields.
 */
public abstract class ActivityConsumeIntegralDetailBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor, and the annotation declares it
     * non-null.
     */
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvConsumeWay;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNone;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPhone;
    /**
     * Bindable variables start null and change only through the abstract setters. The getters
     * return them as they were last set.
     */
    @Bindable
    protected JZFSBean mBean;
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected OnRefreshListener mOnRefreshListener;
    @Bindable
    protected OnLoadMoreListener mOnLoadListener;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. Views are stored
     * by parameter position, so subclasses must pass them in exactly this order.
     */
    protected ActivityConsumeIntegralDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView img, RelativeLayout layout, RecyclerView recycler, SmartRefreshLayout smartLayout, Tab tab, TextView tvConsumeWay, TextView tvName, TextView tvNone, TextView tvNumber, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layout = layout;
        this.recycler = recycler;
        this.smartLayout = smartLayout;
        this.tab = tab;
        this.tvConsumeWay = tvConsumeWay;
        this.tvName = tvName;
        this.tvNone = tvNone;
        this.tvNumber = tvNumber;
        this.tvPhone = tvPhone;
    }

    @Nullable
    public JZFSBean getBean() {
        // Returns the bean last given to setBean, or null before any call.
        return mBean;
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Nullable
    public OnRefreshListener getOnRefreshListener() {
        return mOnRefreshListener;
    }

    @Nullable
    public OnLoadMoreListener getOnLoadListener() {
        return mOnLoadListener;
    }

    /**
     * Declared here so callers can set variables through this type. Each implementation decides
     * when and how a value reaches the views.
     */
    public abstract void setBean(@Nullable JZFSBean bean);

    public abstract void setListener(@Nullable View.OnClickListener listener);

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    public abstract void setOnRefreshListener(@Nullable OnRefreshListener onRefreshListener);

    public abstract void setOnLoadListener(@Nullable OnLoadMoreListener onLoadListener);

    @NonNull
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any binding adapters come from the
        // component set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. The cast throws
        // ClassCastException if the returned binding is not of this type.
        return (ActivityConsumeIntegralDetailBinding)DataBindingUtil.<ActivityConsumeIntegralDetailBinding>inflate(inflater, R.layout.activity_consume_integral_detail, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The inflated view has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add getRoot() to a view
        // hierarchy itself.
        return (ActivityConsumeIntegralDetailBinding)DataBindingUtil.<ActivityConsumeIntegralDetailBinding>inflate(inflater, R.layout.activity_consume_integral_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityConsumeIntegralDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeIntegralDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id with the view. The cast throws ClassCastException if the result is
        // a binding of another type.
        return (ActivityConsumeIntegralDetailBinding)bind(bindingComponent, view, R.layout.activity_consume_integral_detail);
    }
}
