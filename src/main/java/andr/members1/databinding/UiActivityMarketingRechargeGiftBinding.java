/*
 * Declares the typed handle for the ui_activity_marketing_recharge_gift layout. It exposes the
 * layout's ViewPager, Tab and SegmentTabLayout views and no bindable variables. All inflate and
 * bind overloads funnel into DataBindingUtil with this layout's resource id, using
 * DataBindingUtil's default DataBindingComponent when none is given. The result is either a
 * freshly inflated layout or a wrapper around a view already inflated from it.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class UiActivityMarketingRechargeGiftBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final Tab tab;
    @NonNull
    public final SegmentTabLayout tablayout;

    /**
     * Stores the three views that the subclass has already located and cast. localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected UiActivityMarketingRechargeGiftBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewPager pager, Tab tab, SegmentTabLayout tablayout) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tab = tab;
        this.tablayout = tablayout;
    }

    @NonNull
    public static UiActivityMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UiActivityMarketingRechargeGiftBinding>inflate(inflater, R.layout.ui_activity_marketing_recharge_gift, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static UiActivityMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingRechargeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UiActivityMarketingRechargeGiftBinding>inflate(inflater, R.layout.ui_activity_marketing_recharge_gift, null, false, bindingComponent);
    }

    @NonNull
    public static UiActivityMarketingRechargeGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingRechargeGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UiActivityMarketingRechargeGiftBinding) bind(bindingComponent, view, R.layout.ui_activity_marketing_recharge_gift);
    }
}
