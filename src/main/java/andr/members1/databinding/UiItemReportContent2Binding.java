/*
 * Declares the binding type for ui_item_report_content2. It exposes six views: an icon, a
 * LinearLayout and four text views for name, sex, phone and level. It declares no bound variable,
 * so nothing in the binding writes to these views. Its static inflate and bind overloads all route
 * to DataBindingUtil with this layout id, and the shorter ones fill in the default
 * DataBindingComponent.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class UiItemReportContent2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSex;

    /**
     * Each view is assigned once to a final field. The subclass must pass them in this parameter
     * order.
     */
    protected UiItemReportContent2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , LinearLayout ll
        , TextView tvLevel
        , TextView tvName
        , TextView tvPhone
        , TextView tvSex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ll = ll;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSex = tvSex;
    }
    
    @NonNull
    public static UiItemReportContent2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportContent2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the row is added to root or root only lends layout params.
        return (UiItemReportContent2Binding)DataBindingUtil.<UiItemReportContent2Binding>inflate(inflater, R.layout.ui_item_report_content2, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiItemReportContent2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout_ attributes are not applied at inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportContent2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null root and false for attach, so the caller must add the returned root view to
        // a parent.
        return (UiItemReportContent2Binding)DataBindingUtil.<UiItemReportContent2Binding>inflate(inflater, R.layout.ui_item_report_content2, null, false, bindingComponent);
    }
    @NonNull
    public static UiItemReportContent2Binding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportContent2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the view be checked against this layout before the cast.
        return (UiItemReportContent2Binding)bind(bindingComponent, view, R.layout.ui_item_report_content2);
    }
}
