/*
 * Declares the binding type for ui_item_report_content. It holds eleven views, three of them
 * RTextView from ruffian.library.widget and one, ivArrow, typed only as View. No variable is
 * declared, so the binding never writes data into these views. Its static inflate and bind
 * overloads all go through DataBindingUtil with this layout id, and the shorter ones add the
 * default DataBindingComponent.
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
import android.widget.TextView;

import ruffian.library.widget.RTextView;

public abstract class UiItemReportContentBinding extends ViewDataBinding {
    /**
     * The type is plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvFlag;
    @NonNull
    public final TextView tvInvalid;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    /**
     * tvPay, tvSalesInvalid and tvSalesReturn are held as RTextView, so that type's own methods
     * can be called on them.
     */
    @NonNull
    public final RTextView tvPay;
    @NonNull
    public final RTextView tvSalesInvalid;
    @NonNull
    public final TextView tvSalesNum;
    @NonNull
    public final RTextView tvSalesReturn;
    @NonNull
    public final TextView tvType;

    /**
     * Parameters run in alphabetical field order. The subclass must cast its slots in exactly this
     * order.
     */
    protected UiItemReportContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View ivArrow
        , ImageView ivIcon
        , TextView tvFlag
        , TextView tvInvalid
        , TextView tvMoney
        , TextView tvName
        , RTextView tvPay
        , RTextView tvSalesInvalid
        , TextView tvSalesNum
        , RTextView tvSalesReturn
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvFlag = tvFlag;
        this.tvInvalid = tvInvalid;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvPay = tvPay;
        this.tvSalesInvalid = tvSalesInvalid;
        this.tvSalesNum = tvSalesNum;
        this.tvSalesReturn = tvSalesReturn;
        this.tvType = tvType;
    }
    
    @NonNull
    public static UiItemReportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated row to root. With false, root is used only for
        // layout params.
        return (UiItemReportContentBinding)DataBindingUtil.<UiItemReportContentBinding>inflate(inflater, R.layout.ui_item_report_content, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiItemReportContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view's layout_ attributes are not applied at
        // inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns an unattached view tree that the caller must place in a parent itself.
        return (UiItemReportContentBinding)DataBindingUtil.<UiItemReportContentBinding>inflate(inflater, R.layout.ui_item_report_content, null, false, bindingComponent);
    }
    @NonNull
    public static UiItemReportContentBinding bind(@NonNull View view) {
        // Reuses an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiItemReportContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the view can be matched to this layout before casting.
        return (UiItemReportContentBinding)bind(bindingComponent, view, R.layout.ui_item_report_content);
    }
}
