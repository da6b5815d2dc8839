/*
 * Declares the views of the activity_gys_dz_detail layout and its two variables, a click listener
 * and a GysDzDetailTotalBean. The setters for both variables are abstract, so the subclass
 * performs the actual binding. The static inflate methods create an instance by inflating that
 * layout, and the bind methods wrap a view already inflated from it. Both fall back to the default
 * binding component when none is given.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.GysDzDetailTotalBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityGysDzDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LayoutRecyclerviewBinding recycler;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvAddmoney;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndmoney;
    @NonNull
    public final TextView tvFirstmoney;
    @NonNull
    public final TextView tvPaymoney;
    @NonNull
    public final TextView tvStartDate;
    /**
     * Stored by the subclass's setOnClick and returned by getOnClick.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * Stored by the subclass's setBean and returned by getBean.
     */
    @Bindable
    protected GysDzDetailTotalBean mBean;

    protected ActivityGysDzDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btn, LinearLayout llDate, LayoutRecyclerviewBinding recycler, ToolbarBinding toolbar, TextView tvAddmoney,
        TextView tvEndDate, TextView tvEndmoney, TextView tvFirstmoney, TextView tvPaymoney, TextView tvStartDate) {
        // _localFieldCount sizes the slots the superclass uses to observe objects whose changes
        // trigger a rebind.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.llDate = llDate;
        this.recycler = recycler;
        // Registers the included recycler binding as contained by this one, so its rebinding is
        // driven from this binding. The toolbar below is handled the same way.
        setContainedBinding(this.recycler);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvAddmoney = tvAddmoney;
        this.tvEndDate = tvEndDate;
        this.tvEndmoney = tvEndmoney;
        this.tvFirstmoney = tvFirstmoney;
        this.tvPaymoney = tvPaymoney;
        this.tvStartDate = tvStartDate;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setBean(@Nullable GysDzDetailTotalBean Bean);
    @Nullable
    public GysDzDetailTotalBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null if none was ever
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root. The cast holds because the
        // layout id is fixed to activity_gys_dz_detail.
        return (ActivityGysDzDetailBinding)DataBindingUtil.<ActivityGysDzDetailBinding>inflate(inflater, R.layout.activity_gys_dz_detail, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityGysDzDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller attaches the root view itself.
        return (ActivityGysDzDetailBinding)DataBindingUtil.<ActivityGysDzDetailBinding>inflate(inflater, R.layout.activity_gys_dz_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGysDzDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGysDzDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from activity_gys_dz_detail; the cast depends on
        // the view coming from that layout.
        return (ActivityGysDzDetailBinding)bind(bindingComponent, view, R.layout.activity_gys_dz_detail);
    }
}
