/*
 * Exposes the eleven widgets of the item_jc_goods row layout as final fields and offers static
 * inflate and bind factories that pass that layout's resource id to DataBindingUtil. A subclass
 * supplies the view instances through the protected constructor, which stores each one once, so
 * the fields cannot change after construction. Callers either inflate a new row or wrap a view
 * that is already inflated, and may pass their own DataBindingComponent. The cast in each factory
 * relies on DataBindingUtil returning the binding class registered for item_jc_goods.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemJcGoodsBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
     * local fields; the view arguments are stored in the same order as the fields below.
     */
    protected ItemJcGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
                                 , EditText edNum, ImageView imgAdd, ImageView imgQx, ImageView imgSub, ImageView ivIco, LinearLayout llDetail, RelativeLayout llLimitTime, LinearLayout llNum, TextView tvLimitTime, TextView tvName, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edNum = edNum;
        this.imgAdd = imgAdd;
        this.imgQx = imgQx;
        this.imgSub = imgSub;
        this.ivIco = ivIco;
        this.llDetail = llDetail;
        this.llLimitTime = llLimitTime;
        this.llNum = llNum;
        this.tvLimitTime = tvLimitTime;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public final EditText edNum;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgQx;
    @NonNull
    public final ImageView imgSub;
    @NonNull
    public final ImageView ivIco;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final RelativeLayout llLimitTime;
    @NonNull
    public final LinearLayout llNum;
    @NonNull
    public final TextView tvLimitTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    /**
     * Uses DataBindingUtil's default component, so any component set as the default globally
     * applies to this row.
     */
    @NonNull
    public static ItemJcGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * As with LayoutInflater, when attachToRoot is false the root only supplies layout params for
     * the new row, and when it is true the row is added to root straight away.
     */
    @NonNull
    public static ItemJcGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemJcGoodsBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.item_jc_goods, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes null as the parent and false for attaching, so the row has no parent layout params
     * until a container adds it.
     */
    @Nullable
    public static ItemJcGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJcGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemJcGoodsBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.item_jc_goods, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated item_jc_goods layout, because the binding is found
     * or created for that view under this layout id.
     */
    @NonNull
    public static ItemJcGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJcGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemJcGoodsBinding)bind(bindingComponent, view, andr.members1.R.layout.item_jc_goods);
    }
}
