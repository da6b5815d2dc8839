/*
 * Declares the binding contract for the servicemodule_yxhydetail_top layout: seventeen view
 * references (three ImageViews, one LinearLayout and thirteen TextViews) plus two bindable values,
 * a click listener and an HYListbean. The constructor only copies in the views it is given;
 * assigning the listener or the bean is left to the abstract setters. Static inflate and bind
 * methods create instances through DataBindingUtil and use its default component when none is
 * passed.
 */
package andr.members1.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ServicemoduleYxhydetailTopBinding extends ViewDataBinding {

    protected ServicemoduleYxhydetailTopBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.ImageView imgEdt, android.widget.ImageView imgPayPhone, android.widget.LinearLayout layout1, android.widget.TextView
        tv1, android.widget.TextView tv22, android.widget.TextView tv3, android.widget.TextView tv4, android.widget.TextView tv5, android.widget.TextView
        tvAddress, android.widget.TextView tvDate, android.widget.TextView tvGzyg, android.widget.TextView tvHytype, android.widget.TextView tvPrice, android.widget.TextView
        tvRemark, android.widget.TextView tvSex, android.widget.TextView tvYxq) {
        // _localFieldCount sizes the base class's table of observed fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.imgEdt = imgEdt;
        this.imgPayPhone = imgPayPhone;
        this.layout1 = layout1;
        this.tv1 = tv1;
        this.tv22 = tv22;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvGzyg = tvGzyg;
        this.tvHytype = tvHytype;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
        this.tvSex = tvSex;
        this.tvYxq = tvYxq;
    }

    /**
     * Public and final, fixed at construction and marked non-null, so callers reach the views
     * directly without lookups.
     */
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView imgEdt;
    @NonNull
    public final android.widget.ImageView imgPayPhone;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv22;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvGzyg;
    @NonNull
    public final android.widget.TextView tvHytype;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvYxq;
    /**
     * Only subclass setters write these; the getters return null until a setter has run.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;
    @Bindable
    protected andr.members2.bean.dianpu.HYListbean mBean;

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    @Nullable
    public andr.members2.bean.dianpu.HYListbean getBean() {
        return mBean;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    public abstract void setBean(@Nullable andr.members2.bean.dianpu.HYListbean Bean);

    @NonNull
    public static ServicemoduleYxhydetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhydetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ServicemoduleYxhydetailTopBinding)android.databinding.DataBindingUtil.<ServicemoduleYxhydetailTopBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yxhydetail_top, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleYxhydetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYxhydetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params are not resolved against one, and the caller
        // adds the view itself.
        return (ServicemoduleYxhydetailTopBinding)android.databinding.DataBindingUtil.<ServicemoduleYxhydetailTopBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yxhydetail_top, null, false, bindingComponent);
    }

    @NonNull
    public static ServicemoduleYxhydetailTopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhydetailTopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from servicemodule_yxhydetail_top for the cast to this type to hold.
        return (ServicemoduleYxhydetailTopBinding)bind(bindingComponent, view, andr.members1.R.layout.servicemodule_yxhydetail_top);
    }
}
