/*
 * Binds a detail screen. It fills twelve text views from a KcpdDetailBean and gives a RecyclerView
 * its adapter, item decoration and layout manager, while also rebinding an included toolbar. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose bits are
 * set. The bits are 0x1 toolbar change, 0x2 layout manager, 0x4 item decoration, 0x8 adapter, 0x10
 * bean and 0x20 full invalidation, so each update test masks its own bit together with 0x20. The
 * included toolbar binding is invalidated, rebound and given the lifecycle owner along with this
 * one.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.kucun.KcpdDetailBean;
import andr.members2.utils.BindingUtils;
import andr.members2.utils.Utils;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityKcpdYpdBindingImpl extends ActivityKcpdYpdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 21 binding slots. Slot 0, the root, includes the toolbar layout,
        // whose binding lands in slot 16. That is why the constructor casts bindings[16] to
        // ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {16},
            new int[] {R.layout.toolbar});
        // Views found by id instead of by binding tag take slots 17 to 20. They are only handed to
        // the base class as fields and get no values from executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.tv_pdje, 18);
        sViewsWithIds.put(R.id.tv_yqsl, 19);
        sViewsWithIds.put(R.id.tv_yqje, 20);
    }
    /**
     * Starts with every bit set, so the object counts as dirty from the start. The constructor's
     * invalidateAll then replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;

    /**
     * mapBindings walks the root view tree once and fills an array of 21 slots. The private
     * constructor then casts those slots and hands them to the base class.
     */
    public ActivityKcpdYpdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityKcpdYpdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding is field 0, which is
        // why onFieldChange handles only case 0. Each slot is cast to the view type the base
        // constructor expects at that position, so a wrong slot index fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[17]
            , (ToolbarBinding) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            );
        // Each view reached through a binding tag has that tag reset to null once captured.
        // setRootTag then marks the root so this binding can be found from it.
        this.llTop.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.recycler.setTag(null);
        this.tvBillno.setTag(null);
        this.tvPdhj.setTag(null);
        this.tvPkje.setTag(null);
        this.tvPksl.setTag(null);
        this.tvPyje.setTag(null);
        this.tvPysl.setTag(null);
        this.tvRemark.setTag(null);
        this.tvShop.setTag(null);
        this.tvWpsku.setTag(null);
        this.tvWriter.setTag(null);
        this.tvYpsku.setTag(null);
        this.tvYwsj.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x20 alone already satisfies every mask
                // tested in executeBindings (0x30, 0x28, 0x24, 0x22).
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending, including the toolbar change bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also makes this binding report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.manager == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.bean == variableId) {
            setBean((KcpdDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bit 0x2, together with 0x20, gates only the layout-manager update, so setting the
            // manager does not recompute the text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setBean(@Nullable KcpdDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x10 triggers recomputing all twelve texts. Passing a null bean still sets the
            // bit, and executeBindings then passes null raw values to Utils.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1, and narrower property ids return
        // false. No branch of executeBindings tests 0x1, because the toolbar is rebound by
        // executeBindingsOn on every pass.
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
        // The flags are snapshotted and zeroed under the same lock the setters use. A setter
        // running during this pass therefore adds its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        RecyclerView.LayoutManager manager = mManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        RecyclerView.Adapter adapter = mAdapter;
        KcpdDetailBean bean = mBean;
        String billnoText = null;
        String stockqtyText = null;
        String remarkText = null;
        String shopnameText = null;
        String usernameText = null;
        String billdateText = null;
        String dmoneyText = null;
        String dqtyText = null;
        String umoneyText = null;
        String uqtyText = null;
        String notskuText = null;
        String skuText = null;

        // Runs when the bean changed (0x10) or on full invalidation (0x20). Example: after only
        // setAdapter, dirtyFlags is 0x8 and 0x8 & 0x30 is 0, so this block and the setText block
        // below are skipped and the text views keep their old values.
        if ((dirtyFlags & 0x30L) != 0) {
            KcpdDetailBean.ObjBean objBean = null;
            KcpdDetailBean.SkuObjBean skuObjBean = null;
            // A null bean leaves both nested objects null, and a null nested object leaves its six
            // raw strings null. No step below dereferences them.
            if (bean != null) {
                objBean = bean.getObj();
                skuObjBean = bean.getSkuObj();
            }

            String billno = null;
            String billdate = null;
            String username = null;
            String stockqty = null;
            String remark = null;
            String shopname = null;
            if (objBean != null) {
                billdate = objBean.getBILLDATE();
                username = objBean.getUSERNAME();
                stockqty = objBean.getSTOCKQTY();
                remark = objBean.getREMARK();
                shopname = objBean.getSHOPNAME();
                billno = objBean.getBILLNO();
            }

            String notsku = null;
            String dmoney = null;
            String uqty = null;
            String dqty = null;
            String umoney = null;
            String sku = null;
            if (skuObjBean != null) {
                notsku = skuObjBean.getNOTSKU();
                dmoney = skuObjBean.getDMONEY();
                uqty = skuObjBean.getUQTY();
                dqty = skuObjBean.getDQTY();
                umoney = skuObjBean.getUMONEY();
                sku = skuObjBean.getSKU();
            }

            // The six header values go through Utils.getContent with no label. The six count
            // values below use Utils.getContentZ behind a fixed label prefix.
            billdateText = Utils.getContent(billdate);
            usernameText = Utils.getContent(username);
            stockqtyText = Utils.getContent(stockqty);
            remarkText = Utils.getContent(remark);
            shopnameText = Utils.getContent(shopname);
            billnoText = Utils.getContent(billno);
            notskuText = "\u672a\u76d8SKU\uff1a" + Utils.getContentZ(notsku);
            dmoneyText = "\u76d8\u4e8f\u91d1\u989d\uff1a" + Utils.getContentZ(dmoney);
            uqtyText = "\u76d8\u76c8\u6570\u91cf\uff1a" + Utils.getContentZ(uqty);
            dqtyText = "\u76d8\u4e8f\u6570\u91cf\uff1a" + Utils.getContentZ(dqty);
            umoneyText = "\u76d8\u76c8\u91d1\u989d\uff1a" + Utils.getContentZ(umoney);
            skuText = "\u5df2\u76d8SKU\uff1a" + Utils.getContentZ(sku);
        }

        // Each RecyclerView setting is applied only when its own bit or 0x20 is set. For example,
        // dirtyFlags 0x4 after setItemDecoration passes only the 0x24 test. On a full pass they
        // run in the order adapter, decoration, layout manager.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // Uses the same condition as the block that computed the strings, so every string used
        // here was computed in this pass. The pairing does not follow the view names: tvPdhj shows
        // STOCKQTY, tvYwsj BILLDATE, tvWriter USERNAME, and tvWpsku and tvYpsku show NOTSKU and
        // SKU.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvBillno, billnoText);
            TextViewBindingAdapter.setText(this.tvPdhj, stockqtyText);
            TextViewBindingAdapter.setText(this.tvPkje, dmoneyText);
            TextViewBindingAdapter.setText(this.tvPksl, dqtyText);
            TextViewBindingAdapter.setText(this.tvPyje, umoneyText);
            TextViewBindingAdapter.setText(this.tvPysl, uqtyText);
            TextViewBindingAdapter.setText(this.tvRemark, remarkText);
            TextViewBindingAdapter.setText(this.tvShop, shopnameText);
            TextViewBindingAdapter.setText(this.tvWpsku, notskuText);
            TextViewBindingAdapter.setText(this.tvWriter, usernameText);
            TextViewBindingAdapter.setText(this.tvYpsku, skuText);
            TextViewBindingAdapter.setText(this.tvYwsj, billdateText);
        }
        // Runs the toolbar's own pending bindings last, on every pass, whatever dirtyFlags held.
        executeBindingsOn(toolbar);
    }
}
