/*
 * Declares the view handles of the item_generalize_my_client client row and the static entry
 * points that produce them. Every inflate and bind overload ends in DataBindingUtil with this
 * layout id, and the result is cast to this type. Overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass finds the views and hands them to the
 * protected constructor, which stores them in public final fields so that callers reach the icon,
 * shop texts and pay label directly.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.RoundImageView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ruffian.library.widget.RTextView;

@SuppressWarnings("unchecked")
public abstract class ItemGeneralizeMyClientBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivIcon;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    public final TextView tvLoginTimes;
    @NonNull
    public final RTextView tvPay;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvRegisterTime;
    @NonNull
    public final TextView tvShopCode;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvShopNum;

    protected ItemGeneralizeMyClientBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivIcon
        , RelativeLayout top
        , TextView tvLoginTimes
        , RTextView tvPay
        , TextView tvProductName
        , TextView tvRegisterTime
        , TextView tvShopCode
        , TextView tvShopName
        , TextView tvShopNum
    ) {
        // _localFieldCount is the number of observable fields the binding tracks; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.top = top;
        this.tvLoginTimes = tvLoginTimes;
        this.tvPay = tvPay;
        this.tvProductName = tvProductName;
        this.tvRegisterTime = tvRegisterTime;
        this.tvShopCode = tvShopCode;
        this.tvShopName = tvShopName;
        this.tvShopNum = tvShopNum;
    }

    @NonNull
    public static ItemGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Both overloads that take a parent end here, so this is the single place that names the
        // layout for inflation with a container.
        return (ItemGeneralizeMyClientBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_generalize_my_client, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null and false, so the row is created detached from any container.
        return (ItemGeneralizeMyClientBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_generalize_my_client, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGeneralizeMyClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGeneralizeMyClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGeneralizeMyClientBinding)bind(bindingComponent, view, R.layout.item_generalize_my_client);
    }
}
