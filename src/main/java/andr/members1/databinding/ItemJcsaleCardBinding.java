/*
 * Abstract binding for the item_jcsale_card row that holds its five widgets and one bindable
 * ObjCount variable. getBean reads the protected mBean field, while setBean is left to the
 * subclass, which must store the bean and arrange for the views to be refreshed from it. The
 * static inflate and bind factories pass the item_jcsale_card layout id to DataBindingUtil and
 * cast the result to this type.
 */
package andr.members1.databinding;

import andr.members2.bean.dianpu.ObjCount;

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
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemJcsaleCardBinding extends ViewDataBinding {

    /**
     * The views arrive already located by the subclass and are stored in declaration order.
     */
    protected ItemJcsaleCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
                                 , ImageView ivIco, LinearLayout llDetail, TextView tvCalccount, TextView tvName, TextView tvSaleNumf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIco = ivIco;
        this.llDetail = llDetail;
        this.tvCalccount = tvCalccount;
        this.tvName = tvName;
        this.tvSaleNumf = tvSaleNumf;
    }

    @NonNull
    public final ImageView ivIco;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final TextView tvCalccount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSaleNumf;
    /**
     * Returns null until setBean is first called, and again after setBean(null).
     */
    @Nullable
    public ObjCount getBean() {
        return mBean;
    }
    public abstract void setBean(@Nullable ObjCount bean);
    @Bindable
    protected ObjCount mBean;
    @NonNull
    public static ItemJcsaleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout params, and the caller must add the
     * row to a container itself.
     */
    @NonNull
    public static ItemJcsaleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemJcsaleCardBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.item_jcsale_card, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemJcsaleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static ItemJcsaleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemJcsaleCardBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.item_jcsale_card, null, false, bindingComponent);
    }
    @NonNull
    public static ItemJcsaleCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_jcsale_card layout.
     */
    @NonNull
    public static ItemJcsaleCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemJcsaleCardBinding)bind(bindingComponent, view, andr.members1.R.layout.item_jcsale_card);
    }
}
