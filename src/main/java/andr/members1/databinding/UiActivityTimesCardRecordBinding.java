/*
 * Gives typed access to the seven views of the ui_activity_times_card_record layout, among them a
 * RecyclerView and an andr.members1.widget.Tab. No bindable variables are declared, so callers
 * fill the views directly through these fields. The static inflate and bind methods pass the
 * layout id to DataBindingUtil and cast the binding it returns.
 */
package andr.members1.databinding;

import andr.members1.widget.Tab;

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
import android.widget.TextView;

public abstract class UiActivityTimesCardRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView recycler;
    /**
     * This field is typed as the app's own Tab widget, so the layout element in that slot has to
     * be that class or the cast in the subclass fails.
     */
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvNumName;
    @NonNull
    public final TextView tvTime;

    /**
     * Stores the views in the order they are passed. The subclass passes 0 for localFieldCount,
     * since there are no observable fields.
     */
    protected UiActivityTimesCardRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivIcon
        , RecyclerView recycler
        , Tab tab
        , TextView tvName
        , TextView tvNum
        , TextView tvNumName
        , TextView tvTime
    ) {
        super(bindingComponent, root, localFieldCount);
                this.ivIcon = ivIcon;
                this.recycler = recycler;
                this.tab = tab;
                this.tvName = tvName;
                this.tvNum = tvNum;
                this.tvNumName = tvNumName;
                this.tvTime = tvTime;
    }


    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static UiActivityTimesCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityTimesCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the binding the library returns for this layout id is not
        // this type.
        return (UiActivityTimesCardRecordBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.ui_activity_times_card_record, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiActivityTimesCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityTimesCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (UiActivityTimesCardRecordBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.ui_activity_times_card_record, null, false, bindingComponent);
    }
    @NonNull
    public static UiActivityTimesCardRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityTimesCardRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding over a view already inflated from this layout.
        return (UiActivityTimesCardRecordBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_activity_times_card_record);
    }
}
