/*
 * Abstract binding for a purchase list row. It exposes the row's image and text views as public
 * final fields and keeps the last PurListBean that was set. Static inflate and bind factories for
 * the item_pur_list layout go through DataBindingUtil and cast whatever binding it returns to this
 * type. Subclasses implement setBean and decide how the bean reaches the views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.PurListBean;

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

public abstract class ItemPurListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    /**
     * Marked bindable so property-change notifications can name it. Subclass setBean writes it and
     * getBean reads it back.
     */
    @Bindable
    protected PurListBean mBean;

    /**
     * Stores views that the subclass has already located in the inflated layout. _localFieldCount
     * tells the base class how many observable fields it must track.
     */
    protected ItemPurListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvMoney
        , TextView tvMoneyName
        , TextView tvName
        , TextView tvNo
        , TextView tvNum
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvMoney = tvMoney;
        this.tvMoneyName = tvMoneyName;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
    }
    public abstract void setBean(@Nullable PurListBean Bean);
    @Nullable
    public PurListBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemPurListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPurListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the row is added to root, or whether root only supplies
        // layout parameters for it.
        return (ItemPurListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_pur_list, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemPurListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPurListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the row gets no layout parameters from a
        // container.
        return (ItemPurListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_pur_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPurListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component, instead of creating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPurListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the binding lookup which layout the view must come from.
        return (ItemPurListBinding)bind(bindingComponent, view, R.layout.item_pur_list);
    }
}
