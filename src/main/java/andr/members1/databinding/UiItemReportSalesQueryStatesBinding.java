/*
 * Declares the typed holder for the sales query states row. It carries one bindable variable,
 * bean, of type ReportSalesQueryStatesBean, and exposes no view fields. Static factories inflate
 * or bind layout ui_item_report_sales_query_states, using the default component when none is
 * given. A subclass implements setBean, and getBean reads back whatever that setter stored in
 * mBean.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui_new.report.bean.ReportSalesQueryStatesBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class UiItemReportSalesQueryStatesBinding extends ViewDataBinding {
    @Bindable
    protected ReportSalesQueryStatesBean mBean;

    protected UiItemReportSalesQueryStatesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the bean in mBean and schedule a rebind for the value to reach
     * the views. The value may be null.
     */
    public abstract void setBean(@Nullable andr.members2.ui_new.report.bean.ReportSalesQueryStatesBean Bean);
    @Nullable
    public ReportSalesQueryStatesBean getBean() {
        // Returns the last value given to setBean, or null before any call.
        return mBean;
    }
    @Nullable
    public static UiItemReportSalesQueryStatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportSalesQueryStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The row is inflated with no parent and not attached, using the given component.
        return (UiItemReportSalesQueryStatesBinding)DataBindingUtil.inflate(inflater, R.layout.ui_item_report_sales_query_states, null, false, component);
    }
    @NonNull
    public static UiItemReportSalesQueryStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportSalesQueryStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated row is added to root. Otherwise root only supplies
        // layout params.
        return (UiItemReportSalesQueryStatesBinding)DataBindingUtil.inflate(inflater, R.layout.ui_item_report_sales_query_states, root, attachToRoot, component);
    }
    @NonNull
    public static UiItemReportSalesQueryStatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportSalesQueryStatesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view passed in must be the root of this layout, or the cast fails.
        return (UiItemReportSalesQueryStatesBinding)bind(component, view, R.layout.ui_item_report_sales_query_states);
    }
}
