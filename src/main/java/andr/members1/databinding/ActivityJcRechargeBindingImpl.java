/*
 * Turns a view tree with fourteen tracked slots into the view fields of its abstract parent and
 * drives two included bindings, a toolbar and a search title. The constructor runs mapBindings
 * once, passes the slots to the parent, links the toolbar as a contained binding and calls
 * invalidateAll to schedule the first rebind. Dirty state lives in mDirtyFlags and is guarded by
 * synchronized(this): bit 0x1 is raised when the observed search bar reports a change, and 0x2
 * marks a full invalidation. executeBindings clears the flags and then only forwards execution to
 * the two includes, because it sets no view properties itself.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityJcRechargeBindingImpl extends ActivityJcRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and the includes declared on it take slots 1 and 2 with
        // the layout each one inflates; the other entries of the 14-slot array are slots 3 to 13
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "search_title"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar,
                R.layout.search_title});
        // Maps view ids to the fixed slots 3 to 13, so mapBindings stores each view found by id at
        // that index and the private constructor can cast it by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_yu_er, 5);
        sViewsWithIds.put(R.id.layout_smart, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.rl_car, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.add_tv, 10);
        sViewsWithIds.put(R.id.tv_rmb, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }
    @Nullable
    private final ToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityJcRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 14-entry slot array; it is built in the
        // argument list because a this() call must be the constructor's first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityJcRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, a single observable field 0 that onFieldChange routes to
        // the search bar passed here as bindings[2].
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (Button) bindings[13]
            , (ImageView) bindings[3]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (SearchTitleBinding) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        this.toolbar = (ToolbarBinding) bindings[1];
        // Linking the toolbar as a contained binding ties its rebinds to this binding's passes.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root layout's tag after mapping, then stores this binding on root so later
        // lookups of root return this same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any partial bits with the full-invalidate bit 0x2, which sits
                // one above the single field bit 0x1.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if this binding's own flags or either include still have unapplied
        // changes; the lock covers only the flag read.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((SearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(SearchTitleBinding SearchBar, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included search bar changed
            case BR._all: {
                synchronized(this) {
                        // Returning true after setting the bit makes the base class schedule a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets new bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(searchBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
