/*
 * Exposes the four views of the smart_refresh_layout layout as public final fields: the
 * ConstraintLayout root, a SmartRefreshLayout, a MultipleStatusView and a RecyclerView. The layout
 * declares no variables, so callers drive these views directly. They get an instance from one of
 * the static inflate or bind helpers.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SmartRefreshLayoutBinding extends ViewDataBinding {
    /**
     * The field shares its name with its type, and in this class a bare MultipleStatusView in an
     * expression means the field rather than the type.
     */
    @NonNull
    public final MultipleStatusView MultipleStatusView;
    @NonNull
    public final ConstraintLayout clSmartrefresh;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * Stores the views in the order given; the subclass passes them from fixed slots of its
     * bindings array.
     */
    protected SmartRefreshLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , MultipleStatusView MultipleStatusView
        , ConstraintLayout clSmartrefresh
        , RecyclerView rv
        , SmartRefreshLayout smartLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.MultipleStatusView = MultipleStatusView;
        this.clSmartrefresh = clSmartrefresh;
        this.rv = rv;
        this.smartLayout = smartLayout;
    }

    @NonNull
    public static SmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id.
        return (SmartRefreshLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.smart_refresh_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static SmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static SmartRefreshLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartRefreshLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already be the root of a smart_refresh_layout layout.
        return (SmartRefreshLayoutBinding)bind(bindingComponent, view, R.layout.smart_refresh_layout);
    }
}
