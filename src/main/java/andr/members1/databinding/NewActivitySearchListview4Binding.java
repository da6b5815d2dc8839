/*
 * Declares typed view handles for the new_activity_search_listview4 layout: the title bar include,
 * two list views, a tab, and a bottom bar of layouts, text views and buttons. It has no bindable
 * variable, so callers read and change these views directly. The static inflate and bind factories
 * all route through DataBindingUtil with this layout's id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.views.XListView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class NewActivitySearchListview4Binding extends ViewDataBinding {
    @NonNull
    public final TextView addTv;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button btn;
    @NonNull
    public final Button btnGd;
    @NonNull
    public final UiTitleBarSearchBinding include;
    @NonNull
    public final XListView listView;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final XListView lvLeft;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlCar;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvRmb;

    /**
     * Stores only what the subclass resolved from the layout. The view parameters come in
     * alphabetical order of field name, so a new view must be inserted at its sorted position in
     * both this signature and the subclass call.
     */
    protected NewActivitySearchListview4Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView addTv, LinearLayout bottomLayout, Button btn, Button btnGd,
        UiTitleBarSearchBinding include, XListView listView, LinearLayout llRoot,
        XListView lvLeft, RelativeLayout rlBottom, RelativeLayout rlCar, Tab tab,
        TextView tvIntegral, TextView tvMoney, TextView tvNum, TextView tvRmb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTv = addTv;
        this.bottomLayout = bottomLayout;
        this.btn = btn;
        this.btnGd = btnGd;
        this.include = include;
        // Marks the include as contained, so its rebind requests are forwarded to this binding.
        setContainedBinding(this.include);
        this.listView = listView;
        // llRoot is the layout's root view, slot 0 of the mapped array.
        this.llRoot = llRoot;
        this.lvLeft = lvLeft;
        this.rlBottom = rlBottom;
        this.rlCar = rlCar;
        this.tab = tab;
        this.tvIntegral = tvIntegral;
        this.tvMoney = tvMoney;
        this.tvNum = tvNum;
        this.tvRmb = tvRmb;
    }

    @NonNull
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout id resolving to a subclass of this type.
        return (NewActivitySearchListview4Binding)DataBindingUtil.<NewActivitySearchListview4Binding>inflate(inflater, andr.members1.R.layout.new_activity_search_listview4, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: there is no parent and no attach, so no parent layout params are
        // applied.
        return (NewActivitySearchListview4Binding)DataBindingUtil.<NewActivitySearchListview4Binding>inflate(inflater, andr.members1.R.layout.new_activity_search_listview4, null, false, bindingComponent);
    }
    @NonNull
    public static NewActivitySearchListview4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySearchListview4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from new_activity_search_listview4 instead of creating a
        // new one.
        return (NewActivitySearchListview4Binding)bind(bindingComponent, view, R.layout.new_activity_search_listview4);
    }

}
