/*
 * Abstract binding for a single-text row whose variable is a plain String. It holds one TextView
 * and the last String set, and offers static inflate and bind factories for the item_text layout
 * through DataBindingUtil. Subclasses implement setBean and push the string into the view.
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
import android.widget.TextView;

public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    /**
     * Bindable so change notifications can name it. It holds whatever String setBean received,
     * null included.
     */
    @Bindable
    protected String mBean;

    /**
     * Stores the one text view the subclass found in the inflated layout.
     */
    protected ItemTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    public abstract void setBean(@Nullable String Bean);
    @Nullable
    public String getBean() {
        return mBean;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root or only takes root's
        // layout parameters.
        return (ItemTextBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_text, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so no container layout parameters apply.
        return (ItemTextBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_text, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing item_text view rather than inflating a new one.
        return (ItemTextBinding)bind(bindingComponent, view, R.layout.item_text);
    }
}
