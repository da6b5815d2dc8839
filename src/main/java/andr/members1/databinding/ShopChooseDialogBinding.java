/*
 * Declares the typed view fields and the bindable ShopChooseAdapter1 for the shop_choose_dialog
 * layout. The static inflate and bind helpers all reach DataBindingUtil or ViewDataBinding.bind
 * with that layout id and cast the result. The abstract setAdapter is left to the subclass, which
 * pushes the adapter into lv.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.ui.adapter.newadapter.ShopChooseAdapter1;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public abstract class ShopChooseDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final LinearLayout llSureBh;
    @NonNull
    public final ListView lv;
    @NonNull
    public final TextView sureTv;
    /**
     * Holds the last adapter passed to setAdapter; it is null until then, and only the subclass
     * writes it.
     */
    @Bindable
    protected ShopChooseAdapter1 mAdapter;

    /**
     * localFieldCount sizes the base class's table of observed objects. The view arguments arrive
     * in the order the subclass casts them.
     */
    protected ShopChooseDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancelTv
        , LinearLayout llSureBh
        , ListView lv
        , TextView sureTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelTv = cancelTv;
        this.llSureBh = llSureBh;
        this.lv = lv;
        this.sureTv = sureTv;
    }
    public abstract void setAdapter(@Nullable ShopChooseAdapter1 Adapter);
    @Nullable
    public ShopChooseAdapter1 getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ShopChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShopChooseDialogBinding)DataBindingUtil.inflate(inflater, R.layout.shop_choose_dialog, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ShopChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root view's layout params are not resolved
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ShopChooseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopChooseDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an already inflated shop_choose_dialog layout; the layout
        // id lets the base class pick the matching binding class.
        return (ShopChooseDialogBinding)bind(bindingComponent, view, R.layout.shop_choose_dialog);
    }
}
