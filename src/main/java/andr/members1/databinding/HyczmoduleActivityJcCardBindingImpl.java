/*
 * Concrete binding for the jc_card layout. It resolves 23 views into one array at construction,
 * hands the named ones to the parent constructor, and privately keeps four unnamed containers and
 * the included toolbar binding. The binding has no variables or observed fields, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the nested toolbar
 * binding as well. mDirtyFlags is read and written under the instance lock, so setting and
 * clearing it cannot interleave.
 */
package andr.members1.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HyczmoduleActivityJcCardBindingImpl extends HyczmoduleActivityJcCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include named toolbar. Its binding goes into slot 5 and
        // is built from R.layout.toolbar. The 23 is the slot count and must match the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {andr.members1.R.layout.toolbar});
        // Maps view ids to array slots 6 to 22. Slots 1 to 4 hold views without these ids that
        // mapBindings finds by their binding tags; slot 4, for example, becomes llChooseStaff.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.img_icon, 6);
        sViewsWithIds.put(andr.members1.R.id.tv_name, 7);
        sViewsWithIds.put(andr.members1.R.id.tv_yu_er, 8);
        sViewsWithIds.put(andr.members1.R.id.recycler, 9);
        sViewsWithIds.put(andr.members1.R.id.tv_count, 10);
        sViewsWithIds.put(andr.members1.R.id.ed_zs, 11);
        sViewsWithIds.put(andr.members1.R.id.ll_jf_choose, 12);
        sViewsWithIds.put(andr.members1.R.id.tv_jfbl, 13);
        sViewsWithIds.put(andr.members1.R.id.tv_jf, 14);
        sViewsWithIds.put(andr.members1.R.id.tv_staff_list, 15);
        sViewsWithIds.put(andr.members1.R.id.tv_remarke, 16);
        sViewsWithIds.put(andr.members1.R.id.check_print, 17);
        sViewsWithIds.put(andr.members1.R.id.check_msg, 18);
        sViewsWithIds.put(andr.members1.R.id.ll_jz, 19);
        sViewsWithIds.put(andr.members1.R.id.tv_je, 20);
        sViewsWithIds.put(andr.members1.R.id.img_edit_money, 21);
        sViewsWithIds.put(andr.members1.R.id.btn_submit, 22);
    }
    // views
    @Nullable
    private final andr.members1.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public HyczmoduleActivityJcCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 23-element array, so each view is looked up
        // only during construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HyczmoduleActivityJcCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[17]
            , (andr.members2.widget.MoneyEditText) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // The tag was only needed for mapBindings to find this view, so it is cleared once the
        // view has been captured.
        this.llChooseStaff.setTag(null);
        this.mboundView0 = (andr.members1.databinding.ToolbarBinding) bindings[5];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root, so later lookups on the root view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It is set before the toolbar is invalidated and a rebind
                // is requested.
                mDirtyFlags = 0x1L;
        }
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
        // Pending work in the included toolbar counts as pending work for this binding too.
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means that an invalidation arriving
        // during execution sets a fresh flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags read above are not used: the only work done is executing the toolbar binding.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
