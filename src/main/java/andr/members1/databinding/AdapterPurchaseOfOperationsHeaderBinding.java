/*
 * Declares the typed binding for the adapter_purchase_of_operations_header layout: three non-null
 * text view references, the bindable PurHeadBean and static factories. The inflate overloads all
 * end in DataBindingUtil.inflate with that layout id, and the bind overloads look up the binding
 * for a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component. setBean is left abstract, so a subclass decides how the
 * bean reaches the three views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.PurHeadBean;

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

public abstract class AdapterPurchaseOfOperationsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvQty;

    @Bindable
    protected PurHeadBean mBean;

    /**
     * The three text views arrive already resolved from the inflated layout; localFieldCount goes
     * to ViewDataBinding to size its observed-field table.
     */
    protected AdapterPurchaseOfOperationsHeaderBinding(DataBindingComponent bindingComponent,
                                                         View root,
                                                         int localFieldCount,
                                                         TextView tvMoney,
                                                         TextView tvNum,
                                                         TextView tvQty) {
        super(bindingComponent, root, localFieldCount);
        this.tvMoney = tvMoney;
        this.tvNum = tvNum;
        this.tvQty = tvQty;
    }

    /**
     * A null bean is allowed.
     */
    public abstract void setBean(@Nullable PurHeadBean bean);

    @Nullable
    public PurHeadBean getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterPurchaseOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup node,
                                                                     boolean attachToParent) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, node, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPurchaseOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup node,
                                                                     boolean attachToParent,
                                                                     @Nullable DataBindingComponent bindingComponent) {
        // node supplies layout parameters for the root, which is also added to node only when
        // attachToParent is true.
        return DataBindingUtil.<AdapterPurchaseOfOperationsHeaderBinding>inflate(inflater,
                R.layout.adapter_purchase_of_operations_header, node, attachToParent, bindingComponent);
    }

    @Nullable
    public static AdapterPurchaseOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPurchaseOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is returned detached and gets no container layout parameters.
        return DataBindingUtil.<AdapterPurchaseOfOperationsHeaderBinding>inflate(inflater,
                R.layout.adapter_purchase_of_operations_header, null, false, bindingComponent);
    }

    @NonNull
    public static AdapterPurchaseOfOperationsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPurchaseOfOperationsHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be this layout's root, and the result of the lookup is cast to
        // this type.
        return (AdapterPurchaseOfOperationsHeaderBinding)bind(bindingComponent, view, R.layout.adapter_purchase_of_operations_header);
    }
}
