/*
 * Declares the binding contract for the servicemodule_yjsl_details layout: fourteen view
 * references (one EditText, three ImageViews and ten TextViews) plus three bindable variables, a
 * YjslBean, a YjslObjBean and a click listener. The setters are abstract, and the getters return
 * the protected fields that a concrete subclass fills. The static factories inflate or bind the
 * layout through DataBindingUtil, and each overload without a component passes the default one.
 */
package andr.members1.databinding;

import andr.members2.bean.service.YjslBean;
import andr.members2.bean.service.YjslObjBean;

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
import android.widget.TextView;

public abstract class ServicemoduleYjslDetailsBinding extends ViewDataBinding {
    @NonNull
    public final EditText edt;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final TextView tvBalence;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvLasttime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTotalConsume;
    @NonNull
    public final TextView tvTotalTimes;
    /**
     * The three protected fields are the only backing store for the getters, which return them
     * unchanged and return null until they are assigned.
     */
    @Bindable
    protected YjslBean mBean;
    @Bindable
    protected YjslObjBean mObjBean;
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The arguments are assigned in this exact order; because ten of them share the TextView type,
     * a caller that passes two of them swapped still compiles but wires the wrong views.
     */
    protected ServicemoduleYjslDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText edt
        , ImageView img
        , ImageView ivMsg
        , ImageView ivPhone
        , TextView tvBalence
        , TextView tvCommit
        , TextView tvIntegral
        , TextView tvLasttime
        , TextView tvName
        , TextView tvNumber
        , TextView tvPhone
        , TextView tvStatus
        , TextView tvTotalConsume
        , TextView tvTotalTimes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edt = edt;
        this.img = img;
        this.ivMsg = ivMsg;
        this.ivPhone = ivPhone;
        this.tvBalence = tvBalence;
        this.tvCommit = tvCommit;
        this.tvIntegral = tvIntegral;
        this.tvLasttime = tvLasttime;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
        this.tvTotalConsume = tvTotalConsume;
        this.tvTotalTimes = tvTotalTimes;
    }
    /**
     * getBean returns mBean, so it reflects a setBean call only if the implementation writes
     * mBean; the same holds for setObjBean and setListener.
     */
    public abstract void setBean(@Nullable YjslBean Bean);
    public abstract void setObjBean(@Nullable YjslObjBean ObjBean);
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    @Nullable
    public YjslBean getBean() {
        return mBean;
    }
    @Nullable
    public YjslObjBean getObjBean() {
        return mObjBean;
    }

    @NonNull
    public static ServicemoduleYjslDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the binding created for servicemodule_yjsl_details extends this class;
        // if it does not, a ClassCastException is thrown here.
        return (ServicemoduleYjslDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yjsl_details, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleYjslDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view takes no layout
        // parameters from any container until the caller adds it.
        return (ServicemoduleYjslDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yjsl_details, null, false, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYjslDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from servicemodule_yjsl_details, using the same
        // layout id so the right binding type is produced for the cast.
        return (ServicemoduleYjslDetailsBinding)bind(bindingComponent, view, andr.members1.R.layout.servicemodule_yjsl_details);
    }
}
