/*
 * Abstract base for the list-item layout binding. It holds nine final view references handed in by
 * a subclass, plus a bindable YyfwBean that the subclass's setBean stores and binds. The static
 * inflate and bind helpers all target the servicemodule_yyfwadapter_item layout and return a typed
 * binding; overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.YyfwBean;

import android.databinding.Bindable;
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

public abstract class ServicemoduleYyfwadapterItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgWx;
    @NonNull
    public final TextView tvEmpName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvWwc;
    @NonNull
    public final TextView tvYqx;
    @NonNull
    public final TextView tvYwc;
    /**
     * Protected so a subclass's setBean can assign it; getBean returns it as last set, and null
     * before any set.
     */
    @Bindable
    protected YyfwBean mBean;

    /**
     * Each view is stored once in parameter order, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ServicemoduleYyfwadapterItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgWx
        , TextView tvEmpName
        , TextView tvPhone
        , TextView tvProductName
        , TextView tvTime
        , TextView tvVipName
        , TextView tvWwc
        , TextView tvYqx
        , TextView tvYwc
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgWx = imgWx;
        this.tvEmpName = tvEmpName;
        this.tvPhone = tvPhone;
        this.tvProductName = tvProductName;
        this.tvTime = tvTime;
        this.tvVipName = tvVipName;
        this.tvWwc = tvWwc;
        this.tvYqx = tvYqx;
        this.tvYwc = tvYwc;
    }
    public abstract void setBean(@Nullable YyfwBean Bean);

    @Nullable
    public YyfwBean getBean() {
        return mBean;
    }

    @NonNull
    public static ServicemoduleYyfwadapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYyfwadapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<ServicemoduleYyfwadapterItemBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yyfwadapter_item, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleYyfwadapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the two-argument overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYyfwadapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root view gets no layout parameters from a container, and the
        // caller must add it somewhere itself.
        return android.databinding.DataBindingUtil.<ServicemoduleYyfwadapterItemBinding>inflate(inflater, R.layout.servicemodule_yyfwadapter_item, null, false, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYyfwadapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYyfwadapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view must be the root of
        // servicemodule_yyfwadapter_item.
        return (ServicemoduleYyfwadapterItemBinding)bind(bindingComponent, view, andr.members1.R.layout.servicemodule_yyfwadapter_item);
    }

}
