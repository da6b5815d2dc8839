/*
 * Declares the four text views of the VIP analysis summary layout and the factories that inflate
 * it or bind an existing view. There are no variables or expressions, so the caller writes every
 * text. Overloads without a DataBindingComponent use DataBindingUtil's default component and
 * delegate to the full form, which casts the binding to this type.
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

public abstract class UiItemReportVipAnalysisSuminfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNewVip;
    @NonNull
    public final TextView tvVipConsume;
    @NonNull
    public final TextView tvVipRecharge;
    @NonNull
    public final TextView tvVipTotal;

    /**
     * Keeps the four text views received from the subclass; the root view itself is not stored in
     * this class.
     */
    protected UiItemReportVipAnalysisSuminfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvNewVip,
            TextView tvVipConsume, TextView tvVipRecharge, TextView tvVipTotal) {
        super(bindingComponent, root, localFieldCount);
        this.tvNewVip = tvNewVip;
        this.tvVipConsume = tvVipConsume;
        this.tvVipRecharge = tvVipRecharge;
        this.tvVipTotal = tvVipTotal;
    }

    @Nullable
    public static UiItemReportVipAnalysisSuminfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiItemReportVipAnalysisSuminfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, so the caller decides where the root goes.
        return (UiItemReportVipAnalysisSuminfoBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_vip_analysis_suminfo, null, false,
                bindingComponent);
    }

    @NonNull
    public static UiItemReportVipAnalysisSuminfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiItemReportVipAnalysisSuminfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets the root take layout params from it; attachToRoot decides whether
        // the root is also added to that parent.
        return (UiItemReportVipAnalysisSuminfoBinding) DataBindingUtil.inflate(inflater, R.layout.ui_item_report_vip_analysis_suminfo, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static UiItemReportVipAnalysisSuminfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiItemReportVipAnalysisSuminfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view already inflated from ui_item_report_vip_analysis_suminfo.
        return (UiItemReportVipAnalysisSuminfoBinding) bind(bindingComponent, view, R.layout.ui_item_report_vip_analysis_suminfo);
    }
}
