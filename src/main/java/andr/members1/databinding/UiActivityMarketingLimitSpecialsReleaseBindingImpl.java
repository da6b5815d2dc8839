/*
 * Implements the limit-specials release binding by keeping a bit set of changed variables and, on
 * each pass, touching only the views those bits cover. The public constructor locates the views
 * with mapBindings. The private constructor passes them to the base class, clears their binding
 * tags and calls invalidateAll to schedule the first full pass. Each setter stores its value, sets
 * its bit and requests a rebind. executeBindings later snapshots and clears the bits under the
 * object's lock. It then writes bean text into four views, the listener onto nine views, and the
 * adapter, decoration and layout manager onto recyclerMoney.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.ui_new.marketing.bean.XstjBean;
import andr.members2.utils.BindingUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class UiActivityMarketingLimitSpecialsReleaseBindingImpl extends UiActivityMarketingLimitSpecialsReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists only views that have an id but no binding expression, mapped to slots 16 to 19.
        // Slots 1 to 15 are found through the binding tags on views that carry expressions, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.tab, 17);
        sViewsWithIds.put(R.id.ll_scroll, 18);
        sViewsWithIds.put(R.id.ll_good, 19);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty bits: 0x1 listener, 0x2 manager, 0x4 itemDecoration, 0x8 adapter, 0x10 bean, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    public UiActivityMarketingLimitSpecialsReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: one slot for each index from 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private UiActivityMarketingLimitSpecialsReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings filled for that view. Slot 0, the root
        // LinearLayout, has no base-class field and is kept as mboundView0 below.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[1]
                , (android.support.v4.widget.NestedScrollView) bindings[18]
                , (android.widget.LinearLayout) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[12]
                , (andr.members1.widget.Tab) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[16]
        );
        // Clears the binding tags that mapBindings read. The id-only views (view, tab, llScroll,
        // llGood) never carried such a tag, so they are not touched.
        this.edtYhje.setTag(null);
        this.ivFoldUp.setTag(null);
        this.ivSwitch.setTag(null);
        this.ivTips.setTag(null);
        this.llAdd.setTag(null);
        this.llBeginDate.setTag(null);
        this.llEndDate.setTag(null);
        this.llMain.setTag(null);
        this.llShop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerMoney.setTag(null);
        this.tvBeginDate.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvEnsure.setTag(null);
        this.tvShop.setTag(null);
        // Records this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all bit, so the first executeBindings runs
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x20 is part of every mask tested in
            // executeBindings (0x30, 0x21, 0x28, 0x24, 0x22).
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter until the
            // next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id that is none of the five variables, so the caller knows the
        // value was not taken. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // generated variable ids: 35 listener, 42 manager, 32 itemDecoration, 6 adapter, 12 bean
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        } else if (BR.itemDecoration == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        } else if (BR.bean == variableId) {
            setBean((XstjBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. A change made while a pass is running is therefore kept for the following pass
        // instead of being wiped.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change first. requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }

    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setBean(@Nullable XstjBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (localFieldCount 0), so no field change
        // can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means any bits set by setters after
        // this point survive into the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String beanNAME = null;
        XstjBean bean = mBean;
        java.lang.String beanSHOPNAMELIST = null;
        java.lang.Long beanENDDATE = null;
        java.lang.Long beanBEGINDATE = null;
        java.lang.String beanBEGINDATEText = null;
        java.lang.String beanENDDATEText = null;

        // Bean values are read only when the bean bit or the invalidate bit is set. For example,
        // after only setAdapter the flags are 0x8, 0x8 & 0x30 is 0, and this block is skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null bean every value stays null. safeUnbox then turns both dates into 0, so
            // the date views still receive Utils.timedate(0) rather than null.
            if (bean != null) {
                // read bean.NAME
                beanNAME = bean.getNAME();
                // read bean.SHOPNAMELIST
                beanSHOPNAMELIST = bean.getSHOPNAMELIST();
                // read bean.ENDDATE
                beanENDDATE = bean.getENDDATE();
                // read bean.BEGINDATE
                beanBEGINDATE = bean.getBEGINDATE();
            }

            // read ((bean.BEGINDATE)) ?: ((0L))
            long beanBEGINDATEUnboxed = ViewDataBinding.safeUnbox(beanBEGINDATE);

            // read ((bean.ENDDATE)) ?: ((0L))
            long beanENDDATEUnboxed = ViewDataBinding.safeUnbox(beanENDDATE);

            // read Utils.timedate(((bean.BEGINDATE)) ?: ((0L)))
            beanBEGINDATEText = Utils.timedate(beanBEGINDATEUnboxed);
            // read Utils.timedate(((bean.ENDDATE)) ?: ((0L)))
            beanENDDATEText = Utils.timedate(beanENDDATEUnboxed);

            // read Utils.getContent(((bean.NAME)))
            beanNAME = Utils.getContent(beanNAME);
            // read Utils.getContent(((bean.SHOPNAMELIST)))
            beanSHOPNAMELIST = Utils.getContent(beanSHOPNAMELIST);
        }
        // Uses the same mask as the read above. When it fails the locals are still null, and
        // applying them would blank the four text views.
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtYhje, beanNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeginDate, beanBEGINDATEText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, beanENDDATEText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShop, beanSHOPNAMELIST);
        }
        // 0x21 means the listener bit or invalidate-all. A null listener is passed through too,
        // which removes the click listeners from all nine views.
        if ((dirtyFlags & 0x21L) != 0) {
            this.ivFoldUp.setOnClickListener(listener);
            this.ivSwitch.setOnClickListener(listener);
            this.ivTips.setOnClickListener(listener);
            this.llAdd.setOnClickListener(listener);
            this.llBeginDate.setOnClickListener(listener);
            this.llEndDate.setOnClickListener(listener);
            this.llShop.setOnClickListener(listener);
            this.tvDelete.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
        // The adapter, item decoration and layout manager are applied to recyclerMoney in this
        // order. Each is applied only when its own bit or the invalidate bit is set, so after
        // invalidateAll all three run in the same pass.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recyclerMoney, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingUtils.addItemDecoration(this.recyclerMoney, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recyclerMoney, manager);
        }
    }
}
