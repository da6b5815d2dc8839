/*
 * Declares the eight view fields of the VIP analysis content item layout and the static factories
 * that inflate or bind it. The layout has no variables, so nothing here holds data. Each overload
 * without a component argument forwards to the one taking DataBindingUtil's default component. The
 * final inflate or bind casts the result to this type.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class UiItemReportVipAnalysisContentBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardLayout;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView tvList;
    @NonNull
    public final TextView tvListName;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;

    /**
     * The subclass passes views it has resolved from the root. They are kept in public final
     * fields, so callers set text and images on them directly; no binding expression fills them.
     */
    protected UiItemReportVipAnalysisContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CardView cardLayout, ImageView img,
            LinearLayout layout, TextView tvList, TextView tvListName, TextView tvMoney, TextView tvName, TextView tvPhone) {
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.img = img;
        this.layout = layout;
        this.tvList = tvList;
        this.tvListName = tvListName;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Nullable
    public static UiItemReportVipAnalysisContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiItemReportVipAnalysisContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false leave the root unattached, so the caller must add
        // it to a container.
        return (UiItemReportVipAnalysisContentBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_vip_analysis_content, null, false,
                bindingComponent);
    }

    @NonNull
    public static UiItemReportVipAnalysisContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiItemReportVipAnalysisContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated root is added to root, but the return value is
        // still the binding, not the parent.
        return (UiItemReportVipAnalysisContentBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_vip_analysis_content, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static UiItemReportVipAnalysisContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiItemReportVipAnalysisContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding class, so the view passed in should come from this
        // layout.
        return (UiItemReportVipAnalysisContentBinding) bind(bindingComponent, view, R.layout.ui_item_report_vip_analysis_content);
    }
}
