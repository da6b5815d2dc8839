/*
 * Declares the typed binding for the item_kcpd_ypd_goods layout, holding the bound
 * KcpdDetailBean.GoodsObjBean, an icon and six text views. Its static inflate and bind methods
 * pass that layout id to DataBindingUtil, using the default component unless one is given, so
 * callers get a ready binding. The subclass supplies setBean and the view updates.
 */
package andr.members1.databinding;

import andr.members2.bean.kucun.KcpdDetailBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemKcpdYpdGoodsBinding extends android.databinding.ViewDataBinding {
    /**
     * The field is typed as the nested goods entry of a detail bean, not the detail bean itself,
     * and is written only through setBean.
     */
    @Bindable
    protected KcpdDetailBean.GoodsObjBean mBean;
@NonNull
       public final ImageView imgIcon;
   @NonNull
       public final TextView tvName;
   @NonNull
       public final TextView tvName1;
   @NonNull
       public final TextView tvPdh;
   @NonNull
       public final TextView tvPdqh;
   @NonNull
       public final TextView tvYkje;
   @NonNull
       public final TextView tvYks;
    /**
     * The subclass follows this parameter order when it passes bindings array slots: imgIcon,
     * tvName, tvName1, tvPdh, tvPdqh, tvYkje, tvYks.
     */
    protected ItemKcpdYpdGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , TextView tvName
        , TextView tvName1
        , TextView tvPdh
        , TextView tvPdqh
        , TextView tvYkje
        , TextView tvYks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPdh = tvPdh;
    this.tvPdqh = tvPdqh;
    this.tvYkje = tvYkje;
    this.tvYks = tvYks;
    }
    public abstract void setBean(@Nullable KcpdDetailBean.GoodsObjBean Bean);
    @Nullable
    public KcpdDetailBean.GoodsObjBean getBean() {
        return mBean;
    }
    @NonNull
    public static ItemKcpdYpdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKcpdYpdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing root with attachToRoot false gives the view layout parameters from the parent
        // without adding it to the parent.
        return DataBindingUtil.<ItemKcpdYpdGoodsBinding>inflate(inflater, andr.members1.R.layout.item_kcpd_ypd_goods, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemKcpdYpdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKcpdYpdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemKcpdYpdGoodsBinding>inflate(inflater, andr.members1.R.layout.item_kcpd_ypd_goods, null, false, bindingComponent);
    }
    @NonNull
    public static ItemKcpdYpdGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKcpdYpdGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id makes DataBindingUtil build the item_kcpd_ypd_goods binding over a view
        // tree that already exists.
        return (ItemKcpdYpdGoodsBinding)bind(bindingComponent, view, andr.members1.R.layout.item_kcpd_ypd_goods);
    }
}
