/*
 * Connects the allot statistics detail layout to six variables: a refresh listener, a layout
 * manager, an item decoration, a load-more listener, an adapter and a report bean. Each setter
 * stores its value, sets one dirty bit and asks for a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and pushes only the changed values onto the recycler, the
 * refresh layout and three text views. The constructor finds the views once, through mapBindings
 * and the id-to-slot table. invalidateAll sets a bit that every mask includes, so the next pass
 * runs every branch.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiActivityReportAllotStatisticsDetailBindingImpl extends UiActivityReportAllotStatisticsDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills, so bindings[7] is the
        // view with R.id.tab and bindings[11] the one with R.id.ll_price; the casts in the private
        // constructor depend on these slot numbers staying in step with this table.
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.ll_qty, 9);
        sViewsWithIds.put(R.id.ll_purprice, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public UiActivityReportAllotStatisticsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array (slots 0 to 11), so it must exceed the highest
        // slot used in the table above and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UiActivityReportAllotStatisticsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false. The casts must follow the parameter order of the
        // superclass constructor, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (andr.members1.widget.Tab) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view, leaving the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        this.smartLayout.setTag(null);
        this.tvDcsl.setTag(null);
        this.tvDrsl.setTag(null);
        this.tvQty.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies all six values even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask in executeBindings contains it, so a full
                // invalidation runs every branch. It is assigned rather than OR-ed, which also
                // drops the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. It returns false for an id this layout does not declare, so the
        // caller can tell the variable was not accepted. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onRefresh == variableId) {
            setOnRefresh((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (BR.onLoadMore == variableId) {
            setOnLoadMore((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.ui_new.report.bean.ReportCommonListObjBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            // Every setter follows the same order: store the field, set its own bit (onRefresh
            // 0x1, manager 0x2, itemDecoration 0x4, onLoadMore 0x8, adapter 0x10, bean 0x20),
            // notify observers, then request a rebind. The bit is set under the same lock that
            // executeBindings uses to take its snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onRefresh);
        super.requestRebind();
    }
    @Override
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setOnLoadMore(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onLoadMore);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.ui_new.report.bean.ReportCommonListObjBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only the bean bit 0x20 (together with the full bit 0x40) recomputes the three
            // quantity texts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, property-change callbacks never mark anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        andr.members2.ui_new.report.bean.ReportCommonListObjBean bean = mBean;
        java.lang.String beanINQTY = null;
        java.lang.String beanNUM = null;
        java.lang.String beanOUTQTY = null;
        java.lang.String inqtyContent = null;
        java.lang.String numContent = null;
        java.lang.String outqtyContent = null;

        // 0x60 is bean (0x20) or full (0x40). With a null bean, the three raw strings stay null
        // and are still passed to getContentZ.
        if ((dirtyFlags & 0x60L) != 0) {

                if (bean != null) {
                    beanINQTY = bean.getINQTY();
                    beanNUM = bean.getNUM();
                    beanOUTQTY = bean.getOUTQTY();
                }

                inqtyContent = andr.members2.utils.Utils.getContentZ(beanINQTY);
                numContent = andr.members2.utils.Utils.getContentZ(beanNUM);
                outqtyContent = andr.members2.utils.Utils.getContentZ(beanOUTQTY);
        }
        // 0x50 is adapter (0x10) or full. For example, after only setAdapter, dirtyFlags is 0x10:
        // this branch runs, and the decoration, manager, listener and text branches all skip.
        if ((dirtyFlags & 0x50L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // Masks 0x44, 0x42, 0x48 and 0x41 pair each remaining variable's bit with the full bit
        // 0x40, so each helper call reruns only when its own variable changed or after
        // invalidateAll.
        if ((dirtyFlags & 0x44L) != 0) {
            andr.members2.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            andr.members2.utils.BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            andr.members2.utils.BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // tvDcsl shows OUTQTY, tvDrsl shows INQTY and tvQty shows NUM, each after going
            // through getContentZ.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDcsl, outqtyContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrsl, inqtyContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, numContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRefresh
        flag 1 (0x2L): manager
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): onLoadMore
        flag 4 (0x10L): adapter
        flag 5 (0x20L): bean
        flag 6 (0x40L): null
    flag mapping end*/
}
