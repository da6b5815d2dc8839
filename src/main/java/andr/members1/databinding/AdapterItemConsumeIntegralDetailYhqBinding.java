/*
 * Declares the typed binding for the adapter_item_consume_integral_detail_yhq layout: six non-null
 * text view references, the bindable bean and static factories. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and the bind overloads look up the binding for a
 * view that is already inflated. Overloads without a component argument use DataBindingUtil's
 * default component. setBean is left abstract; the Impl subclass in this package decides how the
 * bean reaches the views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.SynthesizeBean;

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

public abstract class AdapterItemConsumeIntegralDetailYhqBinding extends ViewDataBinding {

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVipNo;

    @Bindable
    protected SynthesizeBean mBean;

    /**
     * localFieldCount is forwarded to ViewDataBinding to size its table of observed fields; the
     * text views arrive already resolved from the inflated layout and are stored as given.
     */
    protected AdapterItemConsumeIntegralDetailYhqBinding(DataBindingComponent bindingComponent,
                                                         View root,
                                                         int localFieldCount,
                                                         TextView tv1, TextView tvDescribe, TextView tvLimit,
                                                         TextView tvName, TextView tvTime, TextView tvVipNo) {
        super(bindingComponent, root, localFieldCount);
        this.tv1 = tv1;
        this.tvDescribe = tvDescribe;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvVipNo = tvVipNo;
    }

    /**
     * A null bean is allowed.
     */
    public abstract void setBean(@Nullable SynthesizeBean bean);

    @Nullable
    public SynthesizeBean getBean() {
        return mBean;
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup node,
                                                                     boolean attachToParent) {
        return inflate(inflater, node, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup node,
                                                                     boolean attachToParent,
                                                                     @Nullable DataBindingComponent bindingComponent) {
        // node supplies layout parameters for the root, which is also added to node only when
        // attachToParent is true.
        return DataBindingUtil.<AdapterItemConsumeIntegralDetailYhqBinding>inflate(inflater,
                R.layout.adapter_item_consume_integral_detail_yhq, node, attachToParent, bindingComponent);
    }

    @Nullable
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is returned detached and gets no layout parameters from a
        // container.
        return DataBindingUtil.<AdapterItemConsumeIntegralDetailYhqBinding>inflate(inflater,
                R.layout.adapter_item_consume_integral_detail_yhq, null, false, bindingComponent);
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be this layout's root, and the result of the lookup is cast to
        // this type.
        return (AdapterItemConsumeIntegralDetailYhqBinding)bind(bindingComponent, view, R.layout.adapter_item_consume_integral_detail_yhq);
    }
}
