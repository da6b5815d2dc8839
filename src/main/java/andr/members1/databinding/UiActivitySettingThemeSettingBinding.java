/*
 * Gives typed access to the nine views of the ui_activity_setting_theme_setting layout, two check
 * boxes among them, plus one bindable click listener. The inflate and bind factories hand the
 * layout id to DataBindingUtil and cast the result. The Impl subclass supplies the views and later
 * applies the listener to three of them.
 */
package andr.members1.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class UiActivitySettingThemeSettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxConcise;
    @NonNull
    public final CheckBox checkBoxStandard;
    @NonNull
    public final ImageView ivEditConcise;
    @NonNull
    public final RelativeLayout rlConcise;
    @NonNull
    public final RelativeLayout rlStandard;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv2;
    /**
     * Holds the listener last passed to setOnClick, or null before any is set. getOnClick reads
     * this field directly.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Keeps the views it receives in the same order as the parameters. The subclass passes 0 for
     * localFieldCount because no observable fields are tracked.
     */
    protected UiActivitySettingThemeSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox checkBoxConcise
        , CheckBox checkBoxStandard
        , ImageView ivEditConcise
        , RelativeLayout rlConcise
        , RelativeLayout rlStandard
        , TextView tv1
        , TextView tv11
        , TextView tv12
        , TextView tv2
    ) {
        super(bindingComponent, root, localFieldCount);
                this.checkBoxConcise = checkBoxConcise;
                this.checkBoxStandard = checkBoxStandard;
                this.ivEditConcise = ivEditConcise;
                this.rlConcise = rlConcise;
                this.rlStandard = rlStandard;
                this.tv1 = tv1;
                this.tv11 = tv11;
                this.tv12 = tv12;
                this.tv2 = tv2;
    }

    /**
     * The subclass only records the listener and requests a rebind. The views pick it up when
     * executeBindings next runs.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Delegates to the four-argument form with the default DataBindingComponent. attachToRoot
     * decides whether the new view is added to root.
     */
    @NonNull
    public static UiActivitySettingThemeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivitySettingThemeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast fails with ClassCastException if the library's binding for this layout id is
        // not this type.
        return (UiActivitySettingThemeSettingBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.ui_activity_setting_theme_setting, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiActivitySettingThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivitySettingThemeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout parameters.
        return (UiActivitySettingThemeSettingBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.ui_activity_setting_theme_setting, null, false, bindingComponent);
    }
    @NonNull
    public static UiActivitySettingThemeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of creating new views.
     */
    @NonNull
    public static UiActivitySettingThemeSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UiActivitySettingThemeSettingBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_activity_setting_theme_setting);
    }
}
