/*
 * Binds a layout's views and keeps one click listener and an included toolbar binding in step with
 * them. Its state lives in mDirtyFlags, a bit set guarded by synchronized(this). Setters and the
 * toolbar change callback set bits, and requestRebind schedules executeBindings. executeBindings
 * takes and clears the bits, applies only the parts whose bits were set, and always runs the
 * toolbar's pending bindings. Invalidation and the lifecycle owner are passed on to the toolbar,
 * so both bindings refresh together.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityClearJfBindingImpl extends ActivityClearJfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, the same size as the array passed to mapBindings. Slot 1 hosts the
        // included toolbar layout, and its binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {andr.members1.R.layout.toolbar});
        // Views that have ids but no binding expressions get fixed slots 5 to 11. The constructor
        // casts those slots into the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tv_vip, 5);
        sViewsWithIds.put(andr.members1.R.id.vip_select_tv, 6);
        sViewsWithIds.put(andr.members1.R.id.tv_message, 7);
        sViewsWithIds.put(andr.members1.R.id.edt_message, 8);
        sViewsWithIds.put(andr.members1.R.id.ll_notice, 9);
        sViewsWithIds.put(andr.members1.R.id.cb_wx, 10);
        sViewsWithIds.put(andr.members1.R.id.cb_msg, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityClearJfBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 12-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityClearJfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the only observed field, and it
        // appears as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (andr.members1.databinding.ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the views found through their binding tags. The root instead gets
        // the binding attached via setRootTag.
        this.btn.setTag(null);
        this.layoutVipSelectTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the listeners and binds
        // the toolbar.
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit 0x4. The click-listener mask 0x6 includes that bit, so one
     * bit re-applies the listener, and the toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id is not tracked and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true so the base class
        // rebinds. Changes to a single toolbar property return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClick
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x6 is onClick (0x2) combined with invalidate all (0x4). After setOnClick alone,
        // dirtyFlags is 0x2, so both views get the listener. A toolbar-only change (0x1) skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btn.setOnClickListener(onClick);
            this.layoutVipSelectTv.setOnClickListener(onClick);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
