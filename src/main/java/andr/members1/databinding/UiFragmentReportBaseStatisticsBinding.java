/*
 * Declares the binding for the base-statistics report layout. It exposes two RecyclerViews, a
 * NestedScrollView and a SmartRefreshLayout, and declares no bindable variables. The static
 * inflate methods build R.layout.ui_fragment_report_base_statistics and return the binding. The
 * bind methods wrap an existing root of that layout, and forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UiFragmentReportBaseStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView recyclerTop;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * A subclass must pass all four views in this order; they are final and fixed for the life of
     * the binding.
     */
    protected UiFragmentReportBaseStatisticsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , RecyclerView recyclerTop
        , NestedScrollView scrollView
        , SmartRefreshLayout smartLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.recyclerTop = recyclerTop;
        this.scrollView = scrollView;
        this.smartLayout = smartLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the view is not added to it.
     */
    @NonNull
    public static UiFragmentReportBaseStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentReportBaseStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The given component is passed into the created binding and any nested bindings.
        return (UiFragmentReportBaseStatisticsBinding)DataBindingUtil.<UiFragmentReportBaseStatisticsBinding>inflate(inflater, R.layout.ui_fragment_report_base_statistics, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @Nullable
    public static UiFragmentReportBaseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentReportBaseStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiFragmentReportBaseStatisticsBinding)DataBindingUtil.<UiFragmentReportBaseStatisticsBinding>inflate(inflater, R.layout.ui_fragment_report_base_statistics, null, false, bindingComponent);
    }
    /**
     * The view must be the root of this layout, since the binding is built for this layout id.
     */
    @NonNull
    public static UiFragmentReportBaseStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentReportBaseStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for this layout id around the given view; the cast fails if the view
        // belongs to another layout.
        return (UiFragmentReportBaseStatisticsBinding)bind(bindingComponent, view, R.layout.ui_fragment_report_base_statistics);
    }
}
