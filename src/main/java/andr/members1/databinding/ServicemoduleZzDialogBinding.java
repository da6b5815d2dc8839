/*
 * Abstract base for a dialog layout binding. It holds ten final views (two edit texts, two linear
 * layouts and six text views) and two bindable variables, an HYListbean and a click listener,
 * whose setters a subclass must supply. The static inflate and bind helpers all target
 * servicemodule_zz_dialog and fall back to DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;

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
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ServicemoduleZzDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtCode;
    @NonNull
    public final EditText edtPwd;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final LinearLayout llYjyg;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final TextView tvLevelName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYjyg;
    @NonNull
    public final TextView tvYxdj;
    /**
     * Read back by getBean; stays null until a subclass's setBean assigns it.
     */
    @Bindable
    protected HYListbean mBean;
    /**
     * Returned by getListener; null until setListener stores one.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Each view is stored once here in parameter order; the fields are final, so the same
     * references last for the binding's life.
     */
    protected ServicemoduleZzDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText edtCode
        , EditText edtPwd
        , LinearLayout llLevel
        , LinearLayout llYjyg
        , TextView tvCancel
        , TextView tvEnsure
        , TextView tvLevelName
        , TextView tvTitle
        , TextView tvYjyg
        , TextView tvYxdj
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtCode = edtCode;
        this.edtPwd = edtPwd;
        this.llLevel = llLevel;
        this.llYjyg = llYjyg;
        this.tvCancel = tvCancel;
        this.tvEnsure = tvEnsure;
        this.tvLevelName = tvLevelName;
        this.tvTitle = tvTitle;
        this.tvYjyg = tvYjyg;
        this.tvYxdj = tvYxdj;
    }
    /**
     * Both setters are abstract, so the concrete binding decides which dirty bits to raise and
     * when to rebind.
     */
    public abstract void setBean(@Nullable HYListbean Bean);
    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public HYListbean getBean() {
        return mBean;
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ServicemoduleZzDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleZzDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the dialog root is added to root right away.
        return android.databinding.DataBindingUtil.<ServicemoduleZzDialogBinding>inflate(inflater, andr.members1.R.layout.servicemodule_zz_dialog, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleZzDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component, by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleZzDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false attach leave the caller to place the returned root, for example
        // as dialog content.
        return android.databinding.DataBindingUtil.<ServicemoduleZzDialogBinding>inflate(inflater, R.layout.servicemodule_zz_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static ServicemoduleZzDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleZzDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses an inflated view, which must be the root of servicemodule_zz_dialog for the cast
        // to hold.
        return (ServicemoduleZzDialogBinding)bind(bindingComponent, view, andr.members1.R.layout.servicemodule_zz_dialog);
    }

}
