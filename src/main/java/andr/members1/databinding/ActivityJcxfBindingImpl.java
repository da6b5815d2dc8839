/*
 * Concrete binding for activity_jcxf. It maps eighteen slots into the parent's view fields, links
 * the toolbar include, and pushes five variables onto the SmartRefreshLayout and RecyclerView
 * through BindingUtils. Each setter stores its value, raises its own bit in mDirtyFlags under
 * synchronized(this), notifies the BR property and requests a rebind. executeBindings later
 * snapshots and clears the flags and applies only the variables whose own bit, or the
 * full-invalidate bit 0x20, is set, then runs the toolbar's bindings. No observable fields are
 * tracked, so updates arrive only through the setters or setVariable.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.utils.BindingUtils;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ActivityJcxfBindingImpl extends ActivityJcxfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its toolbar include takes slot 3; slots 1 and 2, the refresh
        // layout and the recycler, have no id entry below and are found through their tags, which
        // the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Ids map to the fixed slots 4 to 17 that the private constructor casts by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_hy_frame, 4);
        sViewsWithIds.put(R.id.ll_hy_item, 5);
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.img_delete, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
        sViewsWithIds.put(R.id.tv_choose, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.rl_car, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.add_tv, 15);
        sViewsWithIds.put(R.id.tv_je, 16);
        sViewsWithIds.put(R.id.btn, 17);
    }
    @Nullable
    private final ToolbarBinding mboundView3;

    public ActivityJcxfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityJcxfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (LinearLayout) bindings[12]
            , (Button) bindings[17]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (SmartRefreshLayout) bindings[1]
            , (View) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            );
        // Clears the tags of slots 0 to 2 once mapping has found them.
        this.layoutSmart.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView3 = (ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.recycler.setTag(null);
        setRootTag(root);
        // Sets 0x20, so the first pass hands all five current values to BindingUtils, including
        // any that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x10 belong to the five variables, and 0x20 is the full-invalidate
                // bit that every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id: an unknown id returns false and changes nothing, while a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.onRefresh == variableId) {
            setOnRefresh((OnRefreshListener) variable);
        }
        else if (BR.manager == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (BR.onLoadMore == variableId) {
            setOnLoadMore((OnLoadMoreListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRefresh(@Nullable OnRefreshListener OnRefresh) {
        // The field is written outside the lock, and only the flag update is synchronized;
        // executeBindings reads the field after taking its flag snapshot.
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onRefresh);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called together are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onLoadMore);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a setter that runs mid-pass from losing
        // its bit, because it starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying each variable into a local once gives this pass one consistent set of values.
        OnRefreshListener onRefresh = mOnRefresh;
        RecyclerView.LayoutManager manager = mManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        OnLoadMoreListener onLoadMore = mOnLoadMore;
        RecyclerView.Adapter adapter = mAdapter;

        // Each mask pairs one variable's bit with 0x20. After only setAdapter the flags are 0x10,
        // so only 0x10 & 0x30 is nonzero and only the adapter is reapplied; after invalidateAll,
        // 0x20 passes all five tests.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingUtils.setOnRefreshListener(this.layoutSmart, onRefresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingUtils.setOnLoadListener(this.layoutSmart, onLoadMore);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // When several are dirty in one pass, the recycler receives the adapter first, then
            // the item decoration, then the layout manager.
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // The toolbar's pending bindings run last, in the same pass.
        executeBindingsOn(mboundView3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
