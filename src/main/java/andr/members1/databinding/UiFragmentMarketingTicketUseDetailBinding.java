/*
 * Declares the binding for the ticket-use-detail layout and holds references to its RecyclerView
 * and SmartRefreshLayout; the layout has no bindable variables. The static inflate methods build
 * the view hierarchy from R.layout.ui_fragment_marketing_ticket_use_detail and return its binding.
 * The bind methods wrap an existing view of that layout. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UiFragmentMarketingTicketUseDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The subclass passes the views from its bindings array: smartRefreshLayout is slot 0, the
     * layout root, and recycler is slot 1.
     */
    protected UiFragmentMarketingTicketUseDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * attachToRoot true adds the new view to root; false only borrows root's layout params.
     */
    @NonNull
    public static UiFragmentMarketingTicketUseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentMarketingTicketUseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The component given here is passed on to the binding that is created, and is also used
        // by any nested bindings.
        return (UiFragmentMarketingTicketUseDetailBinding)DataBindingUtil.<UiFragmentMarketingTicketUseDetailBinding>inflate(inflater, R.layout.ui_fragment_marketing_ticket_use_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attachment, so no container layout params are applied.
     */
    @Nullable
    public static UiFragmentMarketingTicketUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentMarketingTicketUseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiFragmentMarketingTicketUseDetailBinding)DataBindingUtil.<UiFragmentMarketingTicketUseDetailBinding>inflate(inflater, R.layout.ui_fragment_marketing_ticket_use_detail, null, false, bindingComponent);
    }
    /**
     * The view must be the root of this layout, or the cast in the delegate fails.
     */
    @NonNull
    public static UiFragmentMarketingTicketUseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentMarketingTicketUseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UiFragmentMarketingTicketUseDetailBinding)bind(bindingComponent, view, R.layout.ui_fragment_marketing_ticket_use_detail);
    }
}
