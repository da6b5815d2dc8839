/*
 * Declares the typed view holder for the sales detail layout. It exposes a NoScrollViewPager, a
 * Tab and a SegmentTabLayout as public final fields, which a subclass fills through the protected
 * constructor. No bindable variables are declared. The static inflate and bind helpers all resolve
 * to DataBindingUtil with R.layout.ui_activity_report_sales_detail. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.NoScrollViewPager;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class UiActivityReportSalesDetailBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollViewPager pager;
    @NonNull
    public final Tab tab;
    @NonNull
    public final SegmentTabLayout tablayout;
    /**
     * The subclass passes the pager, tab and tablayout views already cast from its bindings array.
     */
    protected UiActivityReportSalesDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , NoScrollViewPager pager
        , Tab tab
        , SegmentTabLayout tablayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tab = tab;
        this.tablayout = tablayout;
    }
    /**
     * Delegates with the default component, inflating with no parent and without attaching.
     */
    @Nullable
    public static UiActivityReportSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportSalesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the returned root detached from any parent.
        return android.databinding.DataBindingUtil.<UiActivityReportSalesDetailBinding>inflate(inflater, R.layout.ui_activity_report_sales_detail, null, false, bindingComponent);
    }
    @NonNull
    public static UiActivityReportSalesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportSalesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return android.databinding.DataBindingUtil.<UiActivityReportSalesDetailBinding>inflate(inflater, R.layout.ui_activity_report_sales_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UiActivityReportSalesDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportSalesDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from the sales detail layout.
        return (UiActivityReportSalesDetailBinding)bind(bindingComponent, view, R.layout.ui_activity_report_sales_detail);
    }
}
