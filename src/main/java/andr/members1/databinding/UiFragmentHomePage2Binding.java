/*
 * Declares the view fields and factory methods for the ui_fragment_home_page2 layout and leaves
 * the wiring to a subclass. The static inflate and bind methods pass the layout id to
 * DataBindingUtil, which builds the concrete binding and hands each located view to the protected
 * constructor. The constructor stores each view in a public final field. The one bindable variable
 * is a click listener held in mListener, and the views receive it only on the next binding pass.
 * Callers therefore inflate or bind first and then set the listener.
 */
package andr.members1.databinding;

import andr.members1.R;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class UiFragmentHomePage2Binding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * Each public final view below is set once in the constructor and never reassigned, so a
     * reference a caller keeps stays valid for the life of the binding.
     */
    @NonNull
    public final TextView expandMoney;
    @NonNull
    public final TextView expend;
    @NonNull
    public final ImageView imgCircle;
    @NonNull
    public final TextView incomeMoney;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final LinearLayout ivQrcode;
    @NonNull
    public final ImageView ivSaleQuery;
    @NonNull
    public final LinearLayout ivSetting;
    @NonNull
    public final RelativeLayout layoutCircle;
    @NonNull
    public final LinearLayout llConsume;
    @NonNull
    public final LinearLayout llConsume1;
    @NonNull
    public final LinearLayout llHygl;
    @NonNull
    public final LinearLayout llMemberRecharge;
    @NonNull
    public final LinearLayout llSpgl;
    @NonNull
    public final LinearLayout llTodaySr;
    @NonNull
    public final LinearLayout llTodayYye;
    @NonNull
    public final LinearLayout llTodayZc;
    @NonNull
    public final LinearLayout llTrunOver;
    @NonNull
    public final LinearLayout llXscx;
    @NonNull
    public final LinearLayout llYxgl;
    @NonNull
    public final LinearLayout llZcgl;
    @NonNull
    public final LinearLayout llZhgl;
    @NonNull
    public final TextView recharge;
    @NonNull
    public final TextView rechargeMoney;
    @NonNull
    public final RelativeLayout rlExpend;
    @NonNull
    public final RelativeLayout rlRecharge;
    @NonNull
    public final RelativeLayout rlShop;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final TextView turnoverMoney;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvSaleQuery;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvSyjzName;
    @NonNull
    public final TextView vipConsume;
    /**
     * Views arrive in the order the subclass reads them from its bindings array, not in slot
     * order. Many arguments share a type, so swapping two would still compile but point fields at
     * the wrong views. _localFieldCount is the number of observable objects the binding tracks.
     */
    protected UiFragmentHomePage2Binding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView expandMoney, TextView expend,
            ImageView imgCircle, TextView incomeMoney, ImageView ivDown,
            LinearLayout ivQrcode, ImageView ivSaleQuery, LinearLayout ivSetting,
            RelativeLayout layoutCircle, LinearLayout llConsume, LinearLayout llConsume1,
            LinearLayout llHygl, LinearLayout llMemberRecharge, LinearLayout llSpgl,
            LinearLayout llTodaySr, LinearLayout llTodayYye, LinearLayout llTodayZc,
            LinearLayout llTrunOver, LinearLayout llXscx, LinearLayout llYxgl,
            LinearLayout llZcgl, LinearLayout llZhgl, TextView recharge,
            TextView rechargeMoney, RelativeLayout rlExpend, RelativeLayout rlRecharge,
            RelativeLayout rlShop, RelativeLayout rlTitleBar, TextView turnoverMoney,
            TextView tvCenter, TextView tvSaleQuery, TextView tvShopName,
            TextView tvSyjzName, TextView vipConsume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandMoney = expandMoney;
        this.expend = expend;
        this.imgCircle = imgCircle;
        this.incomeMoney = incomeMoney;
        this.ivDown = ivDown;
        this.ivQrcode = ivQrcode;
        this.ivSaleQuery = ivSaleQuery;
        this.ivSetting = ivSetting;
        this.layoutCircle = layoutCircle;
        this.llConsume = llConsume;
        this.llConsume1 = llConsume1;
        this.llHygl = llHygl;
        this.llMemberRecharge = llMemberRecharge;
        this.llSpgl = llSpgl;
        this.llTodaySr = llTodaySr;
        this.llTodayYye = llTodayYye;
        this.llTodayZc = llTodayZc;
        this.llTrunOver = llTrunOver;
        this.llXscx = llXscx;
        this.llYxgl = llYxgl;
        this.llZcgl = llZcgl;
        this.llZhgl = llZhgl;
        this.recharge = recharge;
        this.rechargeMoney = rechargeMoney;
        this.rlExpend = rlExpend;
        this.rlRecharge = rlRecharge;
        this.rlShop = rlShop;
        this.rlTitleBar = rlTitleBar;
        this.turnoverMoney = turnoverMoney;
        this.tvCenter = tvCenter;
        this.tvSaleQuery = tvSaleQuery;
        this.tvShopName = tvShopName;
        this.tvSyjzName = tvSyjzName;
        this.vipConsume = vipConsume;
    }
    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind, so views get it on
     * the next binding pass and not during this call.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    /**
     * Returns what setListener last stored: null before the first call or after setListener(null).
     */
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Uses the default component. When attachToRoot is true, the inflated layout is added to root.
     * When it is false, root only supplies layout parameters.
     */
    @NonNull
    public static UiFragmentHomePage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil picks the binding class registered for R.layout.ui_fragment_home_page2, and
     * the cast narrows its generic result to this type.
     */
    @NonNull
    public static UiFragmentHomePage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UiFragmentHomePage2Binding)DataBindingUtil.<UiFragmentHomePage2Binding>inflate(inflater, R.layout.ui_fragment_home_page2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is unattached and gets no layout parameters from a
     * container.
     */
    @Nullable
    public static UiFragmentHomePage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentHomePage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiFragmentHomePage2Binding)DataBindingUtil.<UiFragmentHomePage2Binding>inflate(inflater, R.layout.ui_fragment_home_page2, null, false, bindingComponent);
    }
    /**
     * Wraps a hierarchy already inflated from ui_fragment_home_page2, using the default component.
     */
    @NonNull
    public static UiFragmentHomePage2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through ViewDataBinding.bind with this layout id, so the subclass constructor runs over
     * the existing views instead of inflating new ones.
     */
    @NonNull
    public static UiFragmentHomePage2Binding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (UiFragmentHomePage2Binding)bind(bindingComponent, view, R.layout.ui_fragment_home_page2);
    }
}
