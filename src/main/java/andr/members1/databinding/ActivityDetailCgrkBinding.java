/*
 * Ties the activity_detail_cgrk layout to typed view references and to five bindable variables: a
 * click listener, a CgrkEditBean, and the adapter, layout manager and item decoration for the
 * list. Callers get an instance through the static inflate or bind methods, which pass the layout
 * resource to DataBindingUtil and cast the result to this type. The constructor stores each view
 * and registers the nested toolbar binding. The variable setters are abstract, so a concrete
 * subclass supplies them, and the getters here only read the protected fields.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.CgrkEditBean;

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

public abstract class ActivityDetailCgrkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInvalid;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llDp;
    @NonNull
    public final LinearLayout llGys;
    @NonNull
    public final LinearLayout llRkid;
    @NonNull
    public final RecyclerView rv;
    /**
     * Binding of an included layout rather than a plain view, which is why the constructor
     * registers it separately.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvBillnoName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDp;
    @NonNull
    public final TextView tvFkName;
    @NonNull
    public final TextView tvFkzh;
    @NonNull
    public final TextView tvGoodsMoney;
    @NonNull
    public final TextView tvGys;
    @NonNull
    public final Button tvInValid;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRkid;
    @NonNull
    public final TextView tvSfName;
    @NonNull
    public final TextView tvSfje;
    @NonNull
    public final TextView tvTotalName;
    @NonNull
    public final TextView tvYfName;
    @NonNull
    public final TextView tvYfje;
    @NonNull
    public final TextView tvYh;
    @NonNull
    public final TextView tvZdr;
    /**
     * Nothing in this class assigns these protected fields, so each stays null until the
     * subclass's matching setter stores a value.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected CgrkEditBean mBean;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the public
     * final field of the same name.
     */
    protected ActivityDetailCgrkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivInvalid, LinearLayout llBottom, LinearLayout llDp, LinearLayout llGys, LinearLayout llRkid, RecyclerView rv, ToolbarBinding toolbar, TextView tvBillnoName, TextView tvDate, TextView tvDp, TextView tvFkName, TextView tvFkzh, TextView tvGoodsMoney, TextView tvGys, Button tvInValid, TextView tvOther, TextView tvRemark, TextView tvRkid, TextView tvSfName, TextView tvSfje, TextView tvTotalName, TextView tvYfName, TextView tvYfje, TextView tvYh, TextView tvZdr) {
        super(bindingComponent, root, localFieldCount);
        this.ivInvalid = ivInvalid;
        this.llBottom = llBottom;
        this.llDp = llDp;
        this.llGys = llGys;
        this.llRkid = llRkid;
        this.rv = rv;
        this.toolbar = toolbar;
        // Registers the toolbar binding as a child of this ViewDataBinding, so the parent binding
        // manages it along with its own views.
        setContainedBinding(this.toolbar);
        this.tvBillnoName = tvBillnoName;
        this.tvDate = tvDate;
        this.tvDp = tvDp;
        this.tvFkName = tvFkName;
        this.tvFkzh = tvFkzh;
        this.tvGoodsMoney = tvGoodsMoney;
        this.tvGys = tvGys;
        this.tvInValid = tvInValid;
        this.tvOther = tvOther;
        this.tvRemark = tvRemark;
        this.tvRkid = tvRkid;
        this.tvSfName = tvSfName;
        this.tvSfje = tvSfje;
        this.tvTotalName = tvTotalName;
        this.tvYfName = tvYfName;
        this.tvYfje = tvYfje;
        this.tvYh = tvYh;
        this.tvZdr = tvZdr;
    }

    /**
     * The subclass decides how storing the listener affects the views. getOnClick only returns
     * whatever mOnClick holds at that moment.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Null is allowed here. The getter then returns null until another bean is set.
     */
    public abstract void setBean(@Nullable CgrkEditBean bean);

    @Nullable
    public CgrkEditBean getBean() {
        return mBean;
    }

    /**
     * The adapter, manager and item decoration are held as bindable variables rather than set on
     * rv directly, so the layout's expressions decide how they reach the RecyclerView.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent.
     */
    @NonNull
    public static ActivityDetailCgrkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailCgrkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for
        // R.layout.activity_detail_cgrk.
        return (ActivityDetailCgrkBinding) DataBindingUtil.<ActivityDetailCgrkBinding>inflate(inflater, R.layout.activity_detail_cgrk, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityDetailCgrkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must place it, for example with setContentView.
     */
    @NonNull
    public static ActivityDetailCgrkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDetailCgrkBinding)DataBindingUtil.<ActivityDetailCgrkBinding>inflate(inflater, R.layout.activity_detail_cgrk, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityDetailCgrkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated. The view must come from activity_detail_cgrk, because
     * that layout id is passed in so the matching binding can be created.
     */
    @NonNull
    public static ActivityDetailCgrkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDetailCgrkBinding)bind(bindingComponent, view, R.layout.activity_detail_cgrk);
    }

}
