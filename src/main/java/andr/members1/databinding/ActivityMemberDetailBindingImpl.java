/*
 * Implements the activity_member_detail binding. It maps the inflated view tree into 24 slots,
 * keeps an included follow-record binding in step, and routes a single click listener to six
 * LinearLayout rows. setOnClick stores the listener, sets bit 0x2 in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and applies the listener
 * when bit 0x2 or the full-invalidation bit 0x4 is present. Bit 0x1 marks a whole-object change of
 * viewFollow, which executeBindingsOn rebinds on every pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to viewFollow as well.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.MyGridView;
import andr.members2.widget.MyListView1;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMemberDetailBindingImpl extends ActivityMemberDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, a LinearLayout, includes view_member_follow_record, whose binding is placed in
        // slot 9. That is why bindings[9] is cast to ViewMemberFollowRecordBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"view_member_follow_record"},
            new int[] {9},
            new int[] {R.layout.view_member_follow_record});
        // Views found by id take slots 10 to 23 and receive no bound values here. Slots 2 and 4 to
        // 8 are the six rows that receive the listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.smart_refresh_layout, 11);
        sViewsWithIds.put(R.id.sv, 12);
        sViewsWithIds.put(R.id.gv, 13);
        sViewsWithIds.put(R.id.ll_lv, 14);
        sViewsWithIds.put(R.id.lv, 15);
        sViewsWithIds.put(R.id.tv_ciKa, 16);
        sViewsWithIds.put(R.id.tv_arrears, 17);
        sViewsWithIds.put(R.id.tv_total_recharge, 18);
        sViewsWithIds.put(R.id.tv_total_expenditure, 19);
        sViewsWithIds.put(R.id.tv_expenditure_open, 20);
        sViewsWithIds.put(R.id.tv_vip_binding_whether, 21);
        sViewsWithIds.put(R.id.tv_vip_binding_no, 22);
        sViewsWithIds.put(R.id.iv_vip_binding_yes, 23);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;
    /**
     * Slots 0, 1 and 3 are layout containers with no field in the base class. They are held here
     * and have their tags cleared, but no value is bound to them.
     */
    @NonNull
    private final LinearLayout boundView3;

    public ActivityMemberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMemberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means viewFollow is observed as local field 0. Each slot is cast to
        // the type the base constructor expects at that position, so a wrong index fails with
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (MyGridView) bindings[13]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (MyListView1) bindings[15]
            , (SmartRefreshLayout) bindings[11]
            , (NestedScrollView) bindings[12]
            , (Tab) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (ViewMemberFollowRecordBinding) bindings[9]
            );
        this.llArrears.setTag(null);
        this.llCiKa.setTag(null);
        this.llExpenditurePwd.setTag(null);
        this.llTotalExpenditure.setTag(null);
        this.llTotalRecharge.setTag(null);
        this.llVipBinding.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView3 = (LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the rows get the current listener even if setOnClick is
        // never called; that listener is null until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x6 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding tracks its own dirty state, so it is invalidated separately.
        viewFollow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewFollow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 is read only by the listener branch of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewFollow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, viewFollow, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewFollow((ViewMemberFollowRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFollow(ViewMemberFollowRecordBinding ViewFollow, int fieldId) {
        // Only a whole-object change of viewFollow sets 0x1. No branch of executeBindings tests
        // that bit, because viewFollow is rebound on every pass anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the setters' lock, so a listener set during the
        // pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Example: after setOnClick(l), dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so all six
        // rows get l. A viewFollow-only change gives 0x1 & 0x6 = 0, and the rows are left alone.
        // One listener serves all six rows, so it must tell them apart by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llArrears.setOnClickListener(onClick);
            this.llCiKa.setOnClickListener(onClick);
            this.llExpenditurePwd.setOnClickListener(onClick);
            this.llTotalExpenditure.setOnClickListener(onClick);
            this.llTotalRecharge.setOnClickListener(onClick);
            this.llVipBinding.setOnClickListener(onClick);
        }
        // The included layout is rebound last, on every pass.
        executeBindingsOn(viewFollow);
    }
}
