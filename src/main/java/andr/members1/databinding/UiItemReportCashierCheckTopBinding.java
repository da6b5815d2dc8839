/*
 * Declares the binding type for the ui_item_report_cashier_check_top layout. It holds the parent
 * LinearLayout, the two text views and the bound SydzBean. Its static inflate and bind overloads
 * all route to DataBindingUtil with that layout id. The shorter overloads supply the default
 * DataBindingComponent, and the concrete subclass decides how the bean reaches the views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui_new.report.entry.SydzBean;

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

public abstract class UiItemReportCashierCheckTopBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected SydzBean mBean;

    /**
     * The views arrive already located by the subclass. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected UiItemReportCashierCheckTopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout parent
        , TextView tvMoney
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }
    /**
     * The implementation stores the bean, marks it dirty and schedules a rebind, so the text
     * appears on the next binding pass rather than at once.
     */
    public abstract void setBean(@Nullable SydzBean Bean);
    @Nullable
    public SydzBean getBean() {
        return mBean;
    }

    
    @NonNull
    public static UiItemReportCashierCheckTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was installed with DataBindingUtil.setDefaultComponent, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportCashierCheckTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated row is added to root. With false, root only
        // supplies layout params.
        return (UiItemReportCashierCheckTopBinding)DataBindingUtil.<UiItemReportCashierCheckTopBinding>inflate(inflater, R.layout.ui_item_report_cashier_check_top, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiItemReportCashierCheckTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout_ attributes have nothing to resolve against when
        // inflated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportCashierCheckTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiItemReportCashierCheckTopBinding)DataBindingUtil.<UiItemReportCashierCheckTopBinding>inflate(inflater, R.layout.ui_item_report_cashier_check_top, null, false, bindingComponent);
    }
    @NonNull
    public static UiItemReportCashierCheckTopBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportCashierCheckTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the view can be matched to this layout before the cast.
        return (UiItemReportCashierCheckTopBinding)bind(bindingComponent, view, R.layout.ui_item_report_cashier_check_top);
    }
}
