/*
 * Declares the binding for the opinion feedback list layout: references to its refresh layout,
 * recycler view and the tvEnsure text view, plus five bindable values (refresh and load-more
 * listeners, a click listener, a layout manager and an adapter). The setters are abstract so a
 * concrete binding can store each value, mark it dirty and schedule a rebind; the getters only
 * return what was last stored. The static inflate and bind methods resolve the layout resource
 * through DataBindingUtil, using the default binding component when none is passed, and cast the
 * result to this type.
 */
package andr.members1.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The constructor is protected, so instances come from the static factories or a subclass
 * constructor.
 */
public abstract class UiActivityMineOpinionFeedbackListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvEnsure;
    // variables
    @Bindable
    protected OnRefreshListener mOnRefresh;
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected RecyclerView.LayoutManager mManager;
    @Bindable
    protected OnLoadMoreListener mOnLoadMore;
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    protected UiActivityMineOpinionFeedbackListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recycler
        , SmartRefreshLayout smartLayout
        , TextView tvEnsure
        ) {
        // The base class keeps the component and root view; localFieldCount sizes its table of
        // observed fields, and the concrete class here passes zero.
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.smartLayout = smartLayout;
        this.tvEnsure = tvEnsure;
    }
    /**
     * An implementation must both store the value and request a rebind; storing alone never
     * updates the views.
     */
    public abstract void setOnRefresh(@Nullable OnRefreshListener OnRefresh);

    @Nullable
    public OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }
    /**
     * The click listener the concrete binding attaches to tvEnsure.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * The layout manager the concrete binding hands to the recycler view.
     */
    public abstract void setManager(@Nullable RecyclerView.LayoutManager Manager);

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    public abstract void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore);

    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }
    /**
     * The adapter the concrete binding hands to the recycler view.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static UiActivityMineOpinionFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityMineOpinionFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // layout id.
        return (UiActivityMineOpinionFeedbackListBinding)DataBindingUtil.<UiActivityMineOpinionFeedbackListBinding>inflate(inflater, andr.members1.R.layout.ui_activity_mine_opinion_feedback_list, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UiActivityMineOpinionFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityMineOpinionFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (UiActivityMineOpinionFeedbackListBinding)DataBindingUtil.<UiActivityMineOpinionFeedbackListBinding>inflate(inflater, andr.members1.R.layout.ui_activity_mine_opinion_feedback_list, null, false, bindingComponent);
    }
    @NonNull
    public static UiActivityMineOpinionFeedbackListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiActivityMineOpinionFeedbackListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, since the layout id passed here selects the
        // binding class.
        return (UiActivityMineOpinionFeedbackListBinding)bind(bindingComponent, view, andr.members1.R.layout.ui_activity_mine_opinion_feedback_list);
    }
}
