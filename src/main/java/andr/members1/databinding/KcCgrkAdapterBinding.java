/*
 * Holds five text views of the kc_cgrk_adapter layout and a bindable CgrkBean whose setter is left
 * to a subclass. Instances come from the static inflate and bind methods, which pass the layout id
 * to DataBindingUtil and use the default DataBindingComponent when none is given. The caller then
 * supplies the data through setBean.
 */
package andr.members1.databinding;

import andr.members2.bean.kucun.CgrkBean;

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

public abstract class KcCgrkAdapterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvShop;
    /**
     * Last bean passed to setBean; getBean returns it as is, and it may be null.
     */
    @Bindable
    protected CgrkBean mBean;

    /**
     * The views are assigned once here into final fields, so they refer to the same views for the
     * life of the binding.
     */
    protected KcCgrkAdapterBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount,
            TextView tvDate, TextView tvMoney, TextView tvName,
            TextView tvNo, TextView tvShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvShop = tvShop;
    }

    /**
     * Left abstract so the implementing class can record that the bean changed and schedule a
     * rebind.
     */
    public abstract void setBean(@Nullable CgrkBean Bean);
    @Nullable
    public CgrkBean getBean() {
        return mBean;
    }

    @NonNull
    public static KcCgrkAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the row is added to root,
        // with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KcCgrkAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (KcCgrkAdapterBinding)DataBindingUtil.<KcCgrkAdapterBinding>inflate(inflater, andr.members1.R.layout.kc_cgrk_adapter, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static KcCgrkAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KcCgrkAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so container layout parameters are not applied to the root view.
        return (KcCgrkAdapterBinding)DataBindingUtil.<KcCgrkAdapterBinding>inflate(inflater, andr.members1.R.layout.kc_cgrk_adapter, null, false, bindingComponent);
    }
    @NonNull
    public static KcCgrkAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KcCgrkAdapterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that already exists; it is expected to have been inflated from
        // kc_cgrk_adapter.
        return (KcCgrkAdapterBinding)bind(bindingComponent, view, andr.members1.R.layout.kc_cgrk_adapter);
    }
}
