/*
 * Connects the service home fragment layout to its base binding and passes its click listener down
 * to the included header. mapBindings fills three slots: root 0, recycler 1 and the header binding
 * 2, which sIncludes describes. setOnClick stores the listener, raises bit 0x1 and requests a
 * rebind; executeBindings then hands the listener to the header and runs the header's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the header, so both
 * bindings stay in step.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of UiFragmentHomeServiceBinding: mapBindings finds each view of
 * ui_fragment_home_service by its id (the slots in sViewsWithIds) and each included layout by its
 * tag; the setters store the variables and executeBindings applies them.
 */
public class UiFragmentHomeServiceBindingImpl extends UiFragmentHomeServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, the root; its tag item_head_service is matched to slot 2
        // and inflated from R.layout.item_head_service.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_head_service"},
            new int[] {2},
            new int[] {andr.members1.R.layout.item_head_service});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.recycler, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiFragmentHomeServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiFragmentHomeServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (andr.members1.databinding.ItemHeadServiceBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is kept for onClick changes.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind reaches its views as well.
        clHeadService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (clHeadService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not an OnClickListener fails the cast.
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
        notifyPropertyChanged(andr.members1.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner as this binding.
        clHeadService.setLifecycleOwner(lifecycleOwner);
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
        // The header's rows take the fragment's click listener.
        if ((dirtyFlags & 0x1L) != 0) {
            this.clHeadService.setOnClick(mOnClick);
        }
        // Runs the header's bindings within this pass. After invalidateAll alone the flags are
        // 0x2, and 0x2 & 0x1 = 0, so the header's listener is not set again.
        executeBindingsOn(clHeadService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
