/*
 * Concrete binding for activity_hyhf. The constructor maps the inflated hierarchy into a ten-slot
 * array, hands the views to the base class, registers the included toolbar binding and schedules a
 * first pass. Changes are tracked in mDirtyFlags, where bit 0x1 marks a new listener and 0x2 a
 * full invalidation. Setters set a bit and request a rebind, and executeBindings later consumes
 * the bits and applies the listener to llDate and llHfzt. The toolbar binding is invalidated,
 * queried and executed alongside this one.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityHyhfBindingImpl extends ActivityHyhfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 and 2 are llDate and llHfzt, 3 is the included
        // toolbar, and 4 to 9 are the views looked up by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_begin, 4);
        sViewsWithIds.put(R.id.tv_end, 5);
        sViewsWithIds.put(R.id.tv_hfzt, 6);
        sViewsWithIds.put(R.id.ll_contain, 7);
        sViewsWithIds.put(R.id.smart_layout, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The toolbar include has no field in the base class, so its binding is held here privately
     * and registered as a child in the constructor.
     */
    @Nullable
    private final andr.members1.databinding.ToolbarBinding mboundView0_toolbarBinding;

    public ActivityHyhfBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHyhfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that were used to locate these views during mapping are reset to null once the
        // references are held.
        this.llDate.setTag(null);
        this.llHfzt.setTag(null);
        this.mboundView0_toolbarBinding = (andr.members1.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0_toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, so any pending setter bits are replaced by the
                // invalidation bit; the 0x3 mask in executeBindings still covers that bit.
                mDirtyFlags = 0x2L;
        }
        mboundView0_toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0_toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener variable is recognised, and any other id returns false. A value of the
        // wrong type fails at the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0_toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setter that runs during
            // this pass sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        // Mask 0x3 covers both the listener bit and the invalidation bit. After setListener the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so both views receive the current listener,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llDate.setOnClickListener(mListener);
            this.llHfzt.setOnClickListener(mListener);
        }
        executeBindingsOn(mboundView0_toolbarBinding);
    }
}
