/*
 * Exposes the views of the jz_jc_goods_change layout and two bindable variables: a click listener
 * and an ObjCount bean. The layout has an editable quantity field, two image views, a button,
 * several text fields and several containers. Subclasses implement the setters, which record the
 * value and request a rebind, and the getters return the last value set. The static inflate and
 * bind methods create an instance from the layout id through DataBindingUtil, using the default
 * DataBindingComponent when none is given.
 */
package andr.members1.databinding;

import andr.members2.bean.dianpu.ObjCount;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class JzJcGoodsChangeBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView edDate;
    @NonNull
    public final EditText edSellNum;
    @NonNull
    public final TextView edZk;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgSub;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llDiscrib;
    @NonNull
    public final LinearLayout llFl;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llUnit;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSingePrice;
    /**
     * One listener is shared by the button and both image views, so the click handler has to tell
     * them apart, for example by view id.
     */
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * Supplies the texts shown in the form; null is allowed by the setter's annotation.
     */
    @Bindable
    protected ObjCount mBean;

    /**
     * The fourteen views arrive already cast, in this parameter order; the four LinearLayouts,
     * ivImageID and tvSingePrice are found by id and receive no bound values.
     */
    protected JzJcGoodsChangeBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount,
            Button btn, TextView edDate, EditText edSellNum,
            TextView edZk, ImageView imgAdd, ImageView imgSub,
            ImageView ivImageID, LinearLayout llDiscrib, LinearLayout llFl,
            LinearLayout llPerson, LinearLayout llUnit, TextView tvAddr,
            TextView tvName, TextView tvSingePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.edDate = edDate;
        this.edSellNum = edSellNum;
        this.edZk = edZk;
        this.imgAdd = imgAdd;
        this.imgSub = imgSub;
        this.ivImageID = ivImageID;
        this.llDiscrib = llDiscrib;
        this.llFl = llFl;
        this.llPerson = llPerson;
        this.llUnit = llUnit;
        this.tvAddr = tvAddr;
        this.tvName = tvName;
        this.tvSingePrice = tvSingePrice;
    }

    /**
     * Implementations only flag and schedule the change; the listener reaches the views on the
     * next binding pass.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setBean(@Nullable ObjCount Bean);
    @Nullable
    public ObjCount getBean() {
        return mBean;
    }

    @NonNull
    public static JzJcGoodsChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated form is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JzJcGoodsChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (JzJcGoodsChangeBinding)DataBindingUtil.<JzJcGoodsChangeBinding>inflate(inflater, andr.members1.R.layout.jz_jc_goods_change, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static JzJcGoodsChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JzJcGoodsChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied to the root.
        return (JzJcGoodsChangeBinding)DataBindingUtil.<JzJcGoodsChangeBinding>inflate(inflater, andr.members1.R.layout.jz_jc_goods_change, null, false, bindingComponent);
    }
    @NonNull
    public static JzJcGoodsChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JzJcGoodsChangeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that already exists; it is expected to have been inflated from
        // jz_jc_goods_change.
        return (JzJcGoodsChangeBinding)bind(bindingComponent, view, andr.members1.R.layout.jz_jc_goods_change);
    }
}
