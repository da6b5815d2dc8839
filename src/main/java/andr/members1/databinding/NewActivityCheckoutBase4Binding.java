/*
 * Declares the view fields and the click-listener variable for the layout
 * new_activity_checkout_base4, and leaves it to a subclass to decide how the listener is applied.
 * The constructor receives views that have already been located and stores each one in a public
 * final field. The static inflate and bind methods get an instance through DataBindingUtil for
 * that layout id and cast it to this type.
 */
package andr.members1.databinding;

import andr.members1.widget.Tab;
import andr.members2.widget.MyListView1;

import android.databinding.Bindable;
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
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class NewActivityCheckoutBase4Binding extends android.databinding.ViewDataBinding {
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
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llBcxf;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    public final LinearLayout llLjxf;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSeller;
    @NonNull
    public final LinearLayout llXfxm;
    @NonNull
    public final MyListView1 lv;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final Tab tab;
    @NonNull
    public final EditText tvBcxf;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLjxf;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSeller;
    @NonNull
    public final TextView tvXfxm;
    /**
     * Holds the listener last given to setOnClick. getOnClick returns it, and
     * NewActivityCheckoutBase4BindingImpl reads it in executeBindings to attach it to a view.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * _localFieldCount tells the base class how many observable objects this binding may register.
     * Each view argument is stored exactly as given, so callers must pass them in this parameter
     * order.
     */
    protected NewActivityCheckoutBase4Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btn
        , CheckBox checkMsg
        , CheckBox checkPrint
        , FrameLayout chooseHyFrame
        , EditText dtRemark
        , ImageView imgDelete
        , ImageView imgIcon
        , LinearLayout llBcxf
        , LinearLayout llDate
        , LinearLayout llHyItem
        , LinearLayout llLjxf
        , LinearLayout llRemark
        , LinearLayout llSeller
        , LinearLayout llXfxm
        , MyListView1 lv
        , ScrollView sv
        , Tab tab
        , EditText tvBcxf
        , TextView tvDate
        , TextView tvLjxf
        , TextView tvMoney
        , TextView tvName
        , TextView tvRemark
        , TextView tvSeller
        , TextView tvXfxm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.checkMsg = checkMsg;
        this.checkPrint = checkPrint;
        this.chooseHyFrame = chooseHyFrame;
        this.dtRemark = dtRemark;
        this.imgDelete = imgDelete;
        this.imgIcon = imgIcon;
        this.llBcxf = llBcxf;
        this.llDate = llDate;
        this.llHyItem = llHyItem;
        this.llLjxf = llLjxf;
        this.llRemark = llRemark;
        this.llSeller = llSeller;
        this.llXfxm = llXfxm;
        this.lv = lv;
        this.sv = sv;
        this.tab = tab;
        this.tvBcxf = tvBcxf;
        this.tvDate = tvDate;
        this.tvLjxf = tvLjxf;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvSeller = tvSeller;
        this.tvXfxm = tvXfxm;
    }
    /**
     * NewActivityCheckoutBase4BindingImpl implements this by storing the listener in mOnClick,
     * setting a dirty bit and requesting a rebind.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static NewActivityCheckoutBase4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCheckoutBase4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating the binding class that belongs to
        // new_activity_checkout_base4.
        return (NewActivityCheckoutBase4Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_activity_checkout_base4, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static NewActivityCheckoutBase4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCheckoutBase4Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null root and false for attaching, the same as the no-parent overload but with
        // a caller-chosen component.
        return (NewActivityCheckoutBase4Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_activity_checkout_base4, null, false, bindingComponent);
    }
    @NonNull
    public static NewActivityCheckoutBase4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCheckoutBase4Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets the base class pick the binding class for that layout before the
        // result is cast to this type.
        return (NewActivityCheckoutBase4Binding)bind(bindingComponent, view, andr.members1.R.layout.new_activity_checkout_base4);
    }
}
