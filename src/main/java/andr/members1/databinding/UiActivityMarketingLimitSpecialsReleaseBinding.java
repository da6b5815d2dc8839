/*
 * Declares the typed handle for the ui_activity_marketing_limit_specials_release layout. It holds
 * one final field per exposed view and five bindable variables: a click listener, a RecyclerView
 * layout manager, an item decoration, an adapter and an XstjBean. The setters for those variables
 * are left to a subclass. The getters return whatever the last setter stored, or null before any
 * setter runs. Every static inflate and bind overload ends in DataBindingUtil with this layout's
 * resource id, and uses DataBindingUtil's default DataBindingComponent when the caller passes
 * none.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.ui_new.marketing.bean.XstjBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class UiActivityMarketingLimitSpecialsReleaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtYhje;
    @NonNull
    public final ImageView ivFoldUp;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final LinearLayout llBeginDate;
    @NonNull
    public final LinearLayout llEndDate;
    @NonNull
    public final LinearLayout llGood;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final NestedScrollView llScroll;
    @NonNull
    public final LinearLayout llShop;
    @NonNull
    public final RecyclerView recyclerMoney;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvBeginDate;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final View view;
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected XstjBean mBean;

    /**
     * The views arrive already located and cast by the subclass. localFieldCount goes to
     * ViewDataBinding as the number of observable fields it must track.
     */
    protected UiActivityMarketingLimitSpecialsReleaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText edtYhje, ImageView ivFoldUp, ImageView ivSwitch, ImageView ivTips, LinearLayout llAdd, LinearLayout llBeginDate, LinearLayout llEndDate, LinearLayout llGood, LinearLayout llMain, NestedScrollView llScroll, LinearLayout llShop, RecyclerView recyclerMoney, Tab tab, TextView tvBeginDate, TextView tvDelete, TextView tvEndDate, TextView tvEnsure, TextView tvShop, View view) {
        super(bindingComponent, root, localFieldCount);
        this.edtYhje = edtYhje;
        this.ivFoldUp = ivFoldUp;
        this.ivSwitch = ivSwitch;
        this.ivTips = ivTips;
        this.llAdd = llAdd;
        this.llBeginDate = llBeginDate;
        this.llEndDate = llEndDate;
        this.llGood = llGood;
        this.llMain = llMain;
        this.llScroll = llScroll;
        this.llShop = llShop;
        this.recyclerMoney = recyclerMoney;
        this.tab = tab;
        this.tvBeginDate = tvBeginDate;
        this.tvDelete = tvDelete;
        this.tvEndDate = tvEndDate;
        this.tvEnsure = tvEnsure;
        this.tvShop = tvShop;
        this.view = view;
    }

    /**
     * Implementations store the listener, set its dirty bit and schedule a rebind. The same
     * listener is then put on nine clickable views of the layout, so a single handler receives
     * clicks from all of them.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * The layout manager, item decoration and adapter setters all end up applied to recyclerMoney
     * on the next binding pass.
     */
    public abstract void setManager(@Nullable RecyclerView.LayoutManager Manager);

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * The bean supplies the text of edtYhje, both date views and tvShop. A null bean still formats
     * both dates from 0.
     */
    public abstract void setBean(@Nullable XstjBean Bean);

    @Nullable
    public XstjBean getBean() {
        return mBean;
    }

    @NonNull
    public static UiActivityMarketingLimitSpecialsReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingLimitSpecialsReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UiActivityMarketingLimitSpecialsReleaseBinding>inflate(inflater, R.layout.ui_activity_marketing_limit_specials_release, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static UiActivityMarketingLimitSpecialsReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingLimitSpecialsReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UiActivityMarketingLimitSpecialsReleaseBinding>inflate(inflater, R.layout.ui_activity_marketing_limit_specials_release, null, false, bindingComponent);
    }

    @NonNull
    public static UiActivityMarketingLimitSpecialsReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingLimitSpecialsReleaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UiActivityMarketingLimitSpecialsReleaseBinding) bind(bindingComponent, view, R.layout.ui_activity_marketing_limit_specials_release);
    }
}
