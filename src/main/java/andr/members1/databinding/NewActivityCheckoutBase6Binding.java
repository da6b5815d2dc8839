/*
 * Holds typed references to the views of the new_activity_checkout_base6 layout as public final
 * fields, plus one bindable click listener. Callers get an instance through the static inflate or
 * bind overloads. Each overload passes this layout to DataBindingUtil or ViewDataBinding.bind and
 * falls back to DataBindingUtil's default component when none is given. A subclass resolves the
 * views and hands them to the constructor. That subclass also implements setOnClick, which stores
 * the listener in mOnClick and schedules the pass that attaches it to the views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.MoneyEditText1;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class NewActivityCheckoutBase6Binding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final Button btnGd;
    @NonNull
    public final CheckBox checkMsg;
    @NonNull
    public final CheckBox checkPrint;
    @NonNull
    public final FrameLayout chooseHyFrame;
    @NonNull
    public final EditText dtRemark;
    /**
     * Uses MoneyEditText1 from the andr.members2 widget package rather than a platform EditText.
     */
    @NonNull
    public final MoneyEditText1 edYhje;
    @NonNull
    public final EditText edtContact;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final LinearLayout fllv;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View imageView1;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llAddGood;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llExchangeGoods;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    public final LinearLayout llJfbl;
    @NonNull
    public final LinearLayout llPtjz;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSeller;
    @NonNull
    public final LinearLayout llSkdh;
    @NonNull
    public final LinearLayout llSkxm;
    @NonNull
    public final LinearLayout llYc1;
    @NonNull
    public final LinearLayout llYc15;
    @NonNull
    public final LinearLayout llYc2;
    @NonNull
    public final RelativeLayout llYchj;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvDate;
    /**
     * Declared as an EditText despite its tv prefix.
     */
    @NonNull
    public final EditText tvExchangeGoods;
    @NonNull
    public final TextView tvGetJf;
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
    public final TextView tvYouhui;
    @NonNull
    public final TextView tvZKType;
    @NonNull
    public final TextView tvhjje;
    @NonNull
    public final TextView tvhjprice;
    @NonNull
    public final TextView tvjfbl;
    /**
     * Written by the subclass's setOnClick and read back by getOnClick. The listener only reaches
     * btnGd, llAddGood and llDate on the next binding pass, not at the moment it is stored.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The views arrive already located, and each one is stored in the field of the same name. A
     * subclass must pass them in this exact order, because swapping two views of the same type
     * would still compile but wire the wrong fields. _localFieldCount goes to ViewDataBinding, and
     * the subclass passes 0.
     */
    protected NewActivityCheckoutBase6Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              Button btn, Button btnGd, CheckBox checkMsg, CheckBox checkPrint, FrameLayout chooseHyFrame, EditText dtRemark, MoneyEditText1 edYhje, EditText edtContact, EditText edtName, LinearLayout fllv, View imageView1, ImageView imgDelete, ImageView imgIcon, LinearLayout llAddGood, LinearLayout llDate, LinearLayout llExchangeGoods, LinearLayout llHyItem, LinearLayout llJfbl, LinearLayout llPtjz, LinearLayout llRemark, LinearLayout llSeller, LinearLayout llSkdh, LinearLayout llSkxm, LinearLayout llYc1, LinearLayout llYc15, LinearLayout llYc2, RelativeLayout llYchj, Tab tab, TextView tvChoose, TextView tvDate, EditText tvExchangeGoods, TextView tvGetJf, TextView tvMoney, TextView tvName, TextView tvRemark, TextView tvSeller, TextView tvYfje, TextView tvYouhui, TextView tvZKType, TextView tvhjje, TextView tvhjprice, TextView tvjfbl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btnGd = btnGd;
        this.checkMsg = checkMsg;
        this.checkPrint = checkPrint;
        this.chooseHyFrame = chooseHyFrame;
        this.dtRemark = dtRemark;
        this.edYhje = edYhje;
        this.edtContact = edtContact;
        this.edtName = edtName;
        this.fllv = fllv;
        this.imageView1 = imageView1;
        this.imgDelete = imgDelete;
        this.imgIcon = imgIcon;
        this.llAddGood = llAddGood;
        this.llDate = llDate;
        this.llExchangeGoods = llExchangeGoods;
        this.llHyItem = llHyItem;
        this.llJfbl = llJfbl;
        this.llPtjz = llPtjz;
        this.llRemark = llRemark;
        this.llSeller = llSeller;
        this.llSkdh = llSkdh;
        this.llSkxm = llSkxm;
        this.llYc1 = llYc1;
        this.llYc15 = llYc15;
        this.llYc2 = llYc2;
        this.llYchj = llYchj;
        this.tab = tab;
        this.tvChoose = tvChoose;
        this.tvDate = tvDate;
        this.tvExchangeGoods = tvExchangeGoods;
        this.tvGetJf = tvGetJf;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvSeller = tvSeller;
        this.tvYfje = tvYfje;
        this.tvYouhui = tvYouhui;
        this.tvZKType = tvZKType;
        this.tvhjje = tvhjje;
        this.tvhjprice = tvhjprice;
        this.tvjfbl = tvjfbl;
    }
    /**
     * Implementations must store the listener in mOnClick and request a rebind so the views pick
     * it up.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static NewActivityCheckoutBase6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCheckoutBase6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityCheckoutBase6Binding)DataBindingUtil.<NewActivityCheckoutBase6Binding>inflate(inflater, R.layout.new_activity_checkout_base6, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static NewActivityCheckoutBase6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCheckoutBase6Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityCheckoutBase6Binding)DataBindingUtil.<NewActivityCheckoutBase6Binding>inflate(inflater, R.layout.new_activity_checkout_base6, null, false, bindingComponent);
    }
    @NonNull
    public static NewActivityCheckoutBase6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCheckoutBase6Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityCheckoutBase6Binding)bind(bindingComponent, view, R.layout.new_activity_checkout_base6);
    }
}
