/*
 * Declares the typed view references and the bindable bean for the servicemodule_yjsl_adapter
 * layout, along with static factories that inflate that layout or bind an existing view through
 * DataBindingUtil. A concrete subclass supplies setBean and the view updates, and getBean returns
 * whatever is stored in mBean. Each overload that takes no component delegates to the matching
 * overload with the default component.
 */
package andr.members1.databinding;

import andr.members2.bean.service.YjslBean;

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

public abstract class ServicemoduleYjslAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    /**
     * Written by the subclass's setBean and read back by getBean; it stays null until a bean is
     * set.
     */
    @Bindable
    protected YjslBean mBean;

    /**
     * The views arrive already located by the subclass, and _localFieldCount is the number of
     * observable fields the base binding tracks.
     */
    protected ServicemoduleYjslAdapterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , TextView tvDate
        , TextView tvDesc
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
    public abstract void setBean(@Nullable YjslBean Bean);
    @Nullable
    public YjslBean getBean() {
        return mBean;
    }

    @NonNull
    public static ServicemoduleYjslAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on this layout's generated binding class being a subclass of this type;
        // if it is not, the cast throws ClassCastException.
        return (ServicemoduleYjslAdapterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yjsl_adapter, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleYjslAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach means the parent's layout parameters are not
        // applied to the root view.
        return (ServicemoduleYjslAdapterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yjsl_adapter, null, false, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYjslAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Used for a view that has already been inflated, for example a recycled list item, to get
        // its binding without inflating again.
        return (ServicemoduleYjslAdapterBinding)bind(bindingComponent, view, andr.members1.R.layout.servicemodule_yjsl_adapter);
    }
}
