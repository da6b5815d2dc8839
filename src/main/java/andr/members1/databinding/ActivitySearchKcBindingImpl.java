/*
 * Implements the activity_search_kc binding, which maps 23 slots: views with ids, plus the
 * included searchbar and recyclerview layouts held as the search and recycler bindings. Two
 * variables feed it: a KcSearchHeadBean whose three values go into tvAll, tvArrears and tvMoney,
 * and an OnClickListener set on frameTitleContainer and tvGoodsStyle. Each setter sets its own
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits, applies only the
 * groups whose bits are set, then runs both included bindings.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivitySearchKcBinding: mapBindings finds each view of activity_search_kc by
 * its id (the slots in sViewsWithIds) and each included layout by its tag; the setters store the
 * variables and executeBindings applies them.
 */
public class ActivitySearchKcBindingImpl extends ActivitySearchKcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Within the root (slot 0), layout_searchbar fills slot 12 and layout_recyclerview fills
        // slot 11; those two slots are skipped in sViewsWithIds below.
        sIncludes.setIncludes(0, 
            new String[] {"layout_searchbar", "layout_recyclerview"},
            new int[] {12, 11},
            new int[] {andr.members1.R.layout.layout_searchbar, andr.members1.R.layout.layout_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 10 and 13 to 22; the array size 23 given to mapBindings is one past
        // slot 22.
        sViewsWithIds.put(andr.members1.R.id.frame_title_container, 1);
        sViewsWithIds.put(andr.members1.R.id.iv_default, 2);
        sViewsWithIds.put(andr.members1.R.id.ivGoodsCode, 3);
        sViewsWithIds.put(andr.members1.R.id.iv_name, 4);
        sViewsWithIds.put(andr.members1.R.id.ivStore, 5);
        sViewsWithIds.put(andr.members1.R.id.ll_Container, 6);
        sViewsWithIds.put(andr.members1.R.id.ll_default, 7);
        sViewsWithIds.put(andr.members1.R.id.ll_goods_code, 8);
        sViewsWithIds.put(andr.members1.R.id.ll_name, 9);
        sViewsWithIds.put(andr.members1.R.id.ll_stock, 10);
        sViewsWithIds.put(andr.members1.R.id.toolbar, 13);
        sViewsWithIds.put(andr.members1.R.id.tvAll, 14);
        sViewsWithIds.put(andr.members1.R.id.tv_arrears, 15);
        sViewsWithIds.put(andr.members1.R.id.tv_default, 16);
        sViewsWithIds.put(andr.members1.R.id.tvGoodsCode, 17);
        sViewsWithIds.put(andr.members1.R.id.tv_goods_style, 18);
        sViewsWithIds.put(andr.members1.R.id.tvMoney, 19);
        sViewsWithIds.put(andr.members1.R.id.tvName, 20);
        sViewsWithIds.put(andr.members1.R.id.tv_store, 21);
        sViewsWithIds.put(andr.members1.R.id.tv_Title, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchKcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySearchKcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks 2 local fields. The arguments follow the superclass parameter order, and the
        // slots happen to run from 1 to 22 in that same order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (andr.members1.databinding.LayoutRecyclerviewBinding) bindings[11]
            , (andr.members1.databinding.LayoutSearchbarBinding) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are three flag bits: 0x1 for bean, 0x2 for onClick and 0x4 for a full
                // rebind. Setting 0x4 alone makes both masks in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so their next pass redoes everything they
        // show.
        recycler.invalidateAll();
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags; either included binding being dirty counts as
        // pending here.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against BR. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (andr.members1.BR.bean == variableId) {
            setBean((andr.members2.bean.kucun.KcSearchHeadBean) variable);
        }
        else if (andr.members1.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable andr.members2.bean.kucun.KcSearchHeadBean Bean) {
        this.mBean = Bean;
        // Sets only the bean bit, so the click listeners are not reassigned on the resulting pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.bean);
        // Observers registered on this binding hear that BR.bean changed; the views themselves
        // update only on the scheduled pass.
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets only the onClick bit, so on the resulting pass the three texts are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so they use the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Any bit a setter adds after this swap stays in mDirtyFlags and is handled by the
            // next pass.
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 give 0x1 & 0x5 = 1 and 0x1 & 0x6 = 0, so only the texts are set;
        // flags 0x2 do the reverse, and 0x4 matches both. With a null bean the three texts keep
        // their previous values.
        andr.members2.bean.kucun.KcSearchHeadBean bean = mBean;
        // The head shows the reply's totals: goods count, stock and its value.
        if ((dirtyFlags & 0x5L) != 0 && bean != null) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAll, bean.getSTOCKTYPE());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrears, bean.getSTOCKQTY());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, bean.getSTOCKMONEY());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mOnClick is read here, after the flags were cleared. A listener stored in between is
            // used now and applied again on the next pass.
            this.frameTitleContainer.setOnClickListener(mOnClick);
            this.tvGoodsStyle.setOnClickListener(mOnClick);
        }
        // The included bindings run after this binding's own views are updated.
        executeBindingsOn(recycler);
        executeBindingsOn(search);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
