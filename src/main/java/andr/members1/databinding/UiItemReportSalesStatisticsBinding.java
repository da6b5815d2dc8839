/*
 * Declares the typed holder for the sales statistics row. It has one bindable bean of type
 * ReportSalesStatisticsListBean and nine public final view references set once by the constructor.
 * Static factories inflate or bind layout ui_item_report_sales_statistics, using the default
 * component when none is given, and cast the result to this type. A subclass implements setBean
 * and fills the views from the bean.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui_new.report.bean.ReportSalesStatisticsListBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class UiItemReportSalesStatisticsBinding extends ViewDataBinding {
    @Bindable
    protected ReportSalesStatisticsListBean mBean;
    /**
     * ivIcon, tvCgjj and tvMl are only held here. The subclass's bindings leave their content
     * unset.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCgjj;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDj;
    @NonNull
    public final TextView tvJe;
    @NonNull
    public final TextView tvMl;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;

    /**
     * Views are taken in alphabetical parameter order. The subclass must cast its slots into
     * exactly this order.
     */
    protected UiItemReportSalesStatisticsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvCgjj
        , TextView tvCode
        , TextView tvDj
        , TextView tvJe
        , TextView tvMl
        , TextView tvName
        , TextView tvNum
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCgjj = tvCgjj;
        this.tvCode = tvCode;
        this.tvDj = tvDj;
        this.tvJe = tvJe;
        this.tvMl = tvMl;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
    }
    /**
     * Implementations store the bean and schedule a rebind. A null bean is allowed.
     */
    public abstract void setBean(@Nullable andr.members2.ui_new.report.bean.ReportSalesStatisticsListBean Bean);
    @Nullable
    public ReportSalesStatisticsListBean getBean() {
        // Returns the last bean stored by setBean, or null before any call.
        return mBean;
    }
    @Nullable
    public static UiItemReportSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The row is inflated standalone, with no parent and not attached.
        return (UiItemReportSalesStatisticsBinding)DataBindingUtil.inflate(inflater, R.layout.ui_item_report_sales_statistics, null, false, component);
    }
    @NonNull
    public static UiItemReportSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated row is added to root. Otherwise root only supplies
        // layout params.
        return (UiItemReportSalesStatisticsBinding)DataBindingUtil.inflate(inflater, R.layout.ui_item_report_sales_statistics, root, attachToRoot, component);
    }
    @NonNull
    public static UiItemReportSalesStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportSalesStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view passed in must be the root of this layout, or the cast fails.
        return (UiItemReportSalesStatisticsBinding)bind(component, view, R.layout.ui_item_report_sales_statistics);
    }
}
