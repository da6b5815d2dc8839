/*
 * Gives typed access to the activity_print_setting layout through fifteen final view fields and
 * three bindable values: a click listener, a ConfigurablePrinterField and a shop name string. Each
 * getter returns its protected field, which is null until the matching abstract setter,
 * implemented in a subclass, stores a value. The static inflate and bind factories go through
 * DataBindingUtil with either the default component or a supplied one and cast the result to this
 * type.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.ConfigurablePrinterField;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityPrintSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView connectPrintTv;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final LinearLayout layoutPrintTest;
    @NonNull
    public final LinearLayout layoutSelectPrint;
    @NonNull
    public final LinearLayout layoutSpecification;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageView switchTv;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvFootnote;
    @NonNull
    public final TextView tvPrint;
    @NonNull
    public final TextView tvPrintTest;
    @NonNull
    public final TextView tvSelectPrinter;
    @NonNull
    public final TextView tvSelectSpecification;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected ConfigurablePrinterField mField;
    @Bindable
    protected String mShopName;

    /**
     * The fifteen views are matched by position, and many share a type (nine TextViews), so a
     * subclass that swaps two of them still compiles but wires the wrong views.
     */
    protected ActivityPrintSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView connectPrintTv, ImageView ivTips, RelativeLayout layout, LinearLayout layoutPrintTest,
        LinearLayout layoutSelectPrint, LinearLayout layoutSpecification, RecyclerView recycler, ImageView switchTv,
        Tab tab, TextView tvFootnote, TextView tvPrint, TextView tvPrintTest,
        TextView tvSelectPrinter, TextView tvSelectSpecification, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectPrintTv = connectPrintTv;
        this.ivTips = ivTips;
        this.layout = layout;
        this.layoutPrintTest = layoutPrintTest;
        this.layoutSelectPrint = layoutSelectPrint;
        this.layoutSpecification = layoutSpecification;
        this.recycler = recycler;
        this.switchTv = switchTv;
        this.tab = tab;
        this.tvFootnote = tvFootnote;
        this.tvPrint = tvPrint;
        this.tvPrintTest = tvPrintTest;
        this.tvSelectPrinter = tvSelectPrinter;
        this.tvSelectSpecification = tvSelectSpecification;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the listener and schedule a rebind rather than touching the views
     * right away.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Takes the printer field object whose data the layout shows.
     */
    public abstract void setField(@Nullable ConfigurablePrinterField field);
    @Nullable
    public ConfigurablePrinterField getField() {
        // Returns whatever was last passed to setField, or null before any call.
        return mField;
    }
    /**
     * The shop name may be null; what the layout shows in that case depends on the subclass's
     * binding pass.
     */
    public abstract void setShopName(@Nullable String shopName);
    @Nullable
    public String getShopName() {
        return mShopName;
    }
    @NonNull
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only because R.layout.activity_print_setting maps to a binding of this
        // type.
        return (ActivityPrintSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_print_setting, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // container.
        return (ActivityPrintSettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_print_setting, null, false, component);
    }
    @NonNull
    public static ActivityPrintSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrintSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view inflated from activity_print_setting instead of inflating again.
        return (ActivityPrintSettingBinding)bind(component, view, R.layout.activity_print_setting);
    }
}
