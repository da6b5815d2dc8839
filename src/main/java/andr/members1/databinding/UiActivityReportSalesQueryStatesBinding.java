/*
 * Declares the typed view and variable holder for the sales query states layout. It exposes a
 * RecyclerView and a Tab as public final fields, which a subclass fills through the protected
 * constructor. It also declares three bindable variables (click listener, adapter and layout
 * manager), whose setters a subclass implements while the getters here return the stored fields.
 * The static inflate and bind helpers all resolve to DataBindingUtil with
 * R.layout.ui_activity_report_sales_query_states. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class UiActivityReportSalesQueryStatesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Tab tab;
    /**
     * Read back by getListener; only a subclass setter writes it.
     */
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    /**
     * The subclass passes the recycler and tab views already cast from its bindings array.
     */
    protected UiActivityReportSalesQueryStatesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recycler
        , Tab tab
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.tab = tab;
    }
    /**
     * An implementation is expected to store the listener in mListener, since getListener reads
     * that field.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * The adapter is stored in mAdapter, which is the field getAdapter returns.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);
    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    /**
     * Delegates with the default component, inflating with no parent and without attaching.
     */
    @Nullable
    public static UiActivityReportSalesQueryStatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportSalesQueryStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a root that the caller must attach.
        return android.databinding.DataBindingUtil.<UiActivityReportSalesQueryStatesBinding>inflate(inflater, R.layout.ui_activity_report_sales_query_states, null, false, bindingComponent);
    }
    @NonNull
    public static UiActivityReportSalesQueryStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportSalesQueryStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UiActivityReportSalesQueryStatesBinding>inflate(inflater, R.layout.ui_activity_report_sales_query_states, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UiActivityReportSalesQueryStatesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportSalesQueryStatesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from the sales query states layout.
        return (UiActivityReportSalesQueryStatesBinding)bind(bindingComponent, view, R.layout.ui_activity_report_sales_query_states);
    }
}
