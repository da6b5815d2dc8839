/*
 * Holds the pie chart view, chartview, of the summary header layout. The static inflate and bind
 * overloads all resolve to the adapter_summary_of_operations_header resource. They differ only in
 * parent, attachment and component, and the overloads without a component fall back to
 * DataBindingUtil's default.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.chart.MyPieChart;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AdapterSummaryOfOperationsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final MyPieChart chartview;

    /**
     * localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * concrete binding watches.
     */
    protected AdapterSummaryOfOperationsHeaderBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , MyPieChart chartview
) {
        super(bindingComponent, root_, localFieldCount);
        this.chartview = chartview;
    }

    @NonNull
    public static AdapterSummaryOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSummaryOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. When attachToRoot is true, the inflated view is added to root.
        return (AdapterSummaryOfOperationsHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_summary_of_operations_header, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static AdapterSummaryOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSummaryOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place getRoot() into a
        // view hierarchy itself.
        return (AdapterSummaryOfOperationsHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_summary_of_operations_header, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterSummaryOfOperationsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSummaryOfOperationsHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that has already been inflated. The cast assumes the view came from this
        // same layout.
        return (AdapterSummaryOfOperationsHeaderBinding)bind(bindingComponent, view, R.layout.adapter_summary_of_operations_header);
    }
}
