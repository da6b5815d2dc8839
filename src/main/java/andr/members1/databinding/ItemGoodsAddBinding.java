/*
 * Declares the view handles of the item_goods_add row and the static factories that produce the
 * binding. The handles are two images, a plain divider view, three LinearLayout containers and
 * five text views. All inflate and bind overloads pass the layout id to DataBindingUtil and cast
 * the result, using DataBindingUtil's default component when none is given. The subclass supplies
 * the views through the protected constructor, which stores them in public final fields that are
 * set once.
 */
package andr.members1.databinding;

import andr.members1.R;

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

@SuppressWarnings("unchecked")
public abstract class ItemGoodsAddBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llGoodsPd;
    @NonNull
    public final LinearLayout llGoodsPrice;
    @NonNull
    public final TextView tvKcNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPdNum;
    @NonNull
    public final TextView tvPrice;

    /**
     * The argument order is alphabetical by field name, not the order of the views in the layout.
     * A subclass must pass each view in exactly this order, or the handles end up attached to the
     * wrong views.
     */
    protected ItemGoodsAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgDelete
        , ImageView imgIcon
        , View line
        , LinearLayout llDetail
        , LinearLayout llGoodsPd
        , LinearLayout llGoodsPrice
        , TextView tvKcNum
        , TextView tvName
        , TextView tvNum
        , TextView tvPdNum
        , TextView tvPrice
    ) {
        // _localFieldCount is the number of observable fields tracked; the concrete subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgIcon = imgIcon;
        this.line = line;
        this.llDetail = llDetail;
        this.llGoodsPd = llGoodsPd;
        this.llGoodsPrice = llGoodsPrice;
        this.tvKcNum = tvKcNum;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPdNum = tvPdNum;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemGoodsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Both overloads that take a parent end here, so this is the only place that names the
        // layout for inflation with a container.
        return (ItemGoodsAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_goods_add, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGoodsAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_goods_add, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGoodsAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGoodsAddBinding)bind(bindingComponent, view, R.layout.item_goods_add);
    }
}
