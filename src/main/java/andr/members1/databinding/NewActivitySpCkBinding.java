/*
 * Exposes typed references to the views with IDs in the new_activity_sp_ck layout, along with the
 * bound SPGLBean. It also provides static entry points that inflate that layout or attach to an
 * existing view of it. Every factory method goes through DataBindingUtil or ViewDataBinding with
 * R.layout.new_activity_sp_ck. The concrete subclass NewActivitySpCkBindingImpl fills the final
 * view fields once, in its constructor. Callers pass a product through setBean, which the subclass
 * turns into a scheduled refresh of the name, price, stock and date text views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.lingshou.SPGLBean;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class NewActivitySpCkBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llDiscrib;
    @NonNull
    public final LinearLayout llFl;
    @NonNull
    public final LinearLayout llJf;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llUnit;
    @NonNull
    public final RadioButton rbDb;
    @NonNull
    public final RadioButton rbDs;
    @NonNull
    public final RadioButton rbTh;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final EditText tvDiscribe;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final MoneyEditText tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;
    /**
     * The product being shown. It is read back by getBean and read again on every binding pass, so
     * a new value only reaches the screen through setBean, which also marks it dirty.
     */
    @Bindable
    protected SPGLBean mBean;

    /**
     * Keeps each view handed over by the subclass. _localFieldCount tells the base class how many
     * observable fields to track, and the subclass passes zero.
     */
    protected NewActivitySpCkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     Button btnSave, ImageView ivImageID, LinearLayout llDiscrib, LinearLayout llFl, LinearLayout llJf,
                                     LinearLayout llPerson, LinearLayout llUnit, RadioButton rbDb, RadioButton rbDs, RadioButton rbTh,
                                     RadioGroup rgType, Tab tab, TextView tvAddr, EditText tvDiscribe, TextView tvName, MoneyEditText tvNum,
                                     TextView tvPrice, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.ivImageID = ivImageID;
        this.llDiscrib = llDiscrib;
        this.llFl = llFl;
        this.llJf = llJf;
        this.llPerson = llPerson;
        this.llUnit = llUnit;
        this.rbDb = rbDb;
        this.rbDs = rbDs;
        this.rbTh = rbTh;
        this.rgType = rgType;
        this.tab = tab;
        this.tvAddr = tvAddr;
        this.tvDiscribe = tvDiscribe;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    /**
     * Implementations must both store the bean and request a rebind; assigning mBean alone would
     * leave the text views unchanged.
     */
    public abstract void setBean(@Nullable SPGLBean Bean);

    @Nullable
    public SPGLBean getBean() {
        return mBean;
    }

    /**
     * Uses the library's default binding component. attachToRoot decides whether the inflated tree
     * is added to root, or whether root only supplies layout parameters.
     */
    @NonNull
    public static NewActivitySpCkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySpCkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivitySpCkBinding) DataBindingUtil.<NewActivitySpCkBinding>inflate(inflater, R.layout.new_activity_sp_ck, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root layout's layout parameters are not resolved against a
     * container until the caller adds the view somewhere.
     */
    @Nullable
    public static NewActivitySpCkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parentless overload, but with a caller-chosen binding component; it passes null
     * and false for parent and attach.
     */
    @NonNull
    public static NewActivitySpCkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivitySpCkBinding) DataBindingUtil.<NewActivitySpCkBinding>inflate(inflater, R.layout.new_activity_sp_ck, null, false, bindingComponent);
    }

    /**
     * Meant for a view already inflated from new_activity_sp_ck; the cast to this type depends on
     * the view coming from that layout.
     */
    @NonNull
    public static NewActivitySpCkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySpCkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivitySpCkBinding) bind(bindingComponent, view, R.layout.new_activity_sp_ck);
    }
}
