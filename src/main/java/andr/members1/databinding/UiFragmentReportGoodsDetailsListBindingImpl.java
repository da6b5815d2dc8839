/*
 * Concrete binding for the goods-details list. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits and pushes
 * only the changed values into the views. The adapter and layout manager go to the RecyclerView
 * and both listeners go to the SmartRefreshLayout. The bean's QTY and MONEY strings pass through
 * Utils.getContentZ and go to the sale-number and sale-money text views. The 0x20 bit set by
 * invalidateAll forces every step on the first pass, and every method touches mDirtyFlags only
 * inside synchronized(this).
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class UiFragmentReportGoodsDetailsListBindingImpl extends UiFragmentReportGoodsDetailsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include bindings are tracked, and sViewsWithIds maps the two views that have ids but
        // no binding expressions to slots 6 and 7 of the array that mapBindings returns.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 6);
        sViewsWithIds.put(R.id.tv_sale_GainMoney, 7);
    }
    /**
     * Both LinearLayouts are kept only so the constructor can clear their binding tags.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public UiFragmentReportGoodsDetailsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 8-slot array, filling slots 6 and 7 by
        // the ids in sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiFragmentReportGoodsDetailsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, leaving setTag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        this.smartLayout.setTag(null);
        this.tvSaleMoney.setTag(null);
        this.tvSaleNumber.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20 and schedules the first executeBindings,
        // which then applies every variable, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids generated in BR
        if (BR.onRefresh == variableId) {
            setOnRefresh((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.onLoadMore == variableId) {
            setOnLoadMore((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.ui_new.report.bean.SummaryOfOperationsSumInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefresh) {
        // Every setter keeps this order: store the field, set its bit under the lock, notify
        // property observers, then request the rebind that reads the bit.
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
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
    public void setOnLoadMore(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onLoadMore);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.ui_new.report.bean.SummaryOfOperationsSumInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during the rest
            // of this pass sets a fresh bit and its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so every step of this pass uses one consistent set of
        // values.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        andr.members2.ui_new.report.bean.SummaryOfOperationsSumInfoBean bean = mBean;

        // Each mask pairs a variable's own bit with 0x20. For example, after only setBean the
        // flags are 0x10, so only dirtyFlagsBean (0x10 & 0x30) is nonzero and only the two text
        // views update.
        long dirtyFlagsOnRefresh = dirtyFlags & 0x21L;
        long dirtyFlagsManager = dirtyFlags & 0x22L;
        long dirtyFlagsOnLoadMore = dirtyFlags & 0x24L;
        long dirtyFlagsAdapter = dirtyFlags & 0x28L;
        long dirtyFlagsBean = dirtyFlags & 0x30L;

        // read bean.QTY
        java.lang.String beanQTY = null;
        // read bean.MONEY
        java.lang.String beanMONEY = null;
        // When bean is null, getContentZ receives null for both strings and its results are still
        // shown.
        if ((dirtyFlagsBean != 0)) {
            // read ContentZ(bean.QTY)
            java.lang.String contentZBeanQTY = null;
            // read ContentZ(bean.MONEY)
            java.lang.String contentZBeanMONEY = null;

            if ((bean) != (null)) {
                // read bean.QTY
                beanQTY = bean.getQTY();
                // read bean.MONEY
                beanMONEY = bean.getMONEY();
            }
            // read ContentZ(bean.QTY)
            contentZBeanQTY = andr.members2.utils.Utils.getContentZ(beanQTY);
            // read ContentZ(bean.MONEY)
            contentZBeanMONEY = andr.members2.utils.Utils.getContentZ(beanMONEY);

            // The bean variables are reused to hold the formatted text that setText shows below.
            beanMONEY = contentZBeanMONEY;
            beanQTY = contentZBeanQTY;
        }
        if ((dirtyFlagsAdapter) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlagsManager) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlagsOnLoadMore) != 0) {
            andr.members2.utils.BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlagsOnRefresh) != 0) {
            andr.members2.utils.BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
        if ((dirtyFlagsBean) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleMoney, beanMONEY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleNumber, beanQTY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRefresh
        flag 1 (0x2L): manager
        flag 2 (0x4L): onLoadMore
        flag 3 (0x8L): adapter
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
    flag mapping end*/
}
