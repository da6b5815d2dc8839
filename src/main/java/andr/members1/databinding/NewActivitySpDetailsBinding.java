/*
 * Exposes typed references to the views with IDs in the new_activity_sp_details layout, along with
 * the bound SPGLBean. It also offers static methods that inflate that layout or attach to an
 * existing view of it. Each factory routes through DataBindingUtil or ViewDataBinding with
 * R.layout.new_activity_sp_details. NewActivitySpDetailsBindingImpl assigns every final view field
 * once, in its constructor. After a bean is set through setBean, the subclass refreshes the
 * product's code, name, price, unit, specification, remark, points, purchase price and stock text.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.lingshou.SPGLBean;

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

public abstract class NewActivitySpDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView goodType;
    @NonNull
    public final LinearLayout goodsStandard;
    @NonNull
    public final ImageView imgCk;
    @NonNull
    public final ImageView imgRk;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llBottomKucun;
    @NonNull
    public final LinearLayout llDiscrib;
    @NonNull
    public final LinearLayout llFl;
    @NonNull
    public final LinearLayout llJf;
    @NonNull
    public final LinearLayout llJj;
    /**
     * Container for the stock row. Unlike the other LinearLayouts, it is found among the tagged
     * views rather than by ID alone.
     */
    @NonNull
    public final LinearLayout llKc;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llUnit;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvDiscrib;
    @NonNull
    public final TextView tvFl;
    @NonNull
    public final TextView tvJf;
    @NonNull
    public final TextView tvJj;
    @NonNull
    public final TextView tvKc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStandard;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusGift;
    @NonNull
    public final TextView tvUnit;
    /**
     * The product shown on the detail screen. Reading it through getBean returns the last value
     * passed to setBean, or null before any.
     */
    @Bindable
    protected SPGLBean mBean;

    /**
     * Takes the views in alphabetical field order. _localFieldCount is passed as zero by the
     * subclass, so no observable fields are tracked.
     */
    protected NewActivitySpDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          TextView goodType, LinearLayout goodsStandard, ImageView imgCk, ImageView imgRk, ImageView ivImageID,
                                          LinearLayout llBottomKucun, LinearLayout llDiscrib, LinearLayout llFl, LinearLayout llJf, LinearLayout llJj, LinearLayout llKc,
                                          LinearLayout llPerson, LinearLayout llUnit, Tab tab, TextView tvAddr, TextView tvDiscrib, TextView tvFl,
                                          TextView tvJf, TextView tvJj, TextView tvKc, TextView tvName, TextView tvPrice, TextView tvStandard,
                                          TextView tvStatus, TextView tvStatusGift, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodType = goodType;
        this.goodsStandard = goodsStandard;
        this.imgCk = imgCk;
        this.imgRk = imgRk;
        this.ivImageID = ivImageID;
        this.llBottomKucun = llBottomKucun;
        this.llDiscrib = llDiscrib;
        this.llFl = llFl;
        this.llJf = llJf;
        this.llJj = llJj;
        this.llKc = llKc;
        this.llPerson = llPerson;
        this.llUnit = llUnit;
        this.tab = tab;
        this.tvAddr = tvAddr;
        this.tvDiscrib = tvDiscrib;
        this.tvFl = tvFl;
        this.tvJf = tvJf;
        this.tvJj = tvJj;
        this.tvKc = tvKc;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStandard = tvStandard;
        this.tvStatus = tvStatus;
        this.tvStatusGift = tvStatusGift;
        this.tvUnit = tvUnit;
    }

    /**
     * Implementations must store the bean and request a rebind; otherwise the nine bound text
     * views keep their old text.
     */
    public abstract void setBean(@Nullable SPGLBean Bean);

    @Nullable
    public SPGLBean getBean() {
        return mBean;
    }

    /**
     * Delegates with the library's default binding component. attachToRoot decides whether the new
     * tree joins root, or whether root only provides layout parameters.
     */
    @NonNull
    public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the parentless overload, with the layout ID fixed to
     * new_activity_sp_details.
     */
    @NonNull
    public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivitySpDetailsBinding) DataBindingUtil.<NewActivitySpDetailsBinding>inflate(inflater, R.layout.new_activity_sp_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root view's layout parameters are not resolved until the
     * caller places it in a container.
     */
    @Nullable
    public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivitySpDetailsBinding) DataBindingUtil.<NewActivitySpDetailsBinding>inflate(inflater, R.layout.new_activity_sp_details, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from new_activity_sp_details; the cast relies on the view coming
     * from that layout.
     */
    @NonNull
    public static NewActivitySpDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySpDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivitySpDetailsBinding) bind(bindingComponent, view, R.layout.new_activity_sp_details);
    }
}
