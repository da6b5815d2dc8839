/*
 * Declares the typed view handle for the activity_detail_kc layout. It holds one final field for
 * each view the layout exposes, plus five bindable variables: a layout manager, an item
 * decoration, an adapter, a click listener and a KcManageBean. The setters for those variables are
 * abstract, so a concrete subclass stores and applies them, and the getters return what those
 * setters last stored. Instances are not built directly: the static inflate and bind methods go
 * through DataBindingUtil with this layout id and cast the result to this type.
 */
package andr.members1.databinding;

import andr.members2.bean.kucun.KcManageBean;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityDetailKcBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInvalid;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llDp;
    @NonNull
    public final LinearLayout llGys;
    @NonNull
    public final LinearLayout llRkid;
    @NonNull
    public final LinearLayout llStatus1;
    @NonNull
    public final LinearLayout llStatus2;
    @NonNull
    public final LinearLayout llStatus3;
    @NonNull
    public final RecyclerView rv;
    /**
     * This is the binding object of an included layout, not a plain view; the constructor
     * registers it as contained by this binding.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvBillId;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvInShop;
    @NonNull
    public final Button tvInValid;
    @NonNull
    public final TextView tvOutShop;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvZdr;
    /**
     * The bindable variable values stay null until the matching setter runs, and only the subclass
     * setters write them.
     */
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected KcManageBean mBean;

    /**
     * Every view arrives already looked up, in this fixed parameter order. _localFieldCount tells
     * the base class how many observable slots to track.
     */
    protected ActivityDetailKcBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivInvalid
        , LinearLayout llBottom
        , LinearLayout llBtn
        , LinearLayout llDp
        , LinearLayout llGys
        , LinearLayout llRkid
        , LinearLayout llStatus1
        , LinearLayout llStatus2
        , LinearLayout llStatus3
        , RecyclerView rv
        , ToolbarBinding toolbar
        , TextView tvBillId
        , TextView tvBtn
        , TextView tvDate
        , TextView tvInShop
        , Button tvInValid
        , TextView tvOutShop
        , TextView tvRemark
        , TextView tvStatus
        , TextView tvZdr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInvalid = ivInvalid;
        this.llBottom = llBottom;
        this.llBtn = llBtn;
        this.llDp = llDp;
        this.llGys = llGys;
        this.llRkid = llRkid;
        this.llStatus1 = llStatus1;
        this.llStatus2 = llStatus2;
        this.llStatus3 = llStatus3;
        this.rv = rv;
        this.toolbar = toolbar;
        // Links the included toolbar binding to this parent, so the toolbar's rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
        this.tvBillId = tvBillId;
        this.tvBtn = tvBtn;
        this.tvDate = tvDate;
        this.tvInShop = tvInShop;
        this.tvInValid = tvInValid;
        this.tvOutShop = tvOutShop;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvZdr = tvZdr;
    }
    /**
     * Each abstract setter must store its value into the matching protected field, otherwise the
     * paired getter keeps returning the old value.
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
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setBean(@Nullable KcManageBean Bean);
    @Nullable
    public KcManageBean getBean() {
        return mBean;
    }
    @NonNull
    public static ActivityDetailKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns a ViewDataBinding for it; the cast holds
        // because this layout id maps to a subclass of this type.
        return (ActivityDetailKcBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.activity_detail_kc, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityDetailKcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (ActivityDetailKcBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.activity_detail_kc, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDetailKcBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_detail_kc, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailKcBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here is the one the view must have been inflated from for the cast
        // to this type to succeed.
        return (ActivityDetailKcBinding)bind(bindingComponent, view, andr.members1.R.layout.activity_detail_kc);
    }
}
