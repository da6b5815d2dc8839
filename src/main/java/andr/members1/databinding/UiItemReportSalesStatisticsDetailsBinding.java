/*
 * Declares the view fields and the bean variable for the sales statistics details row layout, plus
 * the static factories that create it. Each inflate or bind overload without a component argument
 * forwards to its sibling with DataBindingUtil's default component. The last call in that chain
 * casts the result to this type. The constructor receives views the subclass has already resolved.
 * setBean is abstract, so storing a bean and scheduling a rebind both happen in the subclass,
 * while getBean only reads the stored field.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui_new.report.bean.XstjDetailsBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class UiItemReportSalesStatisticsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBillid;
    @NonNull
    public final LinearLayout llNum;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final TextView tvBillid;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPurprice;
    /**
     * Holds the last bean given to setBean. It is null until one is set, and the subclass reads it
     * each time it recomputes the row texts.
     */
    @Bindable
    protected XstjDetailsBean mBean;

    /**
     * localFieldCount is the number of observable fields the subclass watches. The view arguments
     * are stored as-is in final fields, so they must be the matching views from the inflated
     * layout.
     */
    protected UiItemReportSalesStatisticsDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout llBillid,
            LinearLayout llNum, LinearLayout llPrice, TextView tvBillid, TextView tvDate, TextView tvMoney, TextView tvNum, TextView tvPurprice) {
        super(bindingComponent, root, localFieldCount);
        this.llBillid = llBillid;
        this.llNum = llNum;
        this.llPrice = llPrice;
        this.tvBillid = tvBillid;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvNum = tvNum;
        this.tvPurprice = tvPurprice;
    }

    public abstract void setBean(@Nullable XstjDetailsBean bean);

    @Nullable
    public XstjDetailsBean getBean() {
        return mBean;
    }

    @Nullable
    public static UiItemReportSalesStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root gets no layout
     * params from a container and is not added to one.
     */
    @NonNull
    public static UiItemReportSalesStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiItemReportSalesStatisticsDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_sales_statistics_details, null,
                false, bindingComponent);
    }

    @NonNull
    public static UiItemReportSalesStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiItemReportSalesStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (UiItemReportSalesStatisticsDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_sales_statistics_details, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static UiItemReportSalesStatisticsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding for a view already inflated from this layout; the layout id passed here is
     * what selects this binding type.
     */
    @NonNull
    public static UiItemReportSalesStatisticsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UiItemReportSalesStatisticsDetailsBinding) bind(bindingComponent, view, R.layout.ui_item_report_sales_statistics_details);
    }
}
