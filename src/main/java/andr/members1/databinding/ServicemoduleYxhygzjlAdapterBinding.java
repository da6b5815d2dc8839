/*
 * Declares the typed view fields and bean property of the servicemodule_yxhygzjl_adapter layout,
 * along with static factories that inflate or bind that layout. A subclass supplies setBean and
 * the binding logic. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with the same layout id, and uses the default component when none is given.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.service.GzjlBean;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ServicemoduleYxhygzjlAdapterBinding extends android.databinding.ViewDataBinding {

    /**
     * The views are final and are set once in the constructor for the life of the binding.
     */
    @NonNull
    public final TextView tvDate;
        @NonNull
    public final TextView tvName;
        @NonNull
    public final TextView tvRemark;
        /**
         * Holds the bean stored by the subclass's setBean, which getBean returns.
         */
        @Bindable
    protected GzjlBean mBean;

    /**
     * localFieldCount tells the base class how many observable slots to set aside for change
     * tracking; the views must arrive in this order.
     */
    protected ServicemoduleYxhygzjlAdapterBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvDate
        , TextView tvName
        , TextView tvRemark
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
    }
    public abstract void setBean(@Nullable GzjlBean Bean);

    @Nullable
    public GzjlBean getBean() {
        return mBean;
    }

    @NonNull
    public static ServicemoduleYxhygzjlAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhygzjlAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ServicemoduleYxhygzjlAdapterBinding>inflate(inflater, R.layout.servicemodule_yxhygzjl_adapter, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleYxhygzjlAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhygzjlAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ServicemoduleYxhygzjlAdapterBinding>inflate(inflater, R.layout.servicemodule_yxhygzjl_adapter, null, false, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYxhygzjlAdapterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhygzjlAdapterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ServicemoduleYxhygzjlAdapterBinding)bind(bindingComponent, view, R.layout.servicemodule_yxhygzjl_adapter);
    }

}
