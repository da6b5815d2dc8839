/*
 * Declares the typed view fields of the servicemodule_yyfw_details layout, together with a
 * bindable YyfwBean, a click listener, and static factories that inflate or bind the layout.
 * Callers pass the bean and listener to the abstract setters, which a subclass implements. The
 * getters return whatever values mBean and mListener hold. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding.bind with the same layout id, and uses the default component
 * when none is passed.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.kucun.YyfwBean;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ServicemoduleYyfwDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * The sixteen view fields are final and are set once by the constructor.
     */
    @NonNull
    public final ImageView ivImg;
        @NonNull
    public final LinearLayout llLayout;
        @NonNull
    public final LinearLayout llYyNum;
        @NonNull
    public final Tab tab;
        @NonNull
    public final TextView tvCancel;
        @NonNull
    public final TextView tvEnsure;
        @NonNull
    public final TextView tvName;
        @NonNull
    public final TextView tvPhone;
        @NonNull
    public final TextView tvRemark;
        @NonNull
    public final TextView tvSjhm;
        @NonNull
    public final TextView tvStatus;
        @NonNull
    public final TextView tvYykssj;
        @NonNull
    public final TextView tvYynum;
        @NonNull
    public final TextView tvYyr;
        @NonNull
    public final TextView tvYyxm;
        @NonNull
    public final TextView tvYyyg;
        @Bindable
    protected YyfwBean mBean;
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * localFieldCount goes to the base class to size its observed-field slots; the sixteen views
     * must be passed in this order.
     */
    protected ServicemoduleYyfwDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivImg
        , LinearLayout llLayout
        , LinearLayout llYyNum
        , Tab tab
        , TextView tvCancel
        , TextView tvEnsure
        , TextView tvName
        , TextView tvPhone
        , TextView tvRemark
        , TextView tvSjhm
        , TextView tvStatus
        , TextView tvYykssj
        , TextView tvYynum
        , TextView tvYyr
        , TextView tvYyxm
        , TextView tvYyyg
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.llLayout = llLayout;
        this.llYyNum = llYyNum;
        this.tab = tab;
        this.tvCancel = tvCancel;
        this.tvEnsure = tvEnsure;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvSjhm = tvSjhm;
        this.tvStatus = tvStatus;
        this.tvYykssj = tvYykssj;
        this.tvYynum = tvYynum;
        this.tvYyr = tvYyr;
        this.tvYyxm = tvYyxm;
        this.tvYyyg = tvYyyg;
    }
    /**
     * These are only declared here, and a subclass supplies the behaviour. Writing mBean or
     * mListener directly changes what the getters return without going through these setters.
     */
    public abstract void setBean(@Nullable YyfwBean Bean);
    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public YyfwBean getBean() {
        return mBean;
    }

    /**
     * Returns the stored listener, which is null until one is set.
     */
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ServicemoduleYyfwDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYyfwDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ServicemoduleYyfwDetailsBinding>inflate(inflater, R.layout.servicemodule_yyfw_details, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleYyfwDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYyfwDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ServicemoduleYyfwDetailsBinding>inflate(inflater, R.layout.servicemodule_yyfw_details, null, false, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYyfwDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYyfwDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ServicemoduleYyfwDetailsBinding)bind(bindingComponent, view, R.layout.servicemodule_yyfw_details);
    }

}
