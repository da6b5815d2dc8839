/*
 * Abstract base for the header-row binding. It keeps two final text views supplied by a subclass
 * and a bindable YyfwBean, and offers static inflate and bind helpers tied to
 * servicemodule_yyfwadapter_top. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

public abstract class ServicemoduleYyfwadapterTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvDate;
    /**
     * Written by the subclass's setBean and returned by getBean; null until set.
     */
    @Bindable
    protected YyfwBean mBean;

    /**
     * Both views arrive already cast from the mapped array and are kept final for the binding's
     * life.
     */
    protected ServicemoduleYyfwadapterTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvAdd
        , TextView tvDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvAdd = tvAdd;
        this.tvDate = tvDate;
    }
    public abstract void setBean(@Nullable YyfwBean Bean);

    @Nullable
    public YyfwBean getBean() {
        return mBean;
    }

    @NonNull
    public static ServicemoduleYyfwadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYyfwadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates servicemodule_yyfwadapter_top into root, attaching only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ServicemoduleYyfwadapterTopBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yyfwadapter_top, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleYyfwadapterTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYyfwadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return android.databinding.DataBindingUtil.<ServicemoduleYyfwadapterTopBinding>inflate(inflater, R.layout.servicemodule_yyfwadapter_top, null, false, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYyfwadapterTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYyfwadapterTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view, which must be the root of servicemodule_yyfwadapter_top for the
        // cast to hold.
        return (ServicemoduleYyfwadapterTopBinding)bind(bindingComponent, view, andr.members1.R.layout.servicemodule_yyfwadapter_top);
    }

}
