/*
 * Declares the view fields and the bean slot for the kc_kclist_adapter layout. It also provides
 * static helpers that inflate that layout, or bind a view already inflated from it, through
 * DataBindingUtil. The concrete subclass finds the views, passes them to the constructor and
 * implements setBean.
 */
package andr.members1.databinding;

import andr.members2.bean.kucun.KcManageBean;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class KcKclistAdapterBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds the current row bean. getBean reads it and the subclass reads it when writing texts;
     * only the subclass's setBean assigns it.
     */
    @android.databinding.Bindable
    protected KcManageBean mBean;

    /**
     * The view fields are final and set once in the constructor, so they stay valid for the whole
     * life of the binding.
     */
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvIn;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvOut;
    @NonNull
    public final TextView tvStatus1;

    /**
     * Receives views the subclass has already located. _localFieldCount tells the base class how
     * many observable objects it may register.
     */
    protected KcKclistAdapterBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imgArrow, TextView tvDate, TextView tvIn, TextView tvMoney, TextView tvNo, TextView tvOut, TextView tvStatus1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.tvDate = tvDate;
        this.tvIn = tvIn;
        this.tvMoney = tvMoney;
        this.tvNo = tvNo;
        this.tvOut = tvOut;
        this.tvStatus1 = tvStatus1;
    }

    /**
     * Implementations store the bean and schedule a rebind; a null bean is accepted.
     */
    public abstract void setBean(@Nullable KcManageBean Bean);

    @Nullable
    public KcManageBean getBean() {
        return mBean;
    }

    @NonNull
    public static KcKclistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KcKclistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the row is added to root. When it is false, root only supplies
        // the layout parameters.
        return android.databinding.DataBindingUtil.<KcKclistAdapterBinding>inflate(inflater, andr.members1.R.layout.kc_kclist_adapter, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static KcKclistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KcKclistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the row is inflated without parent layout parameters and is left
        // unattached.
        return android.databinding.DataBindingUtil.<KcKclistAdapterBinding>inflate(inflater, andr.members1.R.layout.kc_kclist_adapter, null, false, bindingComponent);
    }
    @NonNull
    public static KcKclistAdapterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KcKclistAdapterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for layout kc_kclist_adapter on the given view and casts the result
        // to this type.
        return (KcKclistAdapterBinding)bind(bindingComponent, view, andr.members1.R.layout.kc_kclist_adapter);
    }
}
