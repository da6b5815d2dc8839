/*
 * Declares the binding type for the report base layout, holding its tab widget, sliding tab strip
 * and view pager as public final fields. The static inflate and bind overloads all end in
 * DataBindingUtil with the ui_activity_report_base layout id. The overloads that take no component
 * pass in the default component. The concrete subclass supplies the view instances through the
 * protected constructor.
 */
package andr.members1.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class UiActivityReportBaseBinding extends ViewDataBinding {
    @NonNull
    public final andr.members1.widget.Tab tab;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    protected UiActivityReportBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , andr.members1.widget.Tab tab
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager) {
        // localFieldCount tells the base class how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.tab = tab;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static UiActivityReportBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast only holds if the binding DataBindingUtil creates for ui_activity_report_base
        // is of this type; otherwise it throws ClassCastException.
        return (UiActivityReportBaseBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_activity_report_base, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiActivityReportBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false gives an unattached view tree, which the
        // caller must add somewhere itself.
        return (UiActivityReportBaseBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_activity_report_base, null, false, bindingComponent);
    }
    @NonNull
    public static UiActivityReportBaseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportBaseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view tree that was already inflated from ui_activity_report_base instead of
        // inflating a new one.
        return (UiActivityReportBaseBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_activity_report_base);
    }
}
