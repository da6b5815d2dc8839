/*
 * Declares the view references and bindable variables for the sales statistics detail screen, plus
 * static factories that inflate the layout or attach to an already inflated view. A subclass
 * supplies the view instances through the constructor and implements the abstract setters, which
 * store each variable in its protected field. The getters just return those fields. The inflate
 * and bind overloads differ only in whether they get a parent, an attach flag and an explicit
 * DataBindingComponent, or fall back to the default component.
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

public abstract class UiActivityReportSalesStatisticsDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNum;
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
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMaoli;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPurprice;
    @NonNull
    public final TextView tvQty;
    /**
     * Holds the report row whose text fields the subclass writes into the summary text views.
     */
    @Bindable
    protected ReportCommonListObjBean mBean;
    /**
     * The adapter, manager, refresh, load-more and decoration fields are applied to the recycler
     * or the refresh layout by the subclass whenever they change.
     */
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
     * Each view reference is assigned once here and is final afterwards; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields it tracks.
     */
    protected UiActivityReportSalesStatisticsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llNum
        , LinearLayout llPrice
        , LinearLayout llPurprice
        , LinearLayout llQty
        , RecyclerView recycler
        , SmartRefreshLayout smartLayout
        , Tab tab
        , TextView tvBirthday
        , TextView tvDate
        , TextView tvMaoli
        , TextView tvNum
        , TextView tvPrice
        , TextView tvPurprice
        , TextView tvQty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNum = llNum;
        this.llPrice = llPrice;
        this.llPurprice = llPurprice;
        this.llQty = llQty;
        this.recycler = recycler;
        this.smartLayout = smartLayout;
        this.tab = tab;
        this.tvBirthday = tvBirthday;
        this.tvDate = tvDate;
        this.tvMaoli = tvMaoli;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvPurprice = tvPurprice;
        this.tvQty = tvQty;
    }
    /**
     * Implemented by the subclass, which stores the bean in mBean, marks it dirty and schedules a
     * rebind, so the text views update on the next binding pass, not immediately.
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
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);
    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    @NonNull
    public static UiActivityReportSalesStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent, so any DataBindingComponent set globally
        // through DataBindingUtil is applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportSalesStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class registered for this layout id; the cast relies
        // on that class being this type or a subclass of it.
        return (UiActivityReportSalesStatisticsDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_activity_report_sales_statistics_detail, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiActivityReportSalesStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportSalesStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached to
        // anything, and LayoutInflater ignores the layout parameters on the XML root until the
        // caller adds the view to a parent.
        return (UiActivityReportSalesStatisticsDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_activity_report_sales_statistics_detail, null, false, bindingComponent);
    }
    @NonNull
    public static UiActivityReportSalesStatisticsDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportSalesStatisticsDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // layout id tells ViewDataBinding which binding to build.
        return (UiActivityReportSalesStatisticsDetailBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_activity_report_sales_statistics_detail);
    }
}
