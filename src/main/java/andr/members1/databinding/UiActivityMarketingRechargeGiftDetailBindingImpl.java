/*
 * Finds the views of the inflated recharge gift detail layout and records which of four bindable
 * values changed in one bit mask. On each binding pass it copies only those changed values into
 * the views. Each setter stores its value, sets its bit under the object lock, notifies property
 * observers and asks for a rebind. executeBindings later snapshots and clears the mask, then
 * applies the listener to nine clickable views and the adapter, item decoration and layout manager
 * to the money list. The constructor ends by invalidating everything, so the first pass applies
 * all four values.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.utils.BindingUtils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UiActivityMarketingRechargeGiftDetailBindingImpl extends UiActivityMarketingRechargeGiftDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit mask of pending changes: 0x1 listener, 0x2 manager, 0x4 item decoration, 0x8 adapter,
     * 0x10 everything; every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id land in slots 12 to 21 of the mapped array; slots 0 to 11 hold the
        // views that take binding values.
        sViewsWithIds.put(R.id.double_divider, 12);
        sViewsWithIds.put(R.id.tab, 13);
        sViewsWithIds.put(R.id.ll_scroll, 14);
        sViewsWithIds.put(R.id.edt_yhje, 15);
        sViewsWithIds.put(R.id.tv_shop, 16);
        sViewsWithIds.put(R.id.tv_begin_date, 17);
        sViewsWithIds.put(R.id.tv_end_date, 18);
        sViewsWithIds.put(R.id.ll_double, 19);
        sViewsWithIds.put(R.id.ll_switch, 20);
        sViewsWithIds.put(R.id.tv_remarks, 21);
    }

    public UiActivityMarketingRechargeGiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the array mapBindings fills, one slot per view this binding
        // references, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private UiActivityMarketingRechargeGiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a view from its slot, and the argument order must follow the base
        // constructor's parameter list.
        super(bindingComponent, root, 0
                , (View) bindings[12]
                , (EditText) bindings[15]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (NestedScrollView) bindings[14]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[20]
                , (RecyclerView) bindings[8]
                , (Tab) bindings[13]
                , (TextView) bindings[17]
                , (Button) bindings[10]
                , (TextView) bindings[18]
                , (Button) bindings[11]
                , (TextView) bindings[21]
                , (TextView) bindings[16]
        );
        // Slots 0 to 11 each have their tag reset to null here, once mapping is done.
        this.ivDouble.setTag(null);
        this.ivSwitch.setTag(null);
        this.ivTips.setTag(null);
        this.llAdd.setTag(null);
        this.llBeginDate.setTag(null);
        this.llEndDate.setTag(null);
        this.llMain.setTag(null);
        this.llShop.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerMoney.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEnsure.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks every value dirty, so the first pass wires all views even while their values are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings, so the next pass
                // reapplies all four values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. The cast throws if the value has the wrong type, and an id not
        // used by this layout returns false without changing anything.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (BR.manager == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is written first, so observers notified below and the coming pass both read
        // the new value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a setter that runs after
            // this point sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        RecyclerView.LayoutManager manager = mManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        RecyclerView.Adapter adapter = mAdapter;

        // each mask combines a variable's flag with the invalidate-all flag 0x10
        long dirtyFlagsManager = dirtyFlags & 0x12L;
        // Worked example: after setAdapter alone the mask is 0x8. Then 0x8 & 0x12 and 0x8 & 0x14
        // are 0, while 0x8 & 0x18 is 0x8, so only the adapter is applied.
        long dirtyFlagsItemDecoration = dirtyFlags & 0x14L;
        long dirtyFlagsAdapter = dirtyFlags & 0x18L;
        // 0x11 is the listener bit plus the all bit. One listener serves all nine views, so it has
        // to tell them apart itself, and a null listener leaves them with none.
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivDouble.setOnClickListener(listener);
            this.ivSwitch.setOnClickListener(listener);
            this.ivTips.setOnClickListener(listener);
            this.llAdd.setOnClickListener(listener);
            this.llBeginDate.setOnClickListener(listener);
            this.llEndDate.setOnClickListener(listener);
            this.llShop.setOnClickListener(listener);
            this.tvDelete.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
        // The three list values go through BindingUtils helpers in the order adapter, decoration,
        // layout manager, each only when its own mask is non-zero.
        if (dirtyFlagsAdapter != 0) {
            BindingUtils.setRecyclerAdapter(this.recyclerMoney, adapter);
        }
        if (dirtyFlagsItemDecoration != 0) {
            BindingUtils.addItemDecoration(this.recyclerMoney, itemDecoration);
        }
        if (dirtyFlagsManager != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recyclerMoney, manager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observable fields; the constructor
        // registers zero.
        return false;
    }
}
