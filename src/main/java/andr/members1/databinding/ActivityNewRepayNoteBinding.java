/*
 * Declares the typed views and four bindable variables (adapter, layout manager, bean and click
 * listener) for the activity_new__repay_note layout, plus the static inflate and bind entry
 * points. Each variable has an abstract setter for a subclass to implement and a getter that
 * returns the stored field. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads always use
 * this layout resource and cast the result to this type.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.JZFSBean;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNewRepayNoteBinding extends ViewDataBinding {

    /**
     * Raw BaseQuickAdapter type, so any adapter can be stored with no generic check.
     */
    @Bindable
    protected BaseQuickAdapter mAdapter;

    @Bindable
    protected JZFSBean mBean;

    @Bindable
    protected LinearLayoutManager mManager;

    @Bindable
    protected View.OnClickListener mOnClick;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivImageID;

    @NonNull
    public final LinearLayout llPerson;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Tab tab;

    @NonNull
    public final TextView tvArrears;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStatus;

    /**
     * The views arrive already resolved and cast, in the fixed order that the subclass's super
     * call must follow.
     */
    protected ActivityNewRepayNoteBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View divider, ImageView ivImageID, LinearLayout llPerson, SmartRefreshLayout refreshLayout, RecyclerView rv, Tab tab, TextView tvArrears, TextView tvName, TextView tvPhone, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivImageID = ivImageID;
        this.llPerson = llPerson;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tab = tab;
        this.tvArrears = tvArrears;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
    }

    /**
     * Implementations must store the value in the matching field and request a rebind; the same
     * contract applies to the other three setters.
     */
    public abstract void setAdapter(@Nullable BaseQuickAdapter Adapter);

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setBean(@Nullable JZFSBean Bean);

    @Nullable
    public JZFSBean getBean() {
        return mBean;
    }

    public abstract void setManager(@Nullable LinearLayoutManager Manager);

    @Nullable
    public LinearLayoutManager getManager() {
        return mManager;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityNewRepayNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewRepayNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds because this layout resource is bound to this binding type.
        return (ActivityNewRepayNoteBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new__repay_note, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityNewRepayNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewRepayNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (ActivityNewRepayNoteBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new__repay_note, null, false, component);
    }
    @NonNull
    public static ActivityNewRepayNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewRepayNoteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The view must be the root of activity_new__repay_note, or the cast fails.
        return (ActivityNewRepayNoteBinding)bind(component, view, R.layout.activity_new__repay_note);
    }
}
