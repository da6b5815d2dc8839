/*
 * Builds the concrete binding for the servicemodule_hyhfdetails layout. mapBindings walks the root
 * view once and fills a 21-slot array, using the id and include tables built in the static block.
 * The private constructor then passes those slots to the superclass and keeps the two
 * LinearLayouts and the included toolbar binding. No variables are bound here, so executeBindings
 * only clears the dirty flags and runs the toolbar's bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also forward to that child, which keeps the two bindings in step.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleHyhfdetailsBindingImpl extends ServicemoduleHyhfdetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 must equal the slot count passed to mapBindings. Slots 0 and 1 are the
        // LinearLayouts, slot 2 is the toolbar, and slots 3 to 20 are the views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // the toolbar layout is included at binding index 2
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {andr.members1.R.layout.toolbar});
        // The private constructor reads these same slot numbers, so an entry changed here must
        // also change there. For example, tv_submit is slot 20 in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_phone_call, 6);
        sViewsWithIds.put(R.id.tv_store_money, 7);
        sViewsWithIds.put(R.id.tv_store_jf, 8);
        sViewsWithIds.put(R.id.tv_pay_count, 9);
        sViewsWithIds.put(R.id.tv_pay_all, 10);
        sViewsWithIds.put(R.id.tv_last_time, 11);
        sViewsWithIds.put(R.id.tv_max_xf, 12);
        sViewsWithIds.put(R.id.tv_avg_xf, 13);
        sViewsWithIds.put(R.id.tv_current_xf_date, 14);
        sViewsWithIds.put(R.id.img_goods, 15);
        sViewsWithIds.put(R.id.tv_goods_name, 16);
        sViewsWithIds.put(R.id.tv_goods_cs, 17);
        sViewsWithIds.put(R.id.tv_visitEmp, 18);
        sViewsWithIds.put(R.id.ed_remarke, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ServicemoduleHyhfdetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ServicemoduleHyhfdetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (ToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses. invalidateAll assigns it, replacing
                // the all-ones start value rather than combining with it.
                mDirtyFlags = 0x1L;
        }
        // The included toolbar is invalidated as well, because executeBindings here only forwards
        // to it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar counts as pending here too, even when this binding has
        // no dirty bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. An invalidate that arrives during
            // this pass sets them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    /**
     * Every bit starts set, so the binding counts as pending from the moment it is created.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
