/*
 * Abstract binding for a coupon receiver row. It exposes an image view plus name and phone text
 * views, and holds the last CouponReceiverBean given to setBean. Static inflate and bind factories
 * create the binding for the item_receiver layout, or attach it to an existing view, through
 * DataBindingUtil and cast the result to this type. Subclasses supply setBean and the view
 * updates.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.CouponReceiverBean;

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

public abstract class ItemReceiverBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * Bindable so change notifications can refer to it. It is set by subclass setBean and returned
     * by getBean.
     */
    @Bindable
    protected CouponReceiverBean mBean;

    /**
     * Keeps the views the subclass has already found in the inflated layout. The local field count
     * sizes the base class's observer tracking.
     */
    protected ItemReceiverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , TextView tvName
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }
    public abstract void setBean(@Nullable CouponReceiverBean Bean);
    @Nullable
    public CouponReceiverBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (ItemReceiverBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_receiver, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row has no container layout parameters until it is
        // added somewhere.
        return (ItemReceiverBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_receiver, null, false, bindingComponent);
    }
    @NonNull
    public static ItemReceiverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated item_receiver view instead of inflating a new one.
        return (ItemReceiverBinding)bind(bindingComponent, view, R.layout.item_receiver);
    }
}
