/*
 * Holds typed references to the views of the activity_cx_details layout (three radio buttons in a
 * radio group, an image view, a top LinearLayout, a Tab and a FrameLayout) and provides static
 * factories to inflate or bind that layout. No bindable variables are declared, so the class only
 * gives direct, non-null access to these views in place of findViewById lookups. Each factory
 * routes through DataBindingUtil with this layout id, uses the default component when none is
 * given, and casts the result to this type.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class ActivityCxDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton btSr;
    @NonNull
    public final RadioButton btYye;
    @NonNull
    public final RadioButton btZc;
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final Tab tab;
    @NonNull
    public final RadioGroup titlegroup;

    /**
     * Stores the views in parameter order. The three RadioButtons share a type, so a caller that
     * swapped them would still compile; ActivityCxDetailsBindingImpl passes slot 5 to btSr, 7 to
     * btYye and 6 to btZc.
     */
    protected ActivityCxDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RadioButton btSr, RadioButton btYye, RadioButton btZc, FrameLayout fragment, ImageView ivLeft, LinearLayout llTop, Tab tab, RadioGroup titlegroup) {
        super(bindingComponent, root, localFieldCount);
        this.btSr = btSr;
        this.btYye = btYye;
        this.btZc = btZc;
        this.fragment = fragment;
        this.ivLeft = ivLeft;
        this.llTop = llTop;
        this.tab = tab;
        this.titlegroup = titlegroup;
    }
    @NonNull
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast fails at runtime if
        // this layout's binding is not of this type.
        return (ActivityCxDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cx_details, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment: the caller adds the returned root view itself.
        return (ActivityCxDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cx_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCxDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCxDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree already inflated from this layout without inflating it again.
        return (ActivityCxDetailsBinding)bind(bindingComponent, view, R.layout.activity_cx_details);
    }
}
