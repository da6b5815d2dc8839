/*
 * Declares the typed view fields and the click-listener variable for the activity_new__ksjz
 * layout, together with the static entry points that build it. The subclass resolves each view and
 * passes it in through the constructor, and it implements setOnClick, which stores the listener
 * that getOnClick returns. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads always use
 * this layout resource and cast the result to this type.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.MoneyEditText1;

import android.databinding.Bindable;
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

public abstract class ActivityNewKsjzBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClick;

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

    /**
     * Typed as the project's MoneyEditText1 widget, so the view in this slot must be that class or
     * the subclass cast fails.
     */
    @NonNull
    public final MoneyEditText1 edYhje;

    /**
     * Held only as a plain View, so callers must cast it themselves to use any narrower type.
     */
    @NonNull
    public final View imageView1;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final LinearLayout llHyItem;

    @NonNull
    public final LinearLayout llJfbl;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final LinearLayout llSeller;

    @NonNull
    public final LinearLayout llYc1;

    @NonNull
    public final LinearLayout llYc2;

    @NonNull
    public final LinearLayout llYchj;

    @NonNull
    public final RelativeLayout rlChooseMember;

    @NonNull
    public final Tab tab;

    @NonNull
    public final TextView tvChoose;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDiscount;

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
    public final TextView tvYhq;

    @NonNull
    public final TextView tvhjje;

    @NonNull
    public final TextView tvhjprice;

    @NonNull
    public final TextView tvjfbl;

    /**
     * Every view arrives already resolved and cast; the order of these parameters must match the
     * order of the subclass's super call exactly, because adjacent arguments of the same type
     * would not be caught if swapped.
     */
    protected ActivityNewKsjzBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btn, CheckBox checkMsg, CheckBox checkPrint, FrameLayout chooseHyFrame, EditText dtRemark, MoneyEditText1 edYhje, View imageView1, ImageView imgDelete, ImageView imgIcon, View line, LinearLayout llDate, LinearLayout llDiscount, LinearLayout llHyItem, LinearLayout llJfbl, LinearLayout llRemark, LinearLayout llSeller, LinearLayout llYc1, LinearLayout llYc2, LinearLayout llYchj, RelativeLayout rlChooseMember, Tab tab, TextView tvChoose, TextView tvDate, TextView tvDiscount, TextView tvGetJf, TextView tvMoney, TextView tvName, TextView tvRemark, TextView tvSeller, TextView tvYfje, TextView tvYhq, TextView tvhjje, TextView tvhjprice, TextView tvjfbl) {
        // The local field count is passed through for the base class to size its observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.checkMsg = checkMsg;
        this.checkPrint = checkPrint;
        this.chooseHyFrame = chooseHyFrame;
        this.dtRemark = dtRemark;
        this.edYhje = edYhje;
        this.imageView1 = imageView1;
        this.imgDelete = imgDelete;
        this.imgIcon = imgIcon;
        this.line = line;
        this.llDate = llDate;
        this.llDiscount = llDiscount;
        this.llHyItem = llHyItem;
        this.llJfbl = llJfbl;
        this.llRemark = llRemark;
        this.llSeller = llSeller;
        this.llYc1 = llYc1;
        this.llYc2 = llYc2;
        this.llYchj = llYchj;
        this.rlChooseMember = rlChooseMember;
        this.tab = tab;
        this.tvChoose = tvChoose;
        this.tvDate = tvDate;
        this.tvDiscount = tvDiscount;
        this.tvGetJf = tvGetJf;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvSeller = tvSeller;
        this.tvYfje = tvYfje;
        this.tvYhq = tvYhq;
        this.tvhjje = tvhjje;
        this.tvhjprice = tvhjprice;
        this.tvjfbl = tvjfbl;
    }

    /**
     * Implementations must store the listener in mOnClick, mark it dirty and request a rebind, or
     * the change never reaches the views.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        // Returns the last listener set, which may be null.
        return mOnClick;
    }

    @NonNull
    public static ActivityNewKsjzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewKsjzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds because this layout resource is bound to this binding type.
        return (ActivityNewKsjzBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new__ksjz, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityNewKsjzBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewKsjzBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the layout's root gets no layout
        // params from a parent.
        return (ActivityNewKsjzBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new__ksjz, null, false, component);
    }
    @NonNull
    public static ActivityNewKsjzBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewKsjzBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The view must be the root of activity_new__ksjz, or the cast fails.
        return (ActivityNewKsjzBinding)bind(component, view, R.layout.activity_new__ksjz);
    }
}
