/*
 * Declares the binding for the promotion-list layout and exposes its list view and its empty-state
 * TextView; the layout has no bindable variables. The static inflate methods build
 * R.layout.ui_fragment_promotion_list and return the binding, and the bind methods wrap an already
 * inflated root of that layout. Forms that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.views.XListView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class UiFragmentPromotionListBinding extends ViewDataBinding {
    @NonNull
    public final XListView lv;
    @NonNull
    public final TextView tvEmpty;

    /**
     * The subclass supplies lv from slot 1 and tvEmpty from slot 2 of its bindings array.
     */
    protected UiFragmentPromotionListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , XListView lv
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
        this.tvEmpty = tvEmpty;
    }

    /**
     * attachToRoot false keeps the view out of root while still using root for layout params.
     */
    @NonNull
    public static UiFragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The supplied component goes into the created binding and any bindings nested in it.
        return (UiFragmentPromotionListBinding)DataBindingUtil.<UiFragmentPromotionListBinding>inflate(inflater, R.layout.ui_fragment_promotion_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent, so no container layout params reach the root view.
     */
    @Nullable
    public static UiFragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiFragmentPromotionListBinding)DataBindingUtil.<UiFragmentPromotionListBinding>inflate(inflater, R.layout.ui_fragment_promotion_list, null, false, bindingComponent);
    }
    /**
     * The view must be the root of this layout.
     */
    @NonNull
    public static UiFragmentPromotionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiFragmentPromotionListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for this layout id around the existing view, using the given
        // component.
        return (UiFragmentPromotionListBinding)bind(bindingComponent, view, R.layout.ui_fragment_promotion_list);
    }
}
