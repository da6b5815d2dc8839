/*
 * Declares the typed binding for the item_kcpd layout, holding the bound KcpdBean and three text
 * views. Its static inflate and bind methods pass that layout id to DataBindingUtil, which returns
 * the generated binding, so callers reach the views and bean without lookups.
 */
package andr.members1.databinding;

import andr.members2.bean.kucun.KcpdBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ItemKcpdBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected KcpdBean mBean;
@NonNull
       public final TextView tvBillno;
   @NonNull
       public final TextView tvDate;
   @NonNull
       public final TextView tvDesc;
    /**
     * The views are taken in the order tvBillno, tvDate, tvDesc, and the subclass must keep that
     * order when it passes array slots.
     */
    protected ItemKcpdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvBillno
        , TextView tvDate
        , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tvBillno = tvBillno;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    }
    public abstract void setBean(@Nullable KcpdBean Bean);
    @Nullable
    public KcpdBean getBean() {
        return mBean;
    }
    @NonNull
    public static ItemKcpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKcpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemKcpdBinding>inflate(inflater, andr.members1.R.layout.item_kcpd, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemKcpdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKcpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemKcpdBinding>inflate(inflater, andr.members1.R.layout.item_kcpd, null, false, bindingComponent);
    }
    @NonNull
    public static ItemKcpdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKcpdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an item_kcpd layout.
        return (ItemKcpdBinding)bind(bindingComponent, view, andr.members1.R.layout.item_kcpd);
    }
}
