/*
 * Declares the view references and a single bindable click listener for the pay mode settings
 * screen, plus static factories that inflate that layout or attach to an existing view. A subclass
 * passes in the recycler, refresh layout, tab and two text views through the constructor and
 * implements setOnClick. The inflate and bind overloads either take an explicit
 * DataBindingComponent or fall back to the default one from DataBindingUtil.
 */
package andr.members1.databinding;

import andr.members1.widget.Tab;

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
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UiActivitySettingPayModeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final TextView tvNoData;
    /**
     * Stored by the subclass's setOnClick and returned by getOnClick.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The five view references are assigned once and stay final; _localFieldCount goes to
     * ViewDataBinding as its observable field count.
     */
    protected UiActivitySettingPayModeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SmartRefreshLayout smartRefreshLayout
        , Tab tab
        , TextView tvExplain
        , TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tab = tab;
        this.tvExplain = tvExplain;
        this.tvNoData = tvNoData;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static UiActivitySettingPayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivitySettingPayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding class registered for ui_activity_setting_pay_mode,
        // and the cast relies on that class being this type or a subclass of it.
        return (UiActivitySettingPayModeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_activity_setting_pay_mode, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiActivitySettingPayModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivitySettingPayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attach false returns an unattached root whose XML layout parameters
        // LayoutInflater has not applied.
        return (UiActivitySettingPayModeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.ui_activity_setting_pay_mode, null, false, bindingComponent);
    }
    @NonNull
    public static UiActivitySettingPayModeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivitySettingPayModeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (UiActivitySettingPayModeBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_activity_setting_pay_mode);
    }
}
