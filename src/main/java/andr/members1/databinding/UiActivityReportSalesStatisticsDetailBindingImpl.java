/*
 * Implements the sales statistics detail binding by finding the views, holding change bits for six
 * variables and copying their values into the views in one pass. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the lock, notifies property listeners and requests a
 * rebind. executeBindings takes a snapshot of the flags, clears them, and applies each binding
 * whose mask meets a set bit. These bindings fill the five summary text views from the bean and
 * route adapter, item decoration, layout manager and listeners to the recycler and the refresh
 * layout through BindingUtils. The 0x40 bit set by invalidateAll belongs to every mask, so a full
 * refresh applies them all.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.utils.BindingUtils;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiActivityReportSalesStatisticsDetailBindingImpl extends UiActivityReportSalesStatisticsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Eight views are found only by id and take slots 9 to 16; slots 0 to 8 are the views that
        // carry binding expressions.
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.ll_qty, 11);
        sViewsWithIds.put(R.id.ll_num, 12);
        sViewsWithIds.put(R.id.tv_birthday, 13);
        sViewsWithIds.put(R.id.ll_purprice, 14);
        sViewsWithIds.put(R.id.ll_price, 15);
        sViewsWithIds.put(R.id.tv_maoli, 16);
    }

    /**
     * mboundView0, mboundView2 and mboundView6 have no id in the layout, so they are held
     * privately here rather than exposed as public fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x40, so no
     * pending work is missed before the first pass.
     */
    private long mDirtyFlags = -1L;
    public UiActivityReportSalesStatisticsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 to 8 for the bound views and 9 to 16 for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UiActivityReportSalesStatisticsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots do not follow the parameter order; each cast picks the slot of the view
        // that the parameter names.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (andr.members1.widget.Tab) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags of the views with binding expressions releases the marker tags that
        // mapBindings used to locate them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recycler.setTag(null);
        this.smartLayout.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPurprice.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the refresh-all bit; it lies above the six variable bits 0x1 to 0x20.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Checks each known BR id in turn; an unknown id leaves variableSet false, so the caller
        // knows the variable does not belong here.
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
            // Bits by variable: onRefresh 0x1, manager 0x2, itemDecoration 0x4, onLoadMore 0x8,
            // adapter 0x10, bean 0x20.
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
    public void setBean(@Nullable ReportCommonListObjBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting the bean, even to null, marks all five text bindings for the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock as the setters, so a change made
        // during the pass lands in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        andr.members2.ui_new.report.bean.ReportCommonListObjBean bean = mBean;
        java.lang.String beanPRICE = null;
        java.lang.String beanQTY = null;
        java.lang.String beanNUM = null;
        java.lang.String beanPURPRICE = null;
        java.lang.String beanMONEY = null;

        // 0x60 is the bean bit 0x20 plus the refresh-all bit 0x40.
        if ((dirtyFlags & 0x60L) != 0) {



                // When bean is null, the five locals stay null, and those nulls still pass through
                // Utils.getContentZ below, so the views show whatever that method returns for
                // null.
                if (bean != null) {
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.QTY
                    beanQTY = bean.getQTY();
                    // read bean.NUM
                    beanNUM = bean.getNUM();
                    // read bean.PURPRICE
                    beanPURPRICE = bean.getPURPRICE();
                    // read bean.MONEY
                    beanMONEY = bean.getMONEY();
                }


                // read Utils.getContentZ(bean.PRICE)
                beanPRICE = andr.members2.utils.Utils.getContentZ(beanPRICE);
                // read Utils.getContentZ(bean.QTY)
                beanQTY = andr.members2.utils.Utils.getContentZ(beanQTY);
                // read Utils.getContentZ(bean.NUM)
                beanNUM = andr.members2.utils.Utils.getContentZ(beanNUM);
                // read Utils.getContentZ(bean.PURPRICE)
                beanPURPRICE = andr.members2.utils.Utils.getContentZ(beanPURPRICE);
                // read Utils.getContentZ(bean.MONEY)
                beanMONEY = andr.members2.utils.Utils.getContentZ(beanMONEY);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanPRICE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanQTY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanMONEY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurprice, beanPURPRICE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, beanNUM);
        }
        // Each mask is one variable bit plus 0x40. For example, setBean followed by setManager
        // before a pass gives flags 0x22: the text block (0x60) and the manager (0x42) run, while
        // the adapter (0x50), decoration (0x44), load-more (0x48) and refresh (0x41) are skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        // The refresh and load-more listeners both go to smartLayout, the view at slot 1.
        if ((dirtyFlags & 0x41L) != 0) {
            BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is an observable field, so this binding never reacts to field
        // changes.
        return false;
    }
}
