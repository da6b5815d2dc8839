/*
 * Holds typed references to 24 views of the new_activity_checkout_base7 layout as public final
 * fields and declares no bindable variables. The views are supplied, already located, to the
 * protected constructor by a subclass. Instances come from the static inflate and bind overloads.
 * Each overload hands this layout to DataBindingUtil or ViewDataBinding.bind and uses
 * DataBindingUtil's default component when the caller passes none.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class NewActivityCheckoutBase7Binding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final CheckBox checkMsg;
    @NonNull
    public final CheckBox checkPrint;
    @NonNull
    public final FrameLayout chooseHyFrame;
    @NonNull
    public final EditText dtRemark;
    @NonNull
    public final LinearLayout fllv;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    public final LinearLayout llPtjz;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSeller;
    @NonNull
    public final LinearLayout llYchj;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSeller;
    @NonNull
    public final TextView tvYfje;
    @NonNull
    public final TextView tvhjje;
    @NonNull
    public final TextView tvhjprice;

    /**
     * Each view is stored in the field of the same name. A subclass must pass them in this order,
     * and since several parameters share a type, such as the TextViews, a swapped pair compiles
     * but wires the wrong fields.
     */
    protected NewActivityCheckoutBase7Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              Button btn, CheckBox checkMsg, CheckBox checkPrint, FrameLayout chooseHyFrame, EditText dtRemark, LinearLayout fllv, ImageView imgDelete, ImageView imgIcon, LinearLayout llHyItem, LinearLayout llPtjz, LinearLayout llRemark, LinearLayout llSeller, LinearLayout llYchj, Tab tab, TextView tv1, TextView tvChoose, TextView tvIntegral, TextView tvMoney, TextView tvName, TextView tvRemark, TextView tvSeller, TextView tvYfje, TextView tvhjje, TextView tvhjprice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.checkMsg = checkMsg;
        this.checkPrint = checkPrint;
        this.chooseHyFrame = chooseHyFrame;
        this.dtRemark = dtRemark;
        this.fllv = fllv;
        this.imgDelete = imgDelete;
        this.imgIcon = imgIcon;
        this.llHyItem = llHyItem;
        this.llPtjz = llPtjz;
        this.llRemark = llRemark;
        this.llSeller = llSeller;
        this.llYchj = llYchj;
        this.tab = tab;
        this.tv1 = tv1;
        this.tvChoose = tvChoose;
        this.tvIntegral = tvIntegral;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvSeller = tvSeller;
        this.tvYfje = tvYfje;
        this.tvhjje = tvhjje;
        this.tvhjprice = tvhjprice;
    }

    @NonNull
    public static NewActivityCheckoutBase7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCheckoutBase7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityCheckoutBase7Binding)DataBindingUtil.<NewActivityCheckoutBase7Binding>inflate(inflater, R.layout.new_activity_checkout_base7, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static NewActivityCheckoutBase7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCheckoutBase7Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityCheckoutBase7Binding)DataBindingUtil.<NewActivityCheckoutBase7Binding>inflate(inflater, R.layout.new_activity_checkout_base7, null, false, bindingComponent);
    }
    @NonNull
    public static NewActivityCheckoutBase7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCheckoutBase7Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityCheckoutBase7Binding)bind(bindingComponent, view, R.layout.new_activity_checkout_base7);
    }
}
