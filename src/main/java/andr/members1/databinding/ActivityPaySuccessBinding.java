/*
 * Gives typed access to the activity_pay_success layout: eight views as final fields and one
 * bindable click listener. The static inflate and bind factories go through DataBindingUtil, using
 * either the default component or a supplied one, and cast the result to this type. A concrete
 * subclass supplies setListener and decides which views receive the listener.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ruffian.library.widget.RTextView;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final Tab tab;
    @NonNull
    public final RTextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final RTextView tv3;
    @NonNull
    public final TextView tvFlag;
    @NonNull
    public final TextView tvMoney;
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The views arrive already found, so the constructor only stores them; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ActivityPaySuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivQrcode, LinearLayout layout, Tab tab, RTextView tv1,
        TextView tv2, RTextView tv3, TextView tvFlag, TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
        this.layout = layout;
        this.tab = tab;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvFlag = tvFlag;
        this.tvMoney = tvMoney;
    }
    /**
     * Implementations store the listener and schedule a rebind; the views get it on the next
     * binding pass, not right away.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only because R.layout.activity_pay_success maps to a binding of this
        // type.
        return (ActivityPaySuccessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityPaySuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pay_success, null, false, component);
    }
    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view already inflated from activity_pay_success; it wraps that view instead of
        // inflating again.
        return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
    }
}
