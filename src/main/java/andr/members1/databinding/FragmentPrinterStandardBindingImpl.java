/*
 * Binds an adapter and a layout manager onto the RecyclerView of fragment_printer_standard through
 * DataBindingUtils.setRecyclerAdapter and setRecyclerLayoutManager. The constructor maps three
 * slots, passes the recycler and smart layout to the parent and calls invalidateAll. setAdapter
 * and setManager each set their own dirty bit and request a rebind. executeBindings then applies
 * only the values whose own bit, or the full-rebind bit, is set. mDirtyFlags, guarded by
 * synchronized(this), is shared by all these methods.
 */
package andr.members1.databinding;

import andr.members2.utils.DataBindingUtils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of FragmentPrinterStandardBinding: mapBindings finds each view of
 * fragment_printer_standard by its id (the slots in sViewsWithIds); the setters store the
 * variables and executeBindings applies them.
 */
public class FragmentPrinterStandardBindingImpl extends FragmentPrinterStandardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the recycler and slot 2 the smart layout; slot 0 is the root.
        sViewsWithIds.put(andr.members1.R.id.recycler, 1);
        sViewsWithIds.put(andr.members1.R.id.smart_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPrinterStandardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, recycler and smart layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPrinterStandardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for adapter, 0x2 for manager and 0x4 for a full rebind, so
                // executeBindings can tell the three cases apart.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id dispatches to its setter with a cast; a value of the wrong type throws
        // ClassCastException.
        if (andr.members1.BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (andr.members1.BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps other pending bits; for example, a manager set just before stays queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.adapter);
        super.requestRebind();
    }

    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.manager);
        // Both setters request a rebind, but the scheduled pass reads all dirty bits at once, so
        // setting adapter then manager before it runs applies both in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock hands this pass a snapshot; a setter running meanwhile
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0x5 is the adapter bit plus the full-rebind bit. For example, after only setManager
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the adapter call is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        // 0x6 is the manager bit plus the full-rebind bit; for the same 0x2, 0x2 & 0x6 is 0x2, so
        // the manager is applied. After invalidateAll (0x4) both calls run, adapter first.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
