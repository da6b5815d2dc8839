/*
 * Declares the binding for the allot statistics detail layout. It holds ten view references (three
 * linear layouts, a recycler view, a refresh layout, a Tab widget and four text views) and six
 * bindable values: a ReportCommonListObjBean, an adapter, a layout manager, refresh and load-more
 * listeners and an item decoration. Values reach the screen only through the abstract setters,
 * which a concrete subclass implements; the getters return the last stored value, null until set.
 * The static factories inflate or bind the ui_activity_report_allot_statistics_detail resource
 * through DataBindingUtil and cast the result.
 */
package andr.members1.databinding;

import andr.members1.widget.Tab;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;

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

/**
 * The constructor is protected, so instances come from the static factories or a subclass
 * constructor.
 */
public abstract class UiActivityReportAllotStatisticsDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llPurprice;
    @NonNull
    public final LinearLayout llQty;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDcsl;
    @NonNull
    public final TextView tvDrsl;
    @NonNull
    public final TextView tvQty;
    // variables
    @Bindable
    protected ReportCommonListObjBean mBean;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected OnRefreshListener mOnRefresh;
    @Bindable
    protected OnLoadMoreListener mOnLoadMore;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * The arguments follow the field order; several share a type, so swapping two LinearLayouts or
     * two TextViews still compiles but binds the wrong view.
     */
    protected UiActivityReportAllotStatisticsDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout llPrice
        , LinearLayout llPurprice
        , LinearLayout llQty
        , RecyclerView recycler
        , SmartRefreshLayout smartLayout
        , Tab tab
        , TextView tvDate
        , TextView tvDcsl
        , TextView tvDrsl
        , TextView tvQty
        ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.llPrice = llPrice;
        this.llPurprice = llPurprice;
        this.llQty = llQty;
        this.recycler = recycler;
        this.smartLayout = smartLayout;
        this.tab = tab;
        this.tvDate = tvDate;
        this.tvDcsl = tvDcsl;
        this.tvDrsl = tvDrsl;
        this.tvQty = tvQty;
    }
    /**
     * An implementation must store the bean and request a rebind; storing alone never updates the
     * views.
     */
    public abstract void setBean(@Nullable ReportCommonListObjBean Bean);

    @Nullable
    public ReportCommonListObjBean getBean() {
        return mBean;
    }
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setManager(@Nullable RecyclerView.LayoutManager Manager);

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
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
    /**
     * The decoration is held like the other list values; this class alone never adds it to the
     * recycler view.
     */
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static UiActivityReportAllotStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportAllotStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // layout id.
        return (UiActivityReportAllotStatisticsDetailBinding)DataBindingUtil.<UiActivityReportAllotStatisticsDetailBinding>inflate(inflater, andr.members1.R.layout.ui_activity_report_allot_statistics_detail, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiActivityReportAllotStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportAllotStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (UiActivityReportAllotStatisticsDetailBinding)DataBindingUtil.<UiActivityReportAllotStatisticsDetailBinding>inflate(inflater, andr.members1.R.layout.ui_activity_report_allot_statistics_detail, null, false, bindingComponent);
    }
    @NonNull
    public static UiActivityReportAllotStatisticsDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportAllotStatisticsDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, since the layout id passed here selects the
        // binding class.
        return (UiActivityReportAllotStatisticsDetailBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_activity_report_allot_statistics_detail);
    }
}
