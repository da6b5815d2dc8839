/*
 * Declares the 21 views of the ksxf_fragment layout and one bindable click listener. It also
 * provides static helpers to inflate that layout, or bind a view already inflated from it, through
 * DataBindingUtil. The subclass locates the views and implements setOnClick, which makes one
 * listener shared by every clickable key.
 */
package andr.members1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class KsxfFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * A single listener shared by all clickable keys. The subclass applies it during its binding
     * pass, and getOnClick returns it.
     */
    @android.databinding.Bindable
    protected View.OnClickListener mOnClick;

    /**
     * btn is a Button, btn0 to btn9 and btnPoint are TextViews, and btnAdd, btnSub, btnDel and
     * btnClear are RelativeLayouts. All of them receive clicks the same way, through View.
     */
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView btn0;
    @NonNull
    public final TextView btn1;
    @NonNull
    public final TextView btn2;
    @NonNull
    public final TextView btn3;
    @NonNull
    public final TextView btn4;
    @NonNull
    public final TextView btn5;
    @NonNull
    public final TextView btn6;
    @NonNull
    public final TextView btn7;
    @NonNull
    public final TextView btn8;
    @NonNull
    public final TextView btn9;
    @NonNull
    public final RelativeLayout btnAdd;
    @NonNull
    public final RelativeLayout btnClear;
    @NonNull
    public final RelativeLayout btnDel;
    @NonNull
    public final TextView btnPoint;
    @NonNull
    public final RelativeLayout btnSub;
    /**
     * cv, llBottom, tv1, tv2 and tvMoney are given no listener by the binding; code that needs
     * them reads these fields directly.
     */
    @NonNull
    public final RelativeLayout cv;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvMoney;

    /**
     * The subclass passes the views in this parameter order, so the order here and the order in
     * its super call must match.
     */
    protected KsxfFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btn, TextView btn0, TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView btn5, TextView btn6, TextView btn7, TextView btn8, TextView btn9, RelativeLayout btnAdd, RelativeLayout btnClear, RelativeLayout btnDel, TextView btnPoint, RelativeLayout btnSub, RelativeLayout cv, LinearLayout llBottom, TextView tv1, TextView tv2, TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnAdd = btnAdd;
        this.btnClear = btnClear;
        this.btnDel = btnDel;
        this.btnPoint = btnPoint;
        this.btnSub = btnSub;
        this.cv = cv;
        this.llBottom = llBottom;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvMoney = tvMoney;
    }

    /**
     * Implementations store the listener and schedule a rebind; null is allowed.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static KsxfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KsxfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates ksxf_fragment and attaches it to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<KsxfFragmentBinding>inflate(inflater, andr.members1.R.layout.ksxf_fragment, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static KsxfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KsxfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, for callers that add the view themselves.
        return android.databinding.DataBindingUtil.<KsxfFragmentBinding>inflate(inflater, andr.members1.R.layout.ksxf_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static KsxfFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KsxfFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for ksxf_fragment on an existing view and casts the result to this
        // type.
        return (KsxfFragmentBinding)bind(bindingComponent, view, andr.members1.R.layout.ksxf_fragment);
    }
}
