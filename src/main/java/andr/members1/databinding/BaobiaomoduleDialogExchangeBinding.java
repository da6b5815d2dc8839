/*
 * Holds the two text views of the exchange dialog layout, txtExchange and txtExchange2. The
 * inflate and bind overloads all resolve to baobiaomodule_dialog_exchange and differ only in
 * parent, attachment and component. The overloads without a component use DataBindingUtil's
 * default one.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BaobiaomoduleDialogExchangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtExchange;
    @NonNull
    public final TextView txtExchange2;

    /**
     * The two views are assigned once here and stay final for the life of the binding.
     */
    protected BaobiaomoduleDialogExchangeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView txtExchange
        , TextView txtExchange2
) {
        super(bindingComponent, root_, localFieldCount);
        this.txtExchange = txtExchange;
        this.txtExchange2 = txtExchange2;
    }

    @NonNull
    public static BaobiaomoduleDialogExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaobiaomoduleDialogExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A null root or a false attachToRoot leaves the new view unattached.
        return (BaobiaomoduleDialogExchangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.baobiaomodule_dialog_exchange, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static BaobiaomoduleDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaobiaomoduleDialogExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // hierarchy itself.
        return (BaobiaomoduleDialogExchangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.baobiaomodule_dialog_exchange, null, false, bindingComponent);
    }
    @NonNull
    public static BaobiaomoduleDialogExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaobiaomoduleDialogExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from baobiaomodule_dialog_exchange.
        return (BaobiaomoduleDialogExchangeBinding)bind(bindingComponent, view, R.layout.baobiaomodule_dialog_exchange);
    }
}
