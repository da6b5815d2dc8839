/*
 * Declares the four text views of an earnings-withdrawal day row and provides inflate and bind
 * entry points tied to the item_generalize_earning_withdraw_day layout. The type has no data
 * variables, so callers set the view texts directly through the public fields. Each overload
 * without a component argument delegates to the one that takes the default component.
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

public abstract class ItemGeneralizeEarningWithdrawDayBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvTime;

    protected ItemGeneralizeEarningWithdrawDayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvMoney
        , TextView tvName
        , TextView tvPayType
        , TextView tvTime
    ) {
        // The superclass must be set up before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvPayType = tvPayType;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemGeneralizeEarningWithdrawDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument form using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGeneralizeEarningWithdrawDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this binding type for the day-row layout.
        return (ItemGeneralizeEarningWithdrawDayBinding)DataBindingUtil.inflate(inflater, R.layout.item_generalize_earning_withdraw_day, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ItemGeneralizeEarningWithdrawDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGeneralizeEarningWithdrawDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false attach mean the row is returned detached, with no parent layout
        // params.
        return (ItemGeneralizeEarningWithdrawDayBinding)DataBindingUtil.inflate(inflater, R.layout.item_generalize_earning_withdraw_day, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGeneralizeEarningWithdrawDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGeneralizeEarningWithdrawDayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, passing the layout id so the matching binding
        // type is used.
        return (ItemGeneralizeEarningWithdrawDayBinding)bind(bindingComponent, view, R.layout.item_generalize_earning_withdraw_day);
    }
}
