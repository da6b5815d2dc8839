/*
 * Holds the views of the bottom_dialog1 layout: an XListView and four text views. It declares no
 * variables. The inflate and bind overloads all resolve to bottom_dialog1 and differ only in
 * parent, attachment and component, with DataBindingUtil's default component used when none is
 * given.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.views.XListView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BottomDialog1Binding extends ViewDataBinding {
    @NonNull
    public final XListView lv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final TextView tvDescrib;
    @NonNull
    public final TextView tvSk;

    /**
     * The views arrive already located and are kept as final fields. localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected BottomDialog1Binding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , XListView lv
        , TextView tvCancel
        , TextView tvClean
        , TextView tvDescrib
        , TextView tvSk
) {
        super(bindingComponent, root_, localFieldCount);
        this.lv = lv;
        this.tvCancel = tvCancel;
        this.tvClean = tvClean;
        this.tvDescrib = tvDescrib;
        this.tvSk = tvSk;
    }

    @NonNull
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A null root or a false attachToRoot leaves the new view unattached.
        return (BottomDialog1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottom_dialog1, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload below with the default component, so the result has
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds getRoot() to a hierarchy
        // itself.
        return (BottomDialog1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottom_dialog1, null, false, bindingComponent);
    }
    @NonNull
    public static BottomDialog1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomDialog1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from bottom_dialog1.
        return (BottomDialog1Binding)bind(bindingComponent, view, R.layout.bottom_dialog1);
    }
}
