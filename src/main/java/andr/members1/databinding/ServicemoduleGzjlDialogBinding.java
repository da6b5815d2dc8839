/*
 * Declares the binding for the servicemodule_gzjl_dialog layout: an EditText and two TextViews
 * held as final references, and a bindable click listener whose setter a subclass implements. The
 * static inflate overloads inflate that layout through DataBindingUtil with the given or the
 * default DataBindingComponent. The bind overloads wrap a view already inflated from that layout.
 * The concrete binding puts one listener on both tvCancel and tvEnsure, while edt is only exposed
 * as a field.
 */
package andr.members1.databinding;

import andr.members1.R;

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
import android.widget.TextView;

public abstract class ServicemoduleGzjlDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText edt;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEnsure;

    /**
     * One listener serves both tvCancel and tvEnsure, so it has to tell them apart by the clicked
     * view.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ServicemoduleGzjlDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText edt, TextView tvCancel, TextView tvEnsure) {
        super(bindingComponent, root, localFieldCount);
        this.edt = edt;
        this.tvCancel = tvCancel;
        this.tvEnsure = tvEnsure;
    }

    /**
     * The concrete binding stores the listener, sets a dirty bit and applies it to both TextViews
     * on the next binding pass.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ServicemoduleGzjlDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ServicemoduleGzjlDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleGzjlDialogBinding>inflate(inflater, R.layout.servicemodule_gzjl_dialog, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleGzjlDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view has no parent until
     * the caller attaches it.
     */
    @NonNull
    public static ServicemoduleGzjlDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleGzjlDialogBinding>inflate(inflater, R.layout.servicemodule_gzjl_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static ServicemoduleGzjlDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from servicemodule_gzjl_dialog, because the cast assumes
     * the binding found for it is of this type.
     */
    @NonNull
    public static ServicemoduleGzjlDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ServicemoduleGzjlDialogBinding)bind(bindingComponent, view, R.layout.servicemodule_gzjl_dialog);
    }
}
