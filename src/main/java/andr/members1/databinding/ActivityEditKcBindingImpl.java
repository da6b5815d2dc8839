/*
 * Connects activity_edit_kc views to the onClick variable and keeps the included toolbar binding
 * in step with this one. mapBindings fills a 17-slot array: slot 0 is the root, slot 5 is the
 * toolbar binding described by sIncludes, and the other slots are the views listed in
 * sViewsWithIds. mDirtyFlags uses bit 0x1 for a new listener and 0x2 for invalidateAll.
 * requestRebind schedules executeBindings, which sets the listener on llDate and on each view in
 * clickViews, then runs the toolbar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the toolbar, so the two bindings are refreshed, checked and
 * scoped together.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityEditKcBinding: mapBindings finds each view of activity_edit_kc by its
 * id (the slots in sViewsWithIds) and each included layout by its tag; the setters store the
 * variables and executeBindings applies them.
 */
public class ActivityEditKcBindingImpl extends ActivityEditKcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 matches the slot count that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include tagged toolbar, found under the view in slot 0, becomes a binding for
        // R.layout.toolbar and is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {andr.members1.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tvOut, 1);
        sViewsWithIds.put(andr.members1.R.id.tvIn, 2);
        sViewsWithIds.put(andr.members1.R.id.tv_yw_date, 3);
        sViewsWithIds.put(andr.members1.R.id.dt_remark, 4);
        // The id table skips slot 5 because that slot belongs to the included toolbar.
        sViewsWithIds.put(andr.members1.R.id.ll_Goods, 6);
        sViewsWithIds.put(andr.members1.R.id.llBottom, 7);
        sViewsWithIds.put(andr.members1.R.id.fllv, 8);
        sViewsWithIds.put(andr.members1.R.id.tv_count, 9);
        sViewsWithIds.put(andr.members1.R.id.tv_je, 10);
        sViewsWithIds.put(andr.members1.R.id.ll_date, 11);
        // Slots 12 to 16 have no public field; the constructor gathers them into clickViews.
        sViewsWithIds.put(andr.members1.R.id.ll_in, 12);
        sViewsWithIds.put(andr.members1.R.id.rl_scan, 13);
        sViewsWithIds.put(andr.members1.R.id.rl_choose_goods, 14);
        sViewsWithIds.put(andr.members1.R.id.tv_temp_save, 15);
        sViewsWithIds.put(andr.members1.R.id.btn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The views that call the onClick variable (ll_in, rl_scan, rl_choose_goods, tv_temp_save, btn). */
    @NonNull
    private final View[] clickViews;

    public ActivityEditKcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the toolbar binding and fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditKcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (andr.members1.databinding.ToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views in slots 12 to 16 are kept only here, so executeBindings can give each one the
        // listener. Adding another clickable view means extending both this array and the slot
        // table.
        this.clickViews = new View[] {(View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its first pass runs along with this binding's pass.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (andr.members1.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable onClick property are told here, before the views change in
        // executeBindings.
        notifyPropertyChanged(andr.members1.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData observed by the toolbar binding follows the same lifecycle
        // owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed under the lock, so a setOnClick arriving during the pass sets a new
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setOnClick(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // five clickViews and llDate get l. With no new listener and no invalidation, this block
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : clickViews) {
                v.setOnClickListener(mOnClick);
            }
            this.llDate.setOnClickListener(mOnClick);
        }
        // Runs after this binding's own views are updated and on every pass, so the toolbar's
        // pending bindings execute even when nothing here was dirty.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
