/*
 * Binds hy_choose_activity and keeps the vp pager's adapter in step with one variable. setAdapter
 * stores the value, sets bit 0x1, notifies property listeners and requests a rebind, while
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the flags under
 * the lock and calls vp.setAdapter when either bit is set.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of HyChooseActivityBinding: mapBindings finds each view of hy_choose_activity by
 * its id (the slots in sViewsWithIds); the setters store the variables and executeBindings applies
 * them.
 */
public class HyChooseActivityBindingImpl extends HyChooseActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings array; slot 0 is the root, so there are six slots in
        // all.
        sViewsWithIds.put(andr.members1.R.id.vp, 1);
        sViewsWithIds.put(andr.members1.R.id.titleGroup, 2);
        sViewsWithIds.put(andr.members1.R.id.tv_sure, 3);
        sViewsWithIds.put(andr.members1.R.id.titleGroupBottom, 4);
        sViewsWithIds.put(andr.members1.R.id.bt_sr, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HyChooseActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HyChooseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order: bt_sr from slot 5, titleGroup
        // 2, titleGroupBottom 4, tv_sure 3, vp 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass gives vp the adapter, or null if none was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // A value of the wrong type for the adapter id throws ClassCastException; any other id
        // returns false.
        if (andr.members1.BR.adapter == variableId) {
            setAdapter((android.support.v4.view.PagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable android.support.v4.view.PagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.adapter);
        // Setting the same adapter again still marks it dirty, so vp.setAdapter runs again.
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
            mDirtyFlags = 0;
        }
        android.support.v4.view.PagerAdapter adapter = mAdapter;
        // Example: after setAdapter the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, which also passes, so both paths reach vp.
        if ((dirtyFlags & 0x3L) != 0) {
            this.vp.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
