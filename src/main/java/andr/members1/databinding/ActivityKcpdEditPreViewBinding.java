/*
 * Binding class for the activity_kcpd_edit_pre_view layout. It exposes the layout's views as final
 * fields and holds four bindable variables (layout manager, item decoration, adapter and click
 * listener) that callers read through getters. The setters are abstract, so a concrete subclass
 * decides how a new value reaches the views. Static inflate and bind methods build an instance
 * through DataBindingUtil, and every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import andr.members1.R;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityKcpdEditPreViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Binding of the included toolbar layout, not a plain view; the constructor registers it as a
     * contained binding of this one.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvKcNum;
    @NonNull
    public final TextView tvPdNum;
    @NonNull
    public final TextView tvPkje;
    @NonNull
    public final TextView tvPksl;
    @NonNull
    public final TextView tvPyje;
    @NonNull
    public final TextView tvPysl;
    @NonNull
    public final TextView tvTempSave;
    @NonNull
    public final TextView tvWpsku;
    @NonNull
    public final TextView tvYpsku;
    /**
     * Bindable variables start out null and hold whatever was last passed to the matching setter;
     * the getters only read them.
     */
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Views arrive already located, in the order listed; _localFieldCount tells ViewDataBinding
     * how many observable fields the subclass will track.
     */
    protected ActivityKcpdEditPreViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             Button btn, LinearLayout llBottom, RecyclerView recycler, ToolbarBinding toolbar, TextView tvKcNum, TextView tvPdNum, TextView tvPkje, TextView tvPksl, TextView tvPyje, TextView tvPysl, TextView tvTempSave, TextView tvWpsku, TextView tvYpsku) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.llBottom = llBottom;
        this.recycler = recycler;
        this.toolbar = toolbar;
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        this.tvKcNum = tvKcNum;
        this.tvPdNum = tvPdNum;
        this.tvPkje = tvPkje;
        this.tvPksl = tvPksl;
        this.tvPyje = tvPyje;
        this.tvPysl = tvPysl;
        this.tvTempSave = tvTempSave;
        this.tvWpsku = tvWpsku;
        this.tvYpsku = tvYpsku;
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }

    /**
     * Abstract so the subclass can both store the value and schedule the views to be updated with
     * it.
     */
    public abstract void setManager(@Nullable RecyclerView.LayoutManager Manager);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    /**
     * Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityKcpdEditPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the layout id passed here is this binding's own layout.
     */
    @NonNull
    public static ActivityKcpdEditPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityKcpdEditPreViewBinding) DataBindingUtil.<ActivityKcpdEditPreViewBinding>inflate(inflater, R.layout.activity_kcpd_edit_pre_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, using the default component.
     */
    @Nullable
    public static ActivityKcpdEditPreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKcpdEditPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityKcpdEditPreViewBinding) DataBindingUtil.<ActivityKcpdEditPreViewBinding>inflate(inflater, R.layout.activity_kcpd_edit_pre_view, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_kcpd_edit_pre_view, since bind looks it up
     * under that layout id.
     */
    @NonNull
    public static ActivityKcpdEditPreViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKcpdEditPreViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityKcpdEditPreViewBinding) bind(bindingComponent, view, R.layout.activity_kcpd_edit_pre_view);
    }
}
