/*
 * Connects the print-template screen's views to three values: a click listener, a RecyclerView
 * layout manager and an adapter. The constructor gets every view from a 12-slot array filled by
 * mapBindings, passes them to the superclass and clears the tags of the views it binds. Each
 * setter stores its value, sets its own dirty bit and asks for a rebind. executeBindings then
 * takes the mask, clears it, and uses it to decide which views to update. invalidateAll sets bit
 * 0x8, which every mask tested includes, so it refreshes everything.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityPrintTmBindingImpl extends ActivityPrintTmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 11 hold views that have ids but no binding expression. Slots 0 to 6 are read
        // in the constructor, and it clears the tags of those seven views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.tv_specifications, 8);
        sViewsWithIds.put(R.id.edt_sign_w, 9);
        sViewsWithIds.put(R.id.edt_sign_h, 10);
        sViewsWithIds.put(R.id.edt_fen_shu, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPrintTmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the views array, so the largest index used, 11, is the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPrintTmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (andr.members1.widget.Tab) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.llSpecifications.setTag(null);
        this.llWH.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        this.switchTv.setTag(null);
        this.tvEnsure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones starting value and any pending bits, and
                // still makes every block in executeBindings run.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false without side effects. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        // The value is stored outside the lock. The bit set after it makes sure the next pass
        // reads the new value.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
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
            // Taking and clearing the mask in one synchronized step means a setter that runs
            // during the pass keeps its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // layoutManager
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // adapter
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // Example: calling only setListener gives 0x1. 0x1 & 0x9 is nonzero, so the three views
        // get the listener, and 0x1 & 0xc and 0x1 & 0xa are both zero, so the RecyclerView is left
        // alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.llSpecifications.setOnClickListener(listener);
            this.switchTv.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
        // The adapter and the layout manager are applied through helper methods, not through
        // direct RecyclerView calls. On a full refresh the adapter is passed before the layout
        // manager.
        if ((dirtyFlags & 0xcL) != 0) {
            andr.members2.utils.DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // Example: calling only setLayoutManager gives 0x2. Only 0x2 & 0xa is nonzero, so the
        // adapter is not passed again.
        if ((dirtyFlags & 0xaL) != 0) {
            andr.members2.utils.DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
