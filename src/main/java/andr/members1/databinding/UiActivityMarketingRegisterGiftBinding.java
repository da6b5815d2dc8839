/*
 * Gives typed access to the three views of layout ui_activity_marketing_register_gift: a Tab, a
 * SmartRefreshLayout and a RecyclerView. There are no bindable values, so callers work with the
 * views directly, and the static inflate and bind methods create an instance through
 * DataBindingUtil.
 */
package andr.members1.databinding;

import andr.members1.R;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UiActivityMarketingRegisterGiftBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final Tab tab;

    /**
     * Stores the views in the order given; a subclass must pass them as recycler, refresh layout,
     * tab.
     */
    protected UiActivityMarketingRegisterGiftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycler
            , SmartRefreshLayout smartRefreshLayout
            , Tab tab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tab = tab;
    }

    /**
     * Falls back to the default binding component; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static UiActivityMarketingRegisterGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingRegisterGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for this
        // layout id.
        return (UiActivityMarketingRegisterGiftBinding) DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_register_gift, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root is not attached anywhere.
     */
    @Nullable
    public static UiActivityMarketingRegisterGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityMarketingRegisterGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiActivityMarketingRegisterGiftBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_register_gift, null, false, bindingComponent);
    }
    /**
     * Binds to a view tree already inflated from this layout instead of creating one.
     */
    @NonNull
    public static UiActivityMarketingRegisterGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityMarketingRegisterGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UiActivityMarketingRegisterGiftBinding)bind(bindingComponent, view, R.layout.ui_activity_marketing_register_gift);
    }
}
