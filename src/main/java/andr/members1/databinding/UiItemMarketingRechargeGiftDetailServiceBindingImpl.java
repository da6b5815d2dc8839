/*
 * Binds one recharge-gift row whose list area is a RecyclerView. Callers pass in a layout manager
 * and an adapter, and each setter records a dirty bit and asks for a rebind. When the rebind runs,
 * executeBindings takes and clears the bits under the object lock and pushes only the changed
 * values into recyclerMoney through BindingUtils. The constructor maps the inflated views into a
 * ten-slot array, hands them to the parent's typed fields, and ends with invalidateAll so that the
 * first pass applies both values.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.utils.BindingUtils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiItemMarketingRechargeGiftDetailServiceBindingImpl extends UiItemMarketingRechargeGiftDetailServiceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are missing here
        // because llMainAdd and recyclerMoney are found through their view tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_recharge_money, 2);
        sViewsWithIds.put(R.id.check_money, 3);
        sViewsWithIds.put(R.id.edt_give_money, 4);
        sViewsWithIds.put(R.id.check_jf, 5);
        sViewsWithIds.put(R.id.edt_jf, 6);
        sViewsWithIds.put(R.id.check_ck, 7);
        sViewsWithIds.put(R.id.tv_ck, 8);
        sViewsWithIds.put(R.id.ll_delete, 9);
    }

    public UiItemMarketingRechargeGiftDetailServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UiItemMarketingRechargeGiftDetailServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (ruffian.library.widget.REditText) bindings[4]
            , (ruffian.library.widget.REditText) bindings[6]
            , (ruffian.library.widget.REditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (ruffian.library.widget.RTextView) bindings[8]
            );
        this.llMainAdd.setTag(null);
        this.recyclerMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh and is part of both masks in executeBindings, so
                // the adapter and the layout manager are both applied even if neither setter was
                // called.
                mDirtyFlags = 0x8L;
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

    // variable ids: 42 manager, 6 adapter, 12 bean
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.ui_new.marketing.bean.AddCzzsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bit 0x1 marks the layout manager as changed. OR-ing keeps bits set by the other
            // setters pending until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.ui_new.marketing.bean.AddCzzsBean Bean) {
        // The bean is stored without a dirty bit or a rebind request, and executeBindings reads
        // only the manager and the adapter.
        this.mBean = Bean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass sets its bit afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0xa is the adapter bit 0x2 plus the full-refresh bit 0x8. For example, after only
        // setAdapter the flags are 0x2, so this test passes while the 0x9 test below fails and the
        // layout manager is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingUtils.setRecyclerAdapter(this.recyclerMoney, adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recyclerMoney, manager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
