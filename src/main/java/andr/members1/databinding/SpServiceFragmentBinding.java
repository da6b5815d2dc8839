/*
 * Declares nineteen views of the sp_service_fragment layout as public final fields, seven of them
 * MoneyEditText inputs. It also declares two bindable variables: a GoodsManageBean and a click
 * listener. Their setters are abstract, so the subclass decides which views each one updates; the
 * getters only return the stored fields. Instances come from the static inflate and bind helpers,
 * which go through DataBindingUtil or ViewDataBinding.bind with the sp_service_fragment layout id.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.widget.MoneyEditText;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SpServiceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MoneyEditText edtHfday;
    @NonNull
    public final MoneyEditText edtHlday;
    @NonNull
    public final MoneyEditText edtIncomePrice;
    @NonNull
    public final EditText edtProductDesc;
    @NonNull
    public final EditText edtProductName;
    @NonNull
    public final MoneyEditText edtProductPrice;
    @NonNull
    public final MoneyEditText edtVipPrice;
    @NonNull
    public final MoneyEditText etJifen;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivDqhf;
    @NonNull
    public final ImageView ivHlzq;
    @NonNull
    public final ImageView ivJf;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llDqhf;
    @NonNull
    public final LinearLayout llHlzq;
    @NonNull
    public final LinearLayout llJifennum;
    @NonNull
    public final LinearLayout llProductType;
    @NonNull
    public final TextView tvProductType;
    /**
     * Typed as MoneyEditText despite the tv prefix, so it is read the same way as the other money
     * inputs.
     */
    @NonNull
    public final MoneyEditText tvServiceTime;
    /**
     * Written only by the subclass's setBean; it is null until a bean is set.
     */
    @Bindable
    protected GoodsManageBean mBean;
    /**
     * Follows the same rule as mBean: it is set through setListener and is null until then.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The nineteen view arguments are stored in this order, so the subclass must pass its bindings
     * array slots in the same order. localFieldCount sizes the table of observed objects.
     */
    protected SpServiceFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , MoneyEditText edtHfday
        , MoneyEditText edtHlday
        , MoneyEditText edtIncomePrice
        , EditText edtProductDesc
        , EditText edtProductName
        , MoneyEditText edtProductPrice
        , MoneyEditText edtVipPrice
        , MoneyEditText etJifen
        , ImageView img
        , ImageView ivDqhf
        , ImageView ivHlzq
        , ImageView ivJf
        , ImageView ivStatus
        , LinearLayout llDqhf
        , LinearLayout llHlzq
        , LinearLayout llJifennum
        , LinearLayout llProductType
        , TextView tvProductType
        , MoneyEditText tvServiceTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtHfday = edtHfday;
        this.edtHlday = edtHlday;
        this.edtIncomePrice = edtIncomePrice;
        this.edtProductDesc = edtProductDesc;
        this.edtProductName = edtProductName;
        this.edtProductPrice = edtProductPrice;
        this.edtVipPrice = edtVipPrice;
        this.etJifen = etJifen;
        this.img = img;
        this.ivDqhf = ivDqhf;
        this.ivHlzq = ivHlzq;
        this.ivJf = ivJf;
        this.ivStatus = ivStatus;
        this.llDqhf = llDqhf;
        this.llHlzq = llHlzq;
        this.llJifennum = llJifennum;
        this.llProductType = llProductType;
        this.tvProductType = tvProductType;
        this.tvServiceTime = tvServiceTime;
    }
    public abstract void setBean(@Nullable GoodsManageBean Bean);
    @Nullable
    public GoodsManageBean getBean() {
        return mBean;
    }
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static SpServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing the binding class from the layout id.
        return (SpServiceFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.sp_service_fragment, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static SpServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root, with no parent to size layout params against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static SpServiceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpServiceFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated sp_service_fragment layout.
        return (SpServiceFragmentBinding)bind(bindingComponent, view, R.layout.sp_service_fragment);
    }
}
