/*
 * Abstract base for the binding of the search_title layout. It exposes a root LinearLayout holding
 * a left icon, a search EditText and NFC, search and delete image buttons, each final and set once
 * by the constructor. Static inflate and bind overloads create or attach a binding for
 * R.layout.search_title through DataBindingUtil and use the default component when none is given.
 * No bindable variables are declared, so callers work with the views directly.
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

public abstract class SearchTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnDelete;
    @NonNull
    public final android.widget.ImageView btnNfc;
    @NonNull
    public final android.widget.ImageView btnSearch;
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.ImageView ivLeftIcon;
    @NonNull
    public final android.widget.LinearLayout llSearchRoot;

    /**
     * localFieldCount is the number of observable fields the binding tracks. The view arguments
     * arrive in alphabetical order of field name, not in layout order, so subclasses must pass
     * them in that order.
     */
    protected SearchTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btnDelete
        , android.widget.ImageView btnNfc
        , android.widget.ImageView btnSearch
        , android.widget.EditText edtSearch
        , android.widget.ImageView ivLeftIcon
        , android.widget.LinearLayout llSearchRoot
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.btnNfc = btnNfc;
        this.btnSearch = btnSearch;
        this.edtSearch = edtSearch;
        this.ivLeftIcon = ivLeftIcon;
        this.llSearchRoot = llSearchRoot;
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null root, attachToRoot has no effect and the view comes back unattached.
        return android.databinding.DataBindingUtil.<SearchTitleBinding>inflate(inflater, R.layout.search_title, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SearchTitleBinding>inflate(inflater, R.layout.search_title, null, false, bindingComponent);
    }
    @NonNull
    public static SearchTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchTitleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of a search_title layout.
        return (SearchTitleBinding) bind(bindingComponent, view, R.layout.search_title);
    }
}
