/*
 * Binds the activity_gd_detail layout to three variables: a click listener, a RecyclerView layout
 * manager and an adapter. Each setter stores its value, sets one dirty bit (listener 1, manager 2,
 * adapter 4) and asks for a rebind. executeBindings later takes and clears the bits under the lock
 * and pushes only the changed values to the views. invalidateAll sets bit 8, which every mask in
 * executeBindings includes, so the first pass applies all three. Instances come from inflate or
 * bind, and bind only accepts a root whose tag names this layout.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.utils.DataBindingUtils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityGdDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, here
     * slots 5 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.add_tv, 6);
        sViewsWithIds.put(R.id.tv_rmb, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
    }

    public final TextView addTv;
    public final LinearLayout bottomLayout;
    public final Button btn;
    public final Button btnDelete;
    private long mDirtyFlags;
    private RecyclerView.Adapter mAdapter;
    private View.OnClickListener mListener;
    private RecyclerView.LayoutManager mManager;
    private final LinearLayout mboundView0;
    private final RecyclerView mboundView2;
    public final Tab tab;
    public final TextView tvMoney;
    public final TextView tvRmb;

    public ActivityGdDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Collects 9 views: slots 0 to 4 are found through their binding tags in the layout, and
        // slots 5 to 8 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addTv = (TextView) bindings[6];
        this.bottomLayout = (LinearLayout) bindings[5];
        this.btn = (Button) bindings[4];
        // Clears the binding tag once the view has been found through it.
        this.btn.setTag(null);
        this.btnDelete = (Button) bindings[3];
        this.btnDelete.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tab = (Tab) bindings[1];
        this.tab.setTag(null);
        this.tvMoney = (TextView) bindings[8];
        this.tvRmb = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, replacing the -1 set in the constructor; bit 8 matches
            // all three masks in executeBindings.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The ids match those each setter passes to notifyPropertyChanged; any other id
            // returns false, so the caller knows the variable does not belong to this layout.
            case 10:
                setListener((View.OnClickListener) variable);
                break;
            case 14:
                setManager((RecyclerView.LayoutManager) variable);
                break;
            case 2:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setManager(RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public RecyclerView.LayoutManager getManager() {
        return this.mManager;
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener listener;
        RecyclerView.LayoutManager manager;
        RecyclerView.Adapter adapter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and zeroed in one locked step, so a setter running during the pass
            // marks its bit for the next rebind instead of being lost.
            this.mDirtyFlags = 0L;
        }
        listener = this.mListener;
        manager = this.mManager;
        adapter = this.mAdapter;
        // 9 is bit 1 or bit 8: the same listener goes to both buttons and the tab whenever it
        // changes or everything is invalidated.
        if ((9 & dirtyFlags) != 0) {
            this.btn.setOnClickListener(listener);
            this.btnDelete.setOnClickListener(listener);
            DataBindingUtils.setTabListener(this.tab, listener);
        }
        // 12 is bit 4 or bit 8 (adapter), and 10 below is bit 2 or bit 8 (layout manager).
        if ((12 & dirtyFlags) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.mboundView2, adapter);
        }
        if ((10 & dirtyFlags) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.mboundView2, manager);
        }
    }

    public static ActivityGdDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGdDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGdDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gd_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityGdDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGdDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_gd_detail, null, false), bindingComponent);
    }

    public static ActivityGdDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGdDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is set on the root of the inflated layout; a view from another layout fails this
        // check and throws.
        if ("layout/activity_gd_detail_0".equals(view.getTag())) {
            return new ActivityGdDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
