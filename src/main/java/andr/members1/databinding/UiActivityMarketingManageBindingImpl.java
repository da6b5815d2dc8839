/*
 * Concrete binding for the marketing manage layout, which has views but no bound variables or
 * expressions. The public constructor collects three views through mapBindings. The private
 * constructor hands the FrameLayout and Tab to the base class, keeps the root, records itself on
 * it and calls invalidateAll to schedule a pass. executeBindings only clears the dirty flag, since
 * no view depends on any value.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class UiActivityMarketingManageBindingImpl extends UiActivityMarketingManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tab and frame_layout fill slots 1 and 2 by id. Slot 0 is the root, which is why
        // mapBindings is asked for 3 slots below.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The initial -1 is overwritten by invalidateAll with 0x1, the only dirty bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public UiActivityMarketingManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UiActivityMarketingManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (andr.members1.widget.Tab) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has read it. setRootTag then stores this
        // binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Leaves hasPendingBindings true until the scheduled executeBindings zeroes the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so nothing is ever reported as
        // changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
