/*
 * Abstract binding for the item_kc_detail_list row, holding two TextViews and a bindable
 * KcDetailBean variable. getBean returns the protected mBean field, while the subclass implements
 * setBean to store the bean and schedule the refresh of both views. The static factories inflate
 * or bind using the item_kc_detail_list layout id through DataBindingUtil and cast the result to
 * this type.
 */
package andr.members1.databinding;

import andr.members2.bean.kucun.KcDetailBean;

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

public abstract class ItemKcDetailListBinding extends ViewDataBinding {

    /**
     * tvQty and tvShopName are handed in by the subclass after it has located them in the view
     * tree.
     */
    protected ItemKcDetailListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
                                 , TextView tvQty, TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQty = tvQty;
        this.tvShopName = tvShopName;
    }

    @NonNull
    public final TextView tvQty;
    @NonNull
    public final TextView tvShopName;
    /**
     * Returns null until a bean has been set.
     */
    @Nullable
    public KcDetailBean getBean() {
        return mBean;
    }
    public abstract void setBean(@Nullable KcDetailBean bean);
    @Bindable
    protected KcDetailBean mBean;
    @NonNull
    public static ItemKcDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root is used for layout params, and when attachToRoot is true the new row is added to root
     * immediately.
     */
    @NonNull
    public static ItemKcDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKcDetailListBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.item_kc_detail_list, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemKcDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the row has no layout params from a container yet.
     */
    @NonNull
    public static ItemKcDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKcDetailListBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.item_kc_detail_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemKcDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_kc_detail_list layout.
     */
    @NonNull
    public static ItemKcDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKcDetailListBinding)bind(bindingComponent, view, andr.members1.R.layout.item_kc_detail_list);
    }
}
