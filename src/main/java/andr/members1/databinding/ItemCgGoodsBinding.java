/*
 * Declares the view fields and the bean variable for a purchase-goods list row, and provides
 * inflate and bind entry points tied to the item_cg_goods layout. Every overload without a
 * component argument delegates to the one that takes the default DataBindingComponent. A concrete
 * subclass supplies setBean and the code that writes bean values into the views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.CgGoodsBean;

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

public abstract class ItemCgGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    public final TextView tvUnitName;
    /**
     * Holds the most recent bean passed to setBean. It is read by getBean and by the subclass's
     * rebind pass.
     */
    @Bindable
    protected CgGoodsBean mBean;

    protected ItemCgGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , LinearLayout llDetail
        , TextView tvName
        , TextView tvNum
        , TextView tvPrice
        , TextView tvTotalMoney
        , TextView tvUnitName
    ) {
        // The local field count is passed through unchanged, and the view fields are assigned only
        // after the superclass is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.llDetail = llDetail;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTotalMoney = tvTotalMoney;
        this.tvUnitName = tvUnitName;
    }
    /**
     * Subclasses must store the bean and mark it dirty so the next pass rewrites the row.
     */
    public abstract void setBean(@Nullable CgGoodsBean Bean);

    @Nullable
    public CgGoodsBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemCgGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so custom binding adapters registered there still
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCgGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding class registered for item_cg_goods. The cast
        // depends on that layout producing this type.
        return (ItemCgGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.item_cg_goods, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ItemCgGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCgGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the row gets no layout params from a
        // container.
        return (ItemCgGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.item_cg_goods, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCgGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCgGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already-inflated view, passing the layout id so the correct binding type is
        // chosen.
        return (ItemCgGoodsBinding)bind(bindingComponent, view, R.layout.item_cg_goods);
    }
}
