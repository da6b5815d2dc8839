/*
 * Connects a layout's views to seven variables: a bean whose name and mobile number fill two text
 * views, a tab click listener, the RecyclerView's item decoration, adapter and layout manager, and
 * the refresh layout's refresh and load-more listeners. Each setter stores its value, sets one bit
 * in mDirtyFlags under synchronized(this), notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits and calls only the helpers whose own bit, or the
 * invalidate-all bit 0x80, is set. No fields are observed, so changes inside the bean reach the
 * views only when setBean is called again.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityConsumeIntegralDetailBindingImpl extends ActivityConsumeIntegralDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here. The five id-only views get fixed slots 6 to 10, while slots 0
        // to 5 hold the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.layout, 6);
        sViewsWithIds.put(andr.members1.R.id.img, 7);
        sViewsWithIds.put(andr.members1.R.id.tv_number, 8);
        sViewsWithIds.put(andr.members1.R.id.tv_consume_way, 9);
        sViewsWithIds.put(andr.members1.R.id.tv_none, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConsumeIntegralDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConsumeIntegralDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Slots map to fields as 7 img, 6 layout, 5
        // recycler, 4 smartLayout, 1 tab, 9 tvConsumeWay, 2 tvName, 10 tvNone, 8 tvNumber and 3
        // tvPhone.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (andr.members1.widget.Tab) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout. It is kept privately because the base class has no
        // public field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.smartLayout.setTag(null);
        this.tab.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first pass applies every variable, even those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onLoadListener == variableId) {
            setOnLoadListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.onRefreshListener == variableId) {
            setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.JZFSBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setOnLoadListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadListener) {
        this.mOnLoadListener = OnLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onLoadListener);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemDecoration);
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
    public void setOnRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefreshListener) {
        this.mOnRefreshListener = OnRefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onRefreshListener);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.dianpu.JZFSBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bean);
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
        // Takes and clears the bits under the lock, then copies every variable into a local. Each
        // helper in this pass therefore sees one consistent set of values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // onLoadListener
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadListener = mOnLoadListener;
        // layoutManager
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // itemDecoration
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        // adapter
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // onRefreshListener
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener = mOnRefreshListener;
        // Bean
        andr.members2.bean.dianpu.JZFSBean bean = mBean;
        // These strings stay null unless the bean block runs. They are read only in the text block
        // below, which tests the same mask.
        java.lang.String beanName = null;
        java.lang.String beanMOBILENOBeanMobileNo = null;
        java.lang.String beanNAME = null;
        java.lang.String beanMOBILENO = null;

        // 0xc0 is Bean (0x40) combined with invalidate all (0x80).
        long dirtyFlagsAndBean = dirtyFlags & 0xc0L;
        if (dirtyFlagsAndBean != 0) {



                // With a null bean both raw strings stay null, and Utils.getContent is still
                // called with null. The text views show whatever that helper returns for null.
                if (bean != null) {
                    // read Bean.NAME
                    beanNAME = bean.getNAME();
                    // read Bean.MOBILENO
                    beanMOBILENO = bean.getMOBILENO();
                }


                // read Utils.getContent(Bean.NAME)
                beanName = andr.members2.utils.Utils.getContent(beanNAME);
                // read Utils.getContent(Bean.MOBILENO)
                beanMOBILENOBeanMobileNo = andr.members2.utils.Utils.getContent(beanMOBILENO);
        }
        // 0x88 is itemDecoration (0x8) or invalidate all. After setItemDecoration alone, 0x8 &
        // 0x88 = 0x8, so this is the only RecyclerView helper that runs.
        if ((dirtyFlags & 0x88L) != 0) {

            andr.members2.utils.DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        // 0x90 is adapter (0x10) or invalidate all.
        if ((dirtyFlags & 0x90L) != 0) {

            andr.members2.utils.DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // 0x84 is layoutManager (0x4) or invalidate all.
        if ((dirtyFlags & 0x84L) != 0) {

            andr.members2.utils.DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        // 0x82 is onLoadListener (0x2) or invalidate all, applied to smartLayout.
        if ((dirtyFlags & 0x82L) != 0) {

            andr.members2.utils.DataBindingUtils.setOnLoadListener(this.smartLayout, onLoadListener);
        }
        // 0xa0 is onRefreshListener (0x20) or invalidate all.
        if ((dirtyFlags & 0xa0L) != 0) {

            andr.members2.utils.DataBindingUtils.setOnRefreshListener(this.smartLayout, onRefreshListener);
        }
        // 0x81 is listener (0x1) or invalidate all, applied to the tab.
        if ((dirtyFlags & 0x81L) != 0) {

            andr.members2.utils.DataBindingUtils.setTabListener(this.tab, listener);
        }
        // Same mask as the bean block above, so both strings have been computed by the time they
        // are set here.
        if ((dirtyFlags & 0xc0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, beanMOBILENOBeanMobileNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): onLoadListener
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): adapter
        flag 5 (0x20L): onRefreshListener
        flag 6 (0x40L): Bean
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
