/*
 * Declares the views of the search title bar layout, including a search box inside an
 * RLinearLayout, and one bindable click listener. It also provides the factories that inflate the
 * layout or bind an existing view. setOnClick is left to the subclass, and getOnClick only reads
 * mOnClick, so a listener is visible here only after the subclass stores it. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ruffian.library.widget.RLinearLayout;

public abstract class UiTitleBarSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final ImageView btnLeft;
    @NonNull
    public final ImageView btnNfc;
    /**
     * btnRight is typed as a TextView, unlike the ImageView buttons beside it, so text can be set
     * on it directly.
     */
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final Button btnSearch1;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final RLinearLayout layoutSearch;
    /**
     * Bindable listener that starts as null; getOnClick returns whatever was last stored.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * All nine views arrive already resolved from the root. They are final, so they stay tied to
     * this inflation for the binding's lifetime.
     */
    protected UiTitleBarSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView btnDelete, ImageView btnLeft,
            ImageView btnNfc, TextView btnRight, Button btnSearch1, EditText edtSearch, ImageView imgAdd, ImageView ivLeftIcon,
            RLinearLayout layoutSearch) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.btnLeft = btnLeft;
        this.btnNfc = btnNfc;
        this.btnRight = btnRight;
        this.btnSearch1 = btnSearch1;
        this.edtSearch = edtSearch;
        this.imgAdd = imgAdd;
        this.ivLeftIcon = ivLeftIcon;
        this.layoutSearch = layoutSearch;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Nullable
    public static UiTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, with a null parent.
        return (UiTitleBarSearchBinding) DataBindingUtil.inflate(inflater, R.layout.ui_title_bar_search, null, false, bindingComponent);
    }

    @NonNull
    public static UiTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // This is the full form that the shorter overloads delegate to; the cast holds because the
        // layout id selects this binding type.
        return (UiTitleBarSearchBinding) DataBindingUtil.inflate(inflater, R.layout.ui_title_bar_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UiTitleBarSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiTitleBarSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from ui_title_bar_search.
        return (UiTitleBarSearchBinding) bind(bindingComponent, view, R.layout.ui_title_bar_search);
    }
}
