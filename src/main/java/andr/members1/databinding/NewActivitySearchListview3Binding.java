/*
 * Declares typed view handles for the new_activity_search_listview3 layout and a bindable click
 * listener whose setter a subclass must supply. Every static inflate and bind factory goes through
 * DataBindingUtil with this layout's id. The result is cast to this type, so it relies on the
 * layout id resolving to a subclass of it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed and
 * registers the included title bar as contained, so the subclass must resolve every view before
 * calling super.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.views.XListView;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class NewActivitySearchListview3Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb2;
    @NonNull
    public final CheckBox cb3;
    @NonNull
    public final UiTitleBarSearchBinding include;
    @NonNull
    public final LinearLayout layoutSelectAll;
    @NonNull
    public final LinearLayout layoutSx;
    @NonNull
    public final View line;
    @NonNull
    public final XListView listView;
    @NonNull
    public final LinearLayout llBottom1;
    @NonNull
    public final XListView lvLeft;
    @NonNull
    public final LinearLayout rg;
    @NonNull
    public final RelativeLayout rlFilter;
    @NonNull
    public final View rlSort;
    @NonNull
    public final CheckBox selectAllCb;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvPrint;
    @NonNull
    public final TextView tvSX;
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The view parameters arrive in alphabetical order of field name, not layout order.
     * _localFieldCount is how many observable fields the subclass routes through onFieldChange.
     */
    protected NewActivitySearchListview3Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CheckBox cb1, CheckBox cb2, CheckBox cb3, UiTitleBarSearchBinding include,
        LinearLayout layoutSelectAll, LinearLayout layoutSx, View line, XListView listView,
        LinearLayout llBottom1, XListView lvLeft, LinearLayout rg, RelativeLayout rlFilter,
        View rlSort, CheckBox selectAllCb, Tab tab, TextView tv2, TextView tvPrint,
        TextView tvSX) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.cb3 = cb3;
        this.include = include;
        // Marking the include as contained makes its rebind requests forward to this binding, so
        // both refresh in one pass.
        setContainedBinding(this.include);
        this.layoutSelectAll = layoutSelectAll;
        this.layoutSx = layoutSx;
        this.line = line;
        this.listView = listView;
        this.llBottom1 = llBottom1;
        this.lvLeft = lvLeft;
        this.rg = rg;
        this.rlFilter = rlFilter;
        this.rlSort = rlSort;
        this.selectAllCb = selectAllCb;
        this.tab = tab;
        this.tv2 = tv2;
        this.tvPrint = tvPrint;
        this.tvSX = tvSX;
    }

    //getListener
    @Nullable
    public View.OnClickListener getListener() {
        // Returns whatever setListener last stored, or null if it was never called.
        return mListener;
    }

    //setListener
    public abstract void setListener(@Nullable View.OnClickListener Listener);
	

    @NonNull
    public static NewActivitySearchListview3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set app-wide and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySearchListview3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params and the new view is not
        // added to it.
        return (NewActivitySearchListview3Binding)DataBindingUtil.<NewActivitySearchListview3Binding>inflate(inflater, andr.members1.R.layout.new_activity_search_listview3, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static NewActivitySearchListview3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySearchListview3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false inflates the view detached, so the root gets no parent layout
        // params.
        return (NewActivitySearchListview3Binding)DataBindingUtil.<NewActivitySearchListview3Binding>inflate(inflater, andr.members1.R.layout.new_activity_search_listview3, null, false, bindingComponent);
    }
    @NonNull
    public static NewActivitySearchListview3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySearchListview3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated instead of creating one; the view must come from
        // new_activity_search_listview3.
        return (NewActivitySearchListview3Binding)bind(bindingComponent, view, R.layout.new_activity_search_listview3);
    }

}
