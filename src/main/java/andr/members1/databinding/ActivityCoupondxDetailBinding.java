/*
 * Declares typed view handles and two bindable values, a PreCardBean and a click listener, for the
 * activity_coupondx_detail layout, and offers static factories that inflate or bind it. The
 * constructor only stores the views it is given. A subclass supplies setBean and setListenr and
 * does the actual view updates. Every factory goes through DataBindingUtil with this layout id and
 * casts the result, so the cast holds only when that layout's binding class extends this one.
 * Overloads without a DataBindingComponent use the default component.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.PreCardBean;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityCoupondxDetailBinding extends ViewDataBinding {
    /**
     * Last bean passed to setBean. The implementing class reads it to refresh the texts, and it
     * may be null.
     */
    @Bindable
    protected PreCardBean mBean;
    /**
     * Single listener that the implementing class attaches to the commit button and the tab; may
     * be null.
     */
    @Bindable
    protected View.OnClickListener mListenr;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout rlCommit;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvFxsl;
    @NonNull
    public final TextView tvFxzt;
    @NonNull
    public final TextView tvGz;
    @NonNull
    public final TextView tvLqsl;
    @NonNull
    public final TextView tvLxfs;
    @NonNull
    public final TextView tvRmb;
    @NonNull
    public final TextView tvRq;
    @NonNull
    public final TextView tvSysl;
    @NonNull
    public final TextView tvSysm;

    /**
     * localFieldCount is the number of observable fields the subclass watches. The views come from
     * the subclass's bindings array and are stored exactly as passed.
     */
    protected ActivityCoupondxDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnCommit, LinearLayout layout, RelativeLayout rlCommit, RelativeLayout rlTop, TextView tvFxsl, TextView tvFxzt, TextView tvGz, TextView tvLqsl, TextView tvLxfs, TextView tvRmb, TextView tvRq, TextView tvSysl, TextView tvSysm) {
        super(bindingComponent, root, localFieldCount);
        this.btnCommit = btnCommit;
        this.layout = layout;
        this.rlCommit = rlCommit;
        this.rlTop = rlTop;
        this.tvFxsl = tvFxsl;
        this.tvFxzt = tvFxzt;
        this.tvGz = tvGz;
        this.tvLqsl = tvLqsl;
        this.tvLxfs = tvLxfs;
        this.tvRmb = tvRmb;
        this.tvRq = tvRq;
        this.tvSysl = tvSysl;
        this.tvSysm = tvSysm;
    }
    /**
     * Setters are abstract so the implementing class can mark its dirty bit and schedule a rebind;
     * the getters below only return the stored field.
     */
    public abstract void setBean(@Nullable PreCardBean Bean);
    @Nullable
    public PreCardBean getBean() {
        return mBean;
    }
    public abstract void setListenr(@Nullable View.OnClickListener Listenr);
    @Nullable
    public View.OnClickListener getListenr() {
        return mListenr;
    }
    @NonNull
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. The cast fails at runtime if
        // the binding built for this layout is not of this type.
        return (ActivityCoupondxDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_coupondx_detail, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ActivityCoupondxDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_coupondx_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCoupondxDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoupondxDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree already inflated from this layout without inflating again; the layout
        // id selects the binding class to build.
        return (ActivityCoupondxDetailBinding)bind(bindingComponent, view, R.layout.activity_coupondx_detail);
    }
}
