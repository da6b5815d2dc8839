/*
 * Declares the binding for the service_hyhfadapter_top layout. It holds two TextView references,
 * set once in the constructor, and a bindable YytxBean whose setter a subclass implements. The
 * static inflate overloads inflate that layout through DataBindingUtil, using the default
 * DataBindingComponent when none is given. The bind overloads attach to a view already inflated
 * from the same layout. Callers get an instance from one of these factories, then call setBean so
 * the concrete binding can push the bean's values into both views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.service.YytxBean;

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

public abstract class ServiceHyhfadapterTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvDate;

    /**
     * Holds the last bean given to setBean, and getBean returns it exactly as stored. Nothing in
     * this class assigns it, so it changes only through the subclass's setter.
     */
    @Bindable
    protected YytxBean mBean;

    protected ServiceHyhfadapterTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvAdd, TextView tvDate) {
        super(bindingComponent, root, localFieldCount);
        this.tvAdd = tvAdd;
        this.tvDate = tvDate;
    }

    /**
     * The concrete binding stores the bean, sets a dirty bit and schedules a rebind that rewrites
     * both TextViews.
     */
    public abstract void setBean(@Nullable YytxBean bean);

    @Nullable
    public YytxBean getBean() {
        return mBean;
    }

    @NonNull
    public static ServiceHyhfadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it. With true it is added.
     */
    @NonNull
    public static ServiceHyhfadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServiceHyhfadapterTopBinding>inflate(inflater, R.layout.service_hyhfadapter_top, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServiceHyhfadapterTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view has no parent until
     * the caller adds it somewhere.
     */
    @NonNull
    public static ServiceHyhfadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServiceHyhfadapterTopBinding>inflate(inflater, R.layout.service_hyhfadapter_top, null, false, bindingComponent);
    }
    @NonNull
    public static ServiceHyhfadapterTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from service_hyhfadapter_top, because the cast assumes the
     * binding found for it is of this type.
     */
    @NonNull
    public static ServiceHyhfadapterTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ServiceHyhfadapterTopBinding)bind(bindingComponent, view, R.layout.service_hyhfadapter_top);
    }
}
