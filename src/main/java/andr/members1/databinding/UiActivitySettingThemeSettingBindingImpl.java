/*
 * Concrete binding for the theme setting layout. It looks up nine views and routes one click
 * listener to rlConcise, ivEditConcise and rlStandard. setOnClick and invalidateAll set bits in
 * mDirtyFlags under the object's lock and schedule a rebind. executeBindings then takes the bits
 * and updates all three listeners together.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class UiActivitySettingThemeSettingBindingImpl extends UiActivitySettingThemeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Table of view ids to array slots, covering slots 4 to 9. Slot 0 is the root, and slots 1
        // to 3 hold the three views that receive the listener; none of these four is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tv1, 4);
        sViewsWithIds.put(andr.members1.R.id.check_box_concise, 5);
        sViewsWithIds.put(andr.members1.R.id.tv2, 6);
        sViewsWithIds.put(andr.members1.R.id.tv11, 7);
        sViewsWithIds.put(andr.members1.R.id.check_box_standard, 8);
        sViewsWithIds.put(andr.members1.R.id.tv12, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces this with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public UiActivitySettingThemeSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 matches slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UiActivitySettingThemeSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type its field expects. The 0 passed up means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the root and on the three listener targets once they have been found.
        // The root is then tagged with this binding.
        this.ivEditConcise.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlConcise.setTag(null);
        this.rlStandard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes the next executeBindings reapply the listener to all three
                // views.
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
        // Only BR.OnClick is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 2 is the id of the onClick variable
        if (BR.OnClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Setting the field before the dirty bit means the scheduled pass reads this listener and
        // not an older one.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OnClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change that arrives during the
            // pass trigger a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // With flags 0x1 from setOnClick or 0x2 from invalidateAll, the mask 0x3 gives a nonzero
        // result. All three views then get the same current listener, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivEditConcise.setOnClickListener(onClick);
            this.rlConcise.setOnClickListener(onClick);
            this.rlStandard.setOnClickListener(onClick);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
