/*
 * Declares the typed handle for the ui_activity_marketing_manage layout. It exposes only the
 * layout's FrameLayout and Tab views and has no bindable variables. Every inflate and bind
 * overload resolves to DataBindingUtil with this layout's resource id, and uses DataBindingUtil's
 * default DataBindingComponent when the caller supplies none. A binding is obtained either by
 * inflating the layout fresh or by wrapping a view already inflated from it.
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
import android.widget.FrameLayout;

public abstract class UiActivityMarketingManageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Tab tab;

    /**
     * Stores the two views that the subclass has already located and cast. localFieldCount goes to
     * ViewDataBinding as the number of observable fields to watch.
     */
    protected UiActivityMarketingManageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, Tab tab) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.tab = tab;
    }

    @NonNull
    public static UiActivityMarketingManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UiActivityMarketingManageBinding>inflate(inflater, R.layout.ui_activity_marketing_manage, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static UiActivityMarketingManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UiActivityMarketingManageBinding>inflate(inflater, R.layout.ui_activity_marketing_manage, null, false, bindingComponent);
    }

    @NonNull
    public static UiActivityMarketingManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UiActivityMarketingManageBinding) bind(bindingComponent, view, R.layout.ui_activity_marketing_manage);
    }
}
