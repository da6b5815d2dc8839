/*
 * Connects the yyfw activity layout to six bindable variables: a click listener, refresh and
 * load-more callbacks, and the RecyclerView's adapter, layout manager and item decoration. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the changed values into the
 * views. The constructor resolves sixteen view slots once, and invalidateAll sets the full-rebind
 * bit so the first pass applies every variable, null ones included.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.view.View;

public class ActivityYyfwBindingImpl extends ActivityYyfwBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 15 of the bindings array; slots 0 to 7 are views located by
     * their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.tv_begin, 10);
        sViewsWithIds.put(R.id.tv_end, 11);
        sViewsWithIds.put(R.id.tvFwxm, 12);
        sViewsWithIds.put(R.id.tv_hfzt, 13);
        sViewsWithIds.put(R.id.ll_contain, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable, 0x40 forces a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityYyfwBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The slot count of 16 must equal the highest index used (15) plus one; mapBindings walks
        // the view tree once and fills the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityYyfwBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which is why onFieldChange has nothing
        // to handle; each cast must match the view type at that slot or inflation throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (andr.members1.widget.Tab) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags of the tag-found views (slots 0 to 7) once they have been
        // mapped.
        this.btnAdd.setTag(null);
        this.btnSubmit.setTag(null);
        this.llDate.setTag(null);
        this.llHfxm.setTag(null);
        this.llHfzt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.smratLayout.setTag(null);
        // Lets DataBindingUtil find this binding from the root view; invalidateAll comes last
        // because every view field must be assigned before a rebind can run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing replaces the all-ones start value with the single
        // full-rebind bit; every mask in executeBindings includes 0x40, so the next pass reapplies
        // all six variables.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any variable bit or the full-rebind bit is still set, that is, until
     * executeBindings has taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare,
     * so callers can tell the value was ignored; a wrong-typed value for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onRefresh == variableId) {
            setOnRefresh((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (BR.onLoadMore == variableId) {
            setOnLoadMore((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one order: store the field, set its bit under the lock, notify
     * observers of the BR id, then schedule the rebind, so the pass that follows sees both the new
     * value and its bit.
     */
    @Override
    public void setOnRefresh(@android.support.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            // Bit 0x1 is checked with mask 0x41 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onRefresh);
        super.requestRebind();
    }
    @Override
    public void setListener(@android.support.annotation.Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 feeds the 0x42 check that sets the listener on all five clickable views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setManager(@android.support.annotation.Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bit 0x4 feeds the 0x44 check for the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@android.support.annotation.Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Bit 0x8 feeds the 0x48 check for the item decoration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setOnLoadMore(@android.support.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            // Bit 0x10 feeds the 0x50 check for the load-more callback.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onLoadMore);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@android.support.annotation.Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 feeds the 0x60 check for the adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Always false, because this binding tracks no observable fields (count 0 in the constructor).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; a setter that runs during this pass sets a fresh bit
        // and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so every check below uses the same values even if a
        // setter runs meanwhile.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        android.view.View.OnClickListener listener = mListener;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // Example: after only setListener, dirtyFlags is 0x2; 0x2 & 0x42 is nonzero, so the five
        // views get the listener, while 0x2 & 0x60 is zero, so the adapter is left alone. A null
        // listener is passed on unchanged.
        if ((dirtyFlags & 0x42L) != 0) {
            this.btnAdd.setOnClickListener(listener);
            this.btnSubmit.setOnClickListener(listener);
            this.llDate.setOnClickListener(listener);
            this.llHfxm.setOnClickListener(listener);
            this.llHfzt.setOnClickListener(listener);
        }
        // Runs on the adapter bit 0x20 or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // Runs on bit 0x8 or a full rebind; whether repeated passes stack decorations depends on
        // BindingUtils.addItemDecoration.
        if ((dirtyFlags & 0x48L) != 0) {
            andr.members2.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        // Runs on bit 0x4 or a full rebind.
        if ((dirtyFlags & 0x44L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // Runs on bit 0x10 or a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {
            com.scwang.smartrefresh.layout.SmartRefreshLayout viewLoadListener = this.smratLayout;
            andr.members2.utils.BindingUtils.setOnLoadListener(viewLoadListener, onLoadMore);
        }
        // Runs on bit 0x1 or a full rebind.
        if ((dirtyFlags & 0x41L) != 0) {
            com.scwang.smartrefresh.layout.SmartRefreshLayout viewRefreshEvent = this.smratLayout;
            andr.members2.utils.BindingUtils.setOnRefreshListener(viewRefreshEvent, onRefresh);
        }
    }
}
