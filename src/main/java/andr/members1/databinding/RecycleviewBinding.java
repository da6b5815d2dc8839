/*
 * Abstract base for the binding of the recycleview layout; it holds that layout's single
 * IRecyclerView and offers static factories. The inflate overloads build R.layout.recycleview
 * through DataBindingUtil, optionally inside a parent, and the bind overloads wrap a view that is
 * already inflated. Each overload without a component argument uses DataBindingUtil's default
 * component.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.IRecyclerView;

public abstract class RecycleviewBinding extends ViewDataBinding {
    /**
     * Final and assigned once by the constructor from the view the subclass resolved.
     */
    @NonNull
    public final IRecyclerView iRecyclerView;

    protected RecycleviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , IRecyclerView iRecyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iRecyclerView = iRecyclerView;
    }

    @NonNull
    public static RecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RecycleviewBinding>inflate(inflater, R.layout.recycleview, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static RecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout parameters of the root element are not applied
        // until the view is added to a parent.
        return android.databinding.DataBindingUtil.<RecycleviewBinding>inflate(inflater, R.layout.recycleview, null, false, bindingComponent);
    }
    @NonNull
    public static RecycleviewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of a recycleview layout; the layout id chooses
        // the binding class to build.
        return (RecycleviewBinding) bind(bindingComponent, view, R.layout.recycleview);
    }
}
