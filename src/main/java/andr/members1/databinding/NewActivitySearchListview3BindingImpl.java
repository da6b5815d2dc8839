/*
 * Completes the search list binding. It maps a 21-slot view array, including two nested layouts,
 * onto the parent's fields and wires one stored listener onto the select-all row, the print text
 * and the filter text. setListener, or a whole change of the included title bar, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots those bits, reattaches the
 * listener when needed and runs both nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to both nested bindings so the three stay in step.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewActivitySearchListview3BindingImpl extends NewActivitySearchListview3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root and 1 the content layout. 2 to 4 are bound views without ids, 5
        // is rl_sort, 6 and 7 are the includes, and 8 to 20 are the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Both includes sit inside slot 1: layout_searchbar goes to slot 6 and ui_title_bar_search
        // to slot 7.
        sIncludes.setIncludes(1
            , new String[] {"layout_searchbar", "ui_title_bar_search"}
            , new int[] {6, 7}
            , new int[] {R.layout.layout_searchbar, R.layout.ui_title_bar_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_sort, 5);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.layout_sx, 10);
        sViewsWithIds.put(R.id.rg, 11);
        sViewsWithIds.put(R.id.cb1, 12);
        sViewsWithIds.put(R.id.cb2, 13);
        sViewsWithIds.put(R.id.cb3, 14);
        sViewsWithIds.put(R.id.rl_filter, 15);
        sViewsWithIds.put(R.id.ll_bottom1, 16);
        sViewsWithIds.put(R.id.tv2, 17);
        sViewsWithIds.put(R.id.select_all_cb, 18);
        sViewsWithIds.put(R.id.lv_left, 19);
        sViewsWithIds.put(R.id.listView, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final andr.members1.databinding.LayoutSearchbarBinding layoutSearchbar;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public NewActivitySearchListview3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewActivitySearchListview3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included title bar, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (andr.members1.databinding.UiTitleBarSearchBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (andr.members2.views.XListView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (andr.members2.views.XListView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.CheckBox) bindings[18]
            , (andr.members1.widget.Tab) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutSelectAll.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The search bar binding in slot 6 is held only in this class. It is registered as
        // contained, like the title bar, so its rebind requests reach this binding.
        this.layoutSearchbar = (andr.members1.databinding.LayoutSearchbarBinding) bindings[6];
        setContainedBinding(this.layoutSearchbar);
        this.tvPrint.setTag(null);
        this.tvSX.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Together with 0x2 it forms the mask
                // executeBindings tests before reattaching the listener.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated too; without this a full refresh would leave their
        // views stale.
        layoutSearchbar.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts, because executeBindings runs them within
        // the same pass.
        if (layoutSearchbar.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id of listener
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
            // 0x2 marks the listener as changed; the OR keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner, so their observation follows the same lifecycle
        // as this binding.
        layoutSearchbar.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title bar, is observed; any other id returns false and
        // causes no rebind.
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
                        // runtime a rebind is needed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x6 covers the listener bit and the full-invalidate bit but not 0x1. After only an
        // include change the flags are 0x1, and 0x1 & 0x6 is 0, so the three listeners are left as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutSelectAll.setOnClickListener(listener);
            this.tvPrint.setOnClickListener(listener);
            this.tvSX.setOnClickListener(listener);
        }
        // The nested bindings run after this binding's own views, in the same order as in
        // invalidateAll.
        executeBindingsOn(layoutSearchbar);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
