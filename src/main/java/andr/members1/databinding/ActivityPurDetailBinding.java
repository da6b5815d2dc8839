/*
 * Describes the binding for the activity_pur_detail layout: a date row, amount and count text
 * views, and two nested bindings for an included list layout and an included toolbar. It holds two
 * bindable values, a PurHeadBean and a click listener. Their setters are abstract and left to a
 * subclass, and the getters return the last stored value. The static inflate and bind methods
 * create or attach a binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityPurDetailBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llDate;
    /**
     * This is a nested binding object, not a View, so callers reach the list's own views through
     * its fields.
     */
    @NonNull
    public final andr.members1.databinding.LayoutRecyclerviewBinding recycler;
    @NonNull
    public final andr.members1.databinding.ToolbarBinding toolbar;

    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvMoney1;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvQty;
    @NonNull
    public final android.widget.TextView tvStartDate;
    /**
     * These are set by the subclass setters and stay null until one of them runs.
     */
    @Bindable
    protected andr.members2.bean.kucun.PurHeadBean mBean;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected ActivityPurDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llDate
        , andr.members1.databinding.LayoutRecyclerviewBinding recycler
        , andr.members1.databinding.ToolbarBinding toolbar
        , android.widget.TextView tvEndDate
        , android.widget.TextView tvMoney
        , android.widget.TextView tvMoney1
        , android.widget.TextView tvNum
        , android.widget.TextView tvQty
        , android.widget.TextView tvStartDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llDate = llDate;
        this.recycler = recycler;
        // Registers the included binding as a child of this one, so that it is handled along with
        // this binding. The toolbar is registered the same way just below.
        setContainedBinding(this.recycler);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvEndDate = tvEndDate;
        this.tvMoney = tvMoney;
        this.tvMoney1 = tvMoney1;
        this.tvNum = tvNum;
        this.tvQty = tvQty;
        this.tvStartDate = tvStartDate;
    }
    /**
     * Abstract, so the subclass decides how the bean's values reach the text views on the next
     * pass.
     */
    public abstract void setBean(@Nullable andr.members2.bean.kucun.PurHeadBean Bean);
    @Nullable
    public andr.members2.bean.kucun.PurHeadBean getBean() {
        return mBean;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static andr.members1.databinding.ActivityPurDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.ActivityPurDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot set to true, the inflated tree is also added to root.
        return (andr.members1.databinding.ActivityPurDetailBinding)android.databinding.DataBindingUtil.<ActivityPurDetailBinding>inflate(inflater, andr.members1.R.layout.activity_pur_detail, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static andr.members1.databinding.ActivityPurDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.ActivityPurDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (andr.members1.databinding.ActivityPurDetailBinding)android.databinding.DataBindingUtil.<ActivityPurDetailBinding>inflate(inflater, andr.members1.R.layout.activity_pur_detail, null, false, bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.ActivityPurDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.ActivityPurDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of an activity_pur_detail layout.
        return (andr.members1.databinding.ActivityPurDetailBinding)bind(bindingComponent, view, andr.members1.R.layout.activity_pur_detail);
    }
}
