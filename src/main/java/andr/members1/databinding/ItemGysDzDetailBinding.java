/*
 * Declares the text views of the item_gys_dz_detail row and the GysDzDetailBean that the row
 * displays. The bean is kept in the protected mBean field. getBean reads that field directly,
 * while setBean is abstract so that the concrete subclass can store the bean and schedule a rebind
 * that writes its values into the text views. The static factories pass the layout id to
 * DataBindingUtil and cast the result, using the default component when none is given.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.GysDzDetailBean;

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

@SuppressWarnings("unchecked")
public abstract class ItemGysDzDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAddName;
    @NonNull
    public final TextView tvBillno;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEndMoney;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPayName;
    @NonNull
    public final TextView tvQmqk;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected GysDzDetailBean mBean;

    protected ItemGysDzDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvAdd
        , TextView tvAddName
        , TextView tvBillno
        , TextView tvDate
        , TextView tvEndMoney
        , TextView tvPay
        , TextView tvPayName
        , TextView tvQmqk
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdd = tvAdd;
        this.tvAddName = tvAddName;
        this.tvBillno = tvBillno;
        this.tvDate = tvDate;
        this.tvEndMoney = tvEndMoney;
        this.tvPay = tvPay;
        this.tvPayName = tvPayName;
        this.tvQmqk = tvQmqk;
        this.tvType = tvType;
    }

    /**
     * The subclass version also sets dirty bit 0x1 and requests a rebind. Storing the field alone
     * would leave the text views unchanged until the next full invalidation.
     */
    public abstract void setBean(@Nullable GysDzDetailBean Bean);

    @Nullable
    public GysDzDetailBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGysDzDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gys_dz_detail, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemGysDzDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the row is created detached.
        return (ItemGysDzDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_gys_dz_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGysDzDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGysDzDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGysDzDetailBinding)bind(bindingComponent, view, R.layout.item_gys_dz_detail);
    }
}
