/*
 * Declares the binding for the servicemodule_gqtx_details layout. It holds fifteen view references
 * (two ImageViews, four LinearLayouts and nine TextViews), assigned once in the constructor, plus
 * a bindable click listener whose setter a subclass implements. The static inflate overloads
 * inflate that layout through DataBindingUtil with the given or the default DataBindingComponent.
 * The bind overloads attach to a view already inflated from that layout. The concrete binding
 * writes only the listener, onto tvYq, so the content of the other views is left to code holding
 * these public fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ServicemoduleGqtxDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView goodImg;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout llConsumeTimes;
    @NonNull
    public final LinearLayout llGood;
    @NonNull
    public final LinearLayout llSycs;
    @NonNull
    public final LinearLayout llYxqz;
    @NonNull
    public final TextView tvConsumeTimes;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGoodDate;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvLasttime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSycs;
    @NonNull
    public final TextView tvYq;
    @NonNull
    public final TextView tvYxq;

    /**
     * Last listener given to setListener, returned unchanged by getListener. Nothing in this class
     * assigns it, so it changes only through the subclass's setter.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Arguments arrive in the alphabetical order of the fields, and the concrete binding maps each
     * one from a slot of its bindings array. Swapping two views of the same type here would wire
     * the wrong view to a field with no error.
     */
    protected ServicemoduleGqtxDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView goodImg, ImageView img, LinearLayout llConsumeTimes, LinearLayout llGood, LinearLayout llSycs, LinearLayout llYxqz
        , TextView tvConsumeTimes, TextView tvDesc, TextView tvGoodDate, TextView tvGoodName, TextView tvLasttime, TextView tvName
        , TextView tvSycs, TextView tvYq, TextView tvYxq) {
        super(bindingComponent, root, localFieldCount);
        this.goodImg = goodImg;
        this.img = img;
        this.llConsumeTimes = llConsumeTimes;
        this.llGood = llGood;
        this.llSycs = llSycs;
        this.llYxqz = llYxqz;
        this.tvConsumeTimes = tvConsumeTimes;
        this.tvDesc = tvDesc;
        this.tvGoodDate = tvGoodDate;
        this.tvGoodName = tvGoodName;
        this.tvLasttime = tvLasttime;
        this.tvName = tvName;
        this.tvSycs = tvSycs;
        this.tvYq = tvYq;
        this.tvYxq = tvYxq;
    }

    /**
     * The concrete binding stores the listener, sets a dirty bit and attaches the listener to tvYq
     * on the next binding pass.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ServicemoduleGqtxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ServicemoduleGqtxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleGqtxDetailsBinding>inflate(inflater, R.layout.servicemodule_gqtx_details, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServicemoduleGqtxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ServicemoduleGqtxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleGqtxDetailsBinding>inflate(inflater, R.layout.servicemodule_gqtx_details, null, false, bindingComponent);
    }
    @NonNull
    public static ServicemoduleGqtxDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from servicemodule_gqtx_details, because the cast assumes
     * the binding found for it is of this type.
     */
    @NonNull
    public static ServicemoduleGqtxDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ServicemoduleGqtxDetailsBinding)bind(bindingComponent, view, R.layout.servicemodule_gqtx_details);
    }
}
