/*
 * Declares the view fields and factory methods for the ui_fragment_home_page layout. Besides plain
 * views, the layout holds two RecyclerViews, a SmartRefreshLayout and a RatioRelativeLayout.
 * DataBindingUtil inflates or binds the layout and passes the located views to the protected
 * constructor, which stores each one in a public final field. The concrete subclass applies the
 * one bindable variable, a click listener kept in mListener, during its binding pass. The listener
 * should therefore be set after inflate or bind returns.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.ratio.RatioRelativeLayout;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UiFragmentHomePageBinding extends ViewDataBinding {
    /**
     * Null until setListener is called. getListener returns it, and the subclass copies it onto
     * the clickable views on each binding pass.
     */
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * Each public final view is assigned once in the constructor. recycler and recyclerShop are
     * handed out as-is, so adapters and layout managers are set by the caller, not by this
     * binding.
     */
    @NonNull
    public final TextView incomeMoney;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivTopImage;
    @NonNull
    public final RelativeLayout layoutShopList;
    @NonNull
    public final LinearLayout llTodaySr;
    @NonNull
    public final LinearLayout llTodayYye;
    @NonNull
    public final LinearLayout llTodayZc;
    @NonNull
    public final TextView recharge;
    @NonNull
    public final TextView rechargeMoney;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView recyclerShop;
    @NonNull
    public final RatioRelativeLayout rlMiddle;
    @NonNull
    public final LinearLayout rlMoney2;
    @NonNull
    public final RelativeLayout rlShop;
    @NonNull
    public final RelativeLayout rlTodaySurplus;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayoutSs;
    @NonNull
    public final TextView turnoverMoney;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvTodaySurplus;
    @NonNull
    public final TextView tvTurnover;
    /**
     * Typed as plain View, so only View methods are available without a cast. It still receives
     * the shared listener.
     */
    @NonNull
    public final View viewShade;
    /**
     * Views arrive in the order the subclass reads them from its bindings array, which differs
     * from slot order. Several share a type, so a swapped pair would compile and mislabel two
     * views.
     */
    protected UiFragmentHomePageBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView incomeMoney, ImageView ivDown, ImageView ivEye,
            ImageView ivQrcode, ImageView ivSetting, ImageView ivTopImage,
            RelativeLayout layoutShopList, LinearLayout llTodaySr, LinearLayout llTodayYye,
            LinearLayout llTodayZc, TextView recharge, TextView rechargeMoney,
            RecyclerView recycler, RecyclerView recyclerShop, RatioRelativeLayout rlMiddle,
            LinearLayout rlMoney2, RelativeLayout rlShop, RelativeLayout rlTodaySurplus,
            RelativeLayout rlTop, SmartRefreshLayout smartRefreshLayoutSs,
            TextView turnoverMoney, TextView tvShopName, TextView tvTodaySurplus, TextView tvTurnover,
            View viewShade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeMoney = incomeMoney;
        this.ivDown = ivDown;
        this.ivEye = ivEye;
        this.ivQrcode = ivQrcode;
        this.ivSetting = ivSetting;
        this.ivTopImage = ivTopImage;
        this.layoutShopList = layoutShopList;
        this.llTodaySr = llTodaySr;
        this.llTodayYye = llTodayYye;
        this.llTodayZc = llTodayZc;
        this.recharge = recharge;
        this.rechargeMoney = rechargeMoney;
        this.recycler = recycler;
        this.recyclerShop = recyclerShop;
        this.rlMiddle = rlMiddle;
        this.rlMoney2 = rlMoney2;
        this.rlShop = rlShop;
        this.rlTodaySurplus = rlTodaySurplus;
        this.rlTop = rlTop;
        this.smartRefreshLayoutSs = smartRefreshLayoutSs;
        this.turnoverMoney = turnoverMoney;
        this.tvShopName = tvShopName;
        this.tvTodaySurplus = tvTodaySurplus;
        this.tvTurnover = tvTurnover;
        this.viewShade = viewShade;
    }
    /**
     * The same listener goes to text views, images, layouts and viewShade, so it must distinguish
     * clicks by the source view.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    /**
     * Returns the last value passed to setListener: null before any call or after
     * setListener(null).
     */
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Uses the default component. attachToRoot true adds the hierarchy to root; false uses root
     * only for layout parameters.
     */
    @NonNull
    public static UiFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil picks the class registered for R.layout.ui_fragment_home_page, and the cast
     * narrows the generic result to this type.
     */
    @NonNull
    public static UiFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UiFragmentHomePageBinding)DataBindingUtil.<UiFragmentHomePageBinding>inflate(inflater, R.layout.ui_fragment_home_page, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the root is inflated unattached and without container layout
     * parameters.
     */
    @Nullable
    public static UiFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiFragmentHomePageBinding)DataBindingUtil.<UiFragmentHomePageBinding>inflate(inflater, R.layout.ui_fragment_home_page, null, false, bindingComponent);
    }
    /**
     * For a hierarchy already inflated from ui_fragment_home_page, with the default component.
     */
    @NonNull
    public static UiFragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding over existing views instead of inflating, through ViewDataBinding.bind
     * with this layout id.
     */
    @NonNull
    public static UiFragmentHomePageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (UiFragmentHomePageBinding)bind(bindingComponent, view, R.layout.ui_fragment_home_page);
    }
}
