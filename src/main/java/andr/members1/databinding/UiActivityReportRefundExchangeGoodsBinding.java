/*
 * Declares the typed view and variable holder for the refund and exchange goods layout. It exposes
 * eleven views as public final fields, which a subclass fills in through the protected
 * constructor. It also declares four bindable variables (click listener, layout manager, item
 * decoration and adapter) whose setters a subclass must implement. The static inflate and bind
 * helpers all resolve to DataBindingUtil with R.layout.ui_activity_report_refund_exchange_goods.
 * The overloads without a component fill in DataBindingUtil's default component.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Callers reach the views through these fields. They set the four variables through the abstract
 * setters, so that the subclass can record which ones changed.
 */
public abstract class UiActivityReportRefundExchangeGoodsBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtRemark;
    @NonNull
    public final LinearLayout layoutTk;
    @NonNull
    public final LinearLayout llReturnView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final TextView tvTkfs;
    @NonNull
    public final TextView tvTkjf;
    @NonNull
    public final TextView tvTksj;
    @NonNull
    public final EditText tvTkyy;
    @NonNull
    public final TextView tvqrth;
    /**
     * Holds the click handler that the subclass attaches to the layout's clickable text views. The
     * subclass setter writes it, and getListener reads it back unchanged.
     */
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * Holds the layout manager that the subclass applies to recycler when bindings run.
     */
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    /**
     * The subclass passes each view already cast from its bindings array, and localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected UiActivityReportRefundExchangeGoodsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText edtRemark
        , LinearLayout layoutTk
        , LinearLayout llReturnView
        , RecyclerView recycler
        , Tab tab
        , TextView tvExchange
        , TextView tvTkfs
        , TextView tvTkjf
        , TextView tvTksj
        , EditText tvTkyy
        , TextView tvqrth
        ) {
        super(bindingComponent, root, localFieldCount);
        this.edtRemark = edtRemark;
        this.layoutTk = layoutTk;
        this.llReturnView = llReturnView;
        this.recycler = recycler;
        this.tab = tab;
        this.tvExchange = tvExchange;
        this.tvTkfs = tvTkfs;
        this.tvTkjf = tvTkjf;
        this.tvTksj = tvTksj;
        this.tvTkyy = tvTkyy;
        this.tvqrth = tvqrth;
    }
    /**
     * Implementations store the value and flag it for the next binding pass, as opposed to
     * applying it at once.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);
    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);
    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * Delegates with the default binding component, inflating with no parent and without
     * attaching.
     */
    @Nullable
    public static UiActivityReportRefundExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportRefundExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached hierarchy, so the caller must
        // add the root view somewhere itself.
        return android.databinding.DataBindingUtil.<UiActivityReportRefundExchangeGoodsBinding>inflate(inflater, R.layout.ui_activity_report_refund_exchange_goods, null, false, bindingComponent);
    }
    @NonNull
    public static UiActivityReportRefundExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportRefundExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return android.databinding.DataBindingUtil.<UiActivityReportRefundExchangeGoodsBinding>inflate(inflater, R.layout.ui_activity_report_refund_exchange_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UiActivityReportRefundExchangeGoodsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityReportRefundExchangeGoodsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from this layout id.
        return (UiActivityReportRefundExchangeGoodsBinding)bind(bindingComponent, view, R.layout.ui_activity_report_refund_exchange_goods);
    }
}
