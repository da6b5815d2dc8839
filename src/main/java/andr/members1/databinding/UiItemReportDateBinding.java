/*
 * Declares the binding type for ui_item_report_date. It holds a date text view and a value text
 * view and declares no variable, so nothing here fills them. Every inflate and bind overload ends
 * in DataBindingUtil with this layout id. The shorter ones pass the default DataBindingComponent,
 * and the parentless inflate also passes null and false.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class UiItemReportDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvValue;

    /**
     * Both views arrive already located by the subclass and are stored once in final fields, in
     * this parameter order.
     */
    protected UiItemReportDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvDate
        , TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvValue = tvValue;
    }
    
    @NonNull
    public static UiItemReportDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the row is added to root or root only supplies layout
        // params.
        return (UiItemReportDateBinding)DataBindingUtil.<UiItemReportDateBinding>inflate(inflater, R.layout.ui_item_report_date, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiItemReportDateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout_ attributes are not applied when it is inflated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned tree has no parent, so the caller must add the root view somewhere.
        return (UiItemReportDateBinding)DataBindingUtil.<UiItemReportDateBinding>inflate(inflater, R.layout.ui_item_report_date, null, false, bindingComponent);
    }
    @NonNull
    public static UiItemReportDateBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the view be matched to this layout before the cast.
        return (UiItemReportDateBinding)bind(bindingComponent, view, R.layout.ui_item_report_date);
    }
}
