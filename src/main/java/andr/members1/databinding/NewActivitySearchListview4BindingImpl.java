/*
 * Completes the listview4 binding by mapping a 17-slot view array onto the parent's fields and
 * keeping the nested search bar binding beside the title bar include. No variable is bound to a
 * view here, so executeBindings only clears mDirtyFlags and runs the two nested bindings. The flag
 * bits still record a full invalidate (0x2) or a whole change of the title bar (0x1), and
 * hasPendingBindings reports them. invalidateAll, hasPendingBindings and setLifecycleOwner forward
 * to both nested bindings, title bar first.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewActivitySearchListview4BindingImpl extends NewActivitySearchListview4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 the inner layout holding both includes, 2 and 3 the includes,
        // and 4 to 16 the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Under slot 1, the title bar lands in slot 2 and the search bar in slot 3.
        sIncludes.setIncludes(1
            , new String[] {"ui_title_bar_search", "layout_searchbar"}
            , new int[] {2, 3}
            , new int[] {R.layout.ui_title_bar_search, R.layout.layout_searchbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.lv_left, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.rl_car, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.add_tv, 11);
        sViewsWithIds.put(R.id.tv_rmb, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.tv_integral, 14);
        sViewsWithIds.put(R.id.btn_gd, 15);
        sViewsWithIds.put(R.id.btn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    @Nullable
    private final andr.members1.databinding.LayoutSearchbarBinding layoutSearchbar;

    public NewActivitySearchListview4BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewActivitySearchListview4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar include, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (andr.members1.databinding.UiTitleBarSearchBinding) bindings[2]
            , (andr.members2.views.XListView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (andr.members2.views.XListView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (andr.members1.widget.Tab) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // The root is also the parent's llRoot, so its tag is cleared through that field.
        this.llRoot.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // The search bar binding in slot 3 is held only here. It is registered as contained so its
        // rebind requests reach this binding.
        this.layoutSearchbar = (andr.members1.databinding.LayoutSearchbarBinding) bindings[3];
        setContainedBinding(this.layoutSearchbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites the initial all-ones value; with no bound variable, its only
                // effect is to keep hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches their views.
        include.invalidateAll();
        layoutSearchbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutSearchbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((andr.members1.databinding.UiTitleBarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(andr.members1.databinding.UiTitleBarSearchBinding include, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case BR._all: {
                synchronized(this) {
                        // 0x1 records a whole change of the include; returning true tells the
                        // runtime to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is not read afterward; clearing the flags is what ends the pending
            // state reported by hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested bindings run in the same order used by invalidateAll and setLifecycleOwner.
        executeBindingsOn(include);
        executeBindingsOn(layoutSearchbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
