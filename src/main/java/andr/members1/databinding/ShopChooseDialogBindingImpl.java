/*
 * Puts a ShopChooseAdapter1 into the lv ListView of the shop choose dialog and binds nothing else.
 * setAdapter sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits and, if either is set, hands the current adapter to lv. No object is observed, so changes
 * inside the adapter never trigger a rebind here.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ShopChooseDialogBindingImpl extends ShopChooseDialogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lv is found by its binding tag at slot 1. The other views are found by id at slots 2 to
        // 4, matching the casts below.
        sViewsWithIds.put(R.id.ll_sure_bh, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.sure_tv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopChooseDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root LinearLayout at 0, lv at 1, and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopChooseDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ListView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.lv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since executeBindings tests the 0x3 mask.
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
        // Returns false for any id other than BR.adapter, so the caller learns that the variable
        // is not in this layout.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((andr.members2.ui.adapter.newadapter.ShopChooseAdapter1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable andr.members2.ui.adapter.newadapter.ShopChooseAdapter1 Adapter) {
        // The adapter is not registered with updateRegistration; the ListView follows the
        // adapter's own data changes once it is set.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        andr.members2.ui.adapter.newadapter.ShopChooseAdapter1 adapter = mAdapter;

        // A null adapter is passed through as well, which empties the list.
        if ((dirtyFlags & 0x3L) != 0) {



                this.lv.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
