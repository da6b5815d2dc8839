/*
 * Binds the details layout and owns an included toolbar binding, keeping it in step.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to that
 * nested binding. The only variable is a click listener. setListener and invalidateAll set a dirty
 * bit, and executeBindings takes and clears the bits under the lock, attaches the listener to tvYq
 * when either bit is set, then runs the toolbar's bindings. The static tables tell mapBindings
 * where the toolbar include sits and which views to find by id, filling an 18-slot array the
 * private constructor unpacks.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ServicemoduleGqtxDetailsBindingImpl extends ServicemoduleGqtxDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, matching the count passed to mapBindings. The toolbar include goes into
        // slot 5 and sits under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {andr.members1.R.layout.toolbar});
        // Views listed here are found by id into slots 6 to 17. Slots 1 to 4 hold the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.img, 6);
        sViewsWithIds.put(andr.members1.R.id.tv_name, 7);
        sViewsWithIds.put(andr.members1.R.id.tv_desc, 8);
        sViewsWithIds.put(andr.members1.R.id.ll_good, 9);
        sViewsWithIds.put(andr.members1.R.id.good_img, 10);
        sViewsWithIds.put(andr.members1.R.id.tv_good_name, 11);
        sViewsWithIds.put(andr.members1.R.id.tv_good_date, 12);
        sViewsWithIds.put(andr.members1.R.id.tv_yxq, 13);
        sViewsWithIds.put(andr.members1.R.id.tv_lasttime, 14);
        sViewsWithIds.put(andr.members1.R.id.tv_consume_times, 15);
        sViewsWithIds.put(andr.members1.R.id.ll_sycs, 16);
        sViewsWithIds.put(andr.members1.R.id.tv_sycs, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final andr.members1.databinding.ToolbarBinding mboundView01;

    public ServicemoduleGqtxDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ServicemoduleGqtxDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, img is slot 6 and goodImg is slot
        // 10. Any change to the static tables must keep these casts in sync.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.llConsumeTimes.setTag(null);
        this.llYxqz.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (andr.members1.databinding.ToolbarBinding) bindings[5];
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvYq.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is marked dirty as well, so a full invalidation also refreshes the included
        // layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted; any other id leaves state unchanged and returns false.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, so both follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;

        // Only tvYq receives the listener, and a null listener clears its click handler.
        if ((dirtyFlags & 0x3L) != 0) {

                this.tvYq.setOnClickListener(listener);
        }
        // This runs outside the mask check, so the toolbar's pending bindings execute on every
        // pass, even when the listener did not change.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
        flag mapping end*/
}
