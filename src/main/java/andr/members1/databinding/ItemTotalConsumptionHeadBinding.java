/*
 * Declares the view handles and the bindable SPFXCountBean for the item_total_consumption_head
 * layout, leaving setBean to a subclass. Callers obtain an instance through the static inflate or
 * bind methods, which all route through DataBindingUtil with that layout id. The overloads without
 * a DataBindingComponent fill in the default one. After creation, the caller sets the bean, and
 * the subclass copies its fields into the seven text views on the next binding pass.
 */
package andr.members1.databinding;

import andr.members2.bean.baobiao.SPFXCountBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ItemTotalConsumptionHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDetailPrice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProfit;
    @NonNull
    public final TextView tvPurPrice;
    @Bindable
    protected SPFXCountBean mBean;

    /**
     * The seven text views arrive already located and cast by the subclass; _localFieldCount is
     * the number of observable fields watched, which the subclass passes as 0.
     */
    protected ItemTotalConsumptionHeadBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount,
            TextView tvCode, TextView tvDetailPrice, TextView tvName,
            TextView tvNum, TextView tvPrice, TextView tvProfit,
            TextView tvPurPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCode = tvCode;
        this.tvDetailPrice = tvDetailPrice;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvProfit = tvProfit;
        this.tvPurPrice = tvPurPrice;
    }

    /**
     * Implementations store the bean, flag it dirty and request a rebind rather than writing to
     * the views at once.
     */
    public abstract void setBean(@Nullable SPFXCountBean Bean);
    @Nullable
    public SPFXCountBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemTotalConsumptionHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows the LayoutInflater rule: with attachToRoot true the inflated view is added to
        // root, with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTotalConsumptionHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemTotalConsumptionHeadBinding)DataBindingUtil.<ItemTotalConsumptionHeadBinding>inflate(inflater, andr.members1.R.layout.item_total_consumption_head, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemTotalConsumptionHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTotalConsumptionHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied to the returned
        // root.
        return (ItemTotalConsumptionHeadBinding)DataBindingUtil.<ItemTotalConsumptionHeadBinding>inflate(inflater, andr.members1.R.layout.item_total_consumption_head, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTotalConsumptionHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTotalConsumptionHeadBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that already exists; it is expected to have been inflated from
        // item_total_consumption_head.
        return (ItemTotalConsumptionHeadBinding)bind(bindingComponent, view, andr.members1.R.layout.item_total_consumption_head);
    }
}
