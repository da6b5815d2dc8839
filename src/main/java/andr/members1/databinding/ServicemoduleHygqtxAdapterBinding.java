/*
 * Declares the binding for the servicemodule_hygqtx_adapter layout. It holds an ImageView, two
 * RelativeLayouts and five TextViews as final references, plus a bindable HYListbean whose setter
 * a subclass implements. The static inflate overloads inflate that layout through DataBindingUtil
 * with the given or the default DataBindingComponent. The bind overloads wrap a view already
 * inflated from that layout. Callers get an instance from one of these factories, then call
 * setBean and can read the bean back through getBean.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ServicemoduleHygqtxAdapterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout ll1;
    @NonNull
    public final RelativeLayout ll2;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvStyle1;
    @NonNull
    public final TextView tvStyle2;

    /**
     * Read back by getBean exactly as stored. Nothing in this class assigns it, so it changes only
     * through the subclass's setBean.
     */
    @Bindable
    protected HYListbean mBean;

    /**
     * Arguments follow the alphabetical order of the fields. A subclass that passes two views of
     * the same type in swapped slots would wire them to the wrong fields with no error.
     */
    protected ServicemoduleHygqtxAdapterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView img, RelativeLayout ll1, RelativeLayout ll2, TextView tvDate, TextView tvName, TextView tvPhone
        , TextView tvStyle1, TextView tvStyle2) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvStyle1 = tvStyle1;
        this.tvStyle2 = tvStyle2;
    }

    /**
     * Left to the concrete binding, which decides how the bean's values reach the views.
     */
    public abstract void setBean(@Nullable HYListbean bean);

    @Nullable
    public HYListbean getBean() {
        return mBean;
    }

    @NonNull
    public static ServicemoduleHygqtxAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it. With true it is added.
     */
    @NonNull
    public static ServicemoduleHygqtxAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleHygqtxAdapterBinding>inflate(inflater, R.layout.servicemodule_hygqtx_adapter, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleHygqtxAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ServicemoduleHygqtxAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleHygqtxAdapterBinding>inflate(inflater, R.layout.servicemodule_hygqtx_adapter, null, false, bindingComponent);
    }
    @NonNull
    public static ServicemoduleHygqtxAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from servicemodule_hygqtx_adapter, because the cast assumes
     * the binding found for it is of this type.
     */
    @NonNull
    public static ServicemoduleHygqtxAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ServicemoduleHygqtxAdapterBinding)bind(bindingComponent, view, R.layout.servicemodule_hygqtx_adapter);
    }
}
