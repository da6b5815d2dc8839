/*
 * Implements the binding for the integral-clear-detail layout: it maps the inflated view tree to
 * fields, stores variables, and copies them into the views on the next binding pass. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits, and it updates only the views whose own bit or the invalidate-all bit 0x100
 * is set. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding. Setters and the binding pass share
 * mDirtyFlags and guard it by synchronizing on this.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ActivityIntegralClearDetailBindingImpl extends ActivityIntegralClearDetailBinding {

    /**
     * Describes the single include: slot 0 of the layout contains the toolbar layout, and that
     * layout's binding goes into array index 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 13 here is the size of the binding array, with indices 0 through 12, and it must
        // match the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
        // Views that have ids but no binding expressions are recorded at indices 7 to 12, so they
        // can still be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tv_vip, 7);
        sViewsWithIds.put(andr.members1.R.id.tv_message, 8);
        sViewsWithIds.put(andr.members1.R.id.ll_notice, 9);
        sViewsWithIds.put(andr.members1.R.id.cb_wx, 10);
        sViewsWithIds.put(andr.members1.R.id.cb_msg, 11);
        sViewsWithIds.put(andr.members1.R.id.tv_detail, 12);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityIntegralClearDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-slot array with views, plus the included
        // binding, at the indices set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralClearDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, and slot 0 is the toolbar, which matches
        // onFieldChange. Each array index is cast to a view type, so the indices must agree with
        // the layout.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (andr.members1.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the views that carry expressions.
        // setRootTag then ties this binding to the root so it can be found from the view later.
        this.edtMessage.setTag(null);
        this.layoutVipSelectTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        this.smartLayout.setTag(null);
        this.vipSelectTv.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so every expression runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them: 0x100 is the invalidate-all bit,
                // and every mask in executeBindings includes it. For example, 0x100 & 0x140 is
                // non-zero, so the click listener is set even though onClick's own bit 0x40 is
                // clear.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so anyone waiting on this binding also
        // waits for the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. A value of the wrong type throws
        // ClassCastException. An id that this layout does not use changes nothing and returns
        // false.
        boolean variableSet = true;
        if (BR.onRefresh == variableId) {
            setOnRefresh((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (BR.manager == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (BR.onLoadMore == variableId) {
            setOnLoadMore((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.IntegralDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefresh) {
        // Each setter stores the value before marking its bit, so the pass that runs afterwards
        // sees the new value. notifyPropertyChanged lets observers of this binding react to the
        // change.
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onRefresh);
        super.requestRebind();
    }
    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    public void setOnLoadMore(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onLoadMore);
        super.requestRebind();
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setBean(@Nullable andr.members2.bean.dianpu.IntegralDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: after only setBean, mDirtyFlags is 0x80. 0x80 & 0x180 is non-zero, so both
            // texts are recomputed. 0x80 & 0x120 is zero, so the recycler adapter is left alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes lifecycle-aware data under the same
        // lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed, and any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change (BR._all) on the toolbar sets bit 0x1, and returning true
        // leads to a rebind. Bit 0x1 is in none of the masks below, so the toolbar is refreshed
        // only by executeBindingsOn at the end of each pass.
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
        // Copies and clears the flags under the lock, so a setter called during the pass marks a
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable into a local once, so all views in this pass see one consistent set
        // of values.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        RecyclerView.LayoutManager manager = mManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        andr.members2.bean.dianpu.IntegralDetailBean bean = mBean;

        // 0x180 combines bean's bit 0x80 with the invalidate-all bit 0x100, and both texts depend
        // only on bean.
        long dirtyFlagsBean = dirtyFlags & 0x180L;
        java.lang.String remarkText = null;
        java.lang.String vipCountText = null;
        java.lang.String beanREMARK = null;
        java.lang.String beanVIPCOUNT = null;

        if ((dirtyFlagsBean != 0)) {



                // With a null bean, both raw values stay null and are still passed to
                // Utils.getContent, so both text views are still written on this pass.
                if (bean != null) {
                    // read bean.REMARK
                    beanREMARK = bean.getREMARK();
                    // read bean.VIPCOUNT
                    beanVIPCOUNT = bean.getVIPCOUNT();
                }


                // read Utils.getContent(bean.REMARK)
                remarkText = andr.members2.utils.Utils.getContent(beanREMARK);

                // read Utils.getContent(bean.VIPCOUNT)
                vipCountText = andr.members2.utils.Utils.getContent(beanVIPCOUNT);

                // read (Utils.getContent(bean.VIPCOUNT)) + ("人")
                vipCountText = (vipCountText) + ("人");
        }
        // The message field and the member-count label share one mask because both strings come
        // from bean.
        if ((dirtyFlagsBean) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMessage, remarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vipSelectTv, vipCountText);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Only the member-selection row gets the click listener, which is reapplied when
            // onClick's bit 0x40 is set or on a full invalidate.
            this.layoutVipSelectTv.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The adapter, item decoration and layout manager each use a separate mask, so
            // changing one of them does not reapply the others. Each value, null included, is
            // passed to BindingUtils as it is.
            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            andr.members2.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The load-more and refresh listeners go to the SmartRefreshLayout through
            // BindingUtils, on their own bits 0x10 and 0x2.
            andr.members2.utils.BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            andr.members2.utils.BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): onRefresh
        flag 2 (0x4L): manager
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): onLoadMore
        flag 5 (0x20L): adapter
        flag 6 (0x40L): onClick
        flag 7 (0x80L): bean
        flag 8 (0x100L): null
    flag mapping end*/
}
