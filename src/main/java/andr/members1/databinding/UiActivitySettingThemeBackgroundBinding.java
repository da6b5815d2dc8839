/*
 * Gives typed access to the views of the ui_activity_setting_theme_background layout and to one
 * bindable click listener, using the Android data binding library. The static inflate and bind
 * methods pass this layout's id to DataBindingUtil and cast the binding it returns to this type.
 * The Impl subclass fills the final fields from the views it finds. Callers then set the listener
 * with setOnClick, and the subclass applies it on its next rebind.
 */
package andr.members1.databinding;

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

public abstract class UiActivitySettingThemeBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final TextView incomeMoney;
    @NonNull
    public final ImageView ivBgDim;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final TextView recharge;
    @NonNull
    public final TextView rechargeMoney;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout rlMoney2;
    @NonNull
    public final RelativeLayout rlTodaySurplus;
    @NonNull
    public final TextView turnoverMoney;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvTodaySurplus;
    @NonNull
    public final TextView tvTurnover;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Stores each view it is given. localFieldCount goes to ViewDataBinding unchanged and is the
     * number of observable fields the subclass watches; the Impl subclass passes 0.
     */
    protected UiActivitySettingThemeBackgroundBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView incomeMoney
        , ImageView ivBgDim
        , ImageView ivEdit
        , ImageView ivEye
        , ImageView ivImage
        , LinearLayout llEdit
        , TextView recharge
        , TextView rechargeMoney
        , RecyclerView recycler
        , LinearLayout rlMoney2
        , RelativeLayout rlTodaySurplus
        , TextView turnoverMoney
        , TextView tvEdit
        , TextView tvTodaySurplus
        , TextView tvTurnover
    ) {
        super(bindingComponent, root, localFieldCount);
                this.incomeMoney = incomeMoney;
                this.ivBgDim = ivBgDim;
                this.ivEdit = ivEdit;
                this.ivEye = ivEye;
                this.ivImage = ivImage;
                this.llEdit = llEdit;
                this.recharge = recharge;
                this.rechargeMoney = rechargeMoney;
                this.recycler = recycler;
                this.rlMoney2 = rlMoney2;
                this.rlTodaySurplus = rlTodaySurplus;
                this.turnoverMoney = turnoverMoney;
                this.tvEdit = tvEdit;
                this.tvTodaySurplus = tvTodaySurplus;
                this.tvTurnover = tvTurnover;
    }

    /**
     * The subclass stores the listener, marks it dirty and asks for a rebind. The views are not
     * touched until executeBindings runs, so a caller must not expect llEdit to react at once.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the library's default DataBindingComponent. When attachToRoot is true the new view is
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static UiActivitySettingThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivitySettingThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding the library finds for this layout id
        // is of another class.
        return (UiActivitySettingThemeBackgroundBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.ui_activity_setting_theme_background, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiActivitySettingThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters until
     * the caller adds it to a parent.
     */
    @NonNull
    public static UiActivitySettingThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiActivitySettingThemeBackgroundBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.ui_activity_setting_theme_background, null, false, bindingComponent);
    }
    @NonNull
    public static UiActivitySettingThemeBackgroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one. The layout
     * id tells the library which binding to build for it.
     */
    @NonNull
    public static UiActivitySettingThemeBackgroundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UiActivitySettingThemeBackgroundBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_activity_setting_theme_background);
    }
}
