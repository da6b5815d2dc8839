/*
 * Fills the goods-detail layout from its five bindable variables using dirty bits. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies listeners and schedules a rebind.
 * executeBindings later takes the bits under a lock and updates only the views whose inputs
 * changed. The bean's fields become display strings, with fixed fallback text for fields that are
 * null. The adapter, item decoration and layout manager go to the RecyclerView through
 * BindingUtils, and one click listener is shared by ivEdit and tvCheck.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityKcCxdetailBindingImpl extends ActivityKcCxdetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds covers slots 10 to 13 of the 14-slot array,
        // and the views in slots 0 to 9 are found through binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.frame_title_container, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.iv_goods, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKcCxdetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityKcCxdetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the superclass constructor's parameters. For example, slot 11
        // is frameTitleContainer and slot 1 is ivEdit.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // The binding tags on these views are cleared once they are captured, and the root keeps
        // the binding through setRootTag.
        this.ivEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.tvCheck.setTag(null);
        this.tvGoodsClassify.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsSize.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPurPrice.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is present in every mask executeBindings tests (0x30, 0x28, 0x24, 0x22,
                // 0x21), so a full invalidation reapplies every binding even if no variable
                // changed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones, so a new binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id changes nothing and returns false.
        if (BR.manager == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            // For a known id, a value of the wrong type fails at its cast with ClassCastException.
            setBean((andr.members2.bean.baobiao.SPFXDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        // Each setter follows the same steps: store, set its own bit (0x1 manager, 0x2
        // itemDecoration, 0x4 adapter, 0x8 onClick, 0x10 bean), notify, then schedule. Passing the
        // same value again still marks it dirty.
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.baobiao.SPFXDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset under the lock, so a setter that runs meanwhile sets its
        // bit in the fresh mDirtyFlags and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so the whole pass works from one snapshot even if a
        // setter runs during it.
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        andr.members2.bean.baobiao.SPFXDetailsBean bean = mBean;
        java.lang.String beanSPECS = null;
        java.lang.String beanPRICE = null;
        java.lang.String beanQTY = null;
        java.lang.String beanPURPRICE = null;
        java.lang.String beanCATEGORYNAME = null;
        java.lang.String beanGOODSNAME = null;
        boolean beanSPECSNotNull = false;
        boolean beanPRICENotNull = false;
        boolean beanPURPRICENotNull = false;
        java.lang.String classifyText = null;
        java.lang.String sizeValueText = null;
        java.lang.String priceValueText = null;
        java.lang.String purPriceValueText = null;
        java.lang.String sizeText = null;
        java.lang.String priceText = null;
        java.lang.String purPriceText = null;

        // 0x30 covers the bean bit and the invalidate-all bit. When neither is set, the bean is
        // not read and the text views are left alone.
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null bean every field stays null, so the size, price and purchase-price
                // texts fall back to the defaults chosen below.
                if (bean != null) {
                    // read bean.SPECS
                    beanSPECS = bean.getSPECS();
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.QTY
                    beanQTY = bean.getQTY();
                    // read bean.PURPRICE
                    beanPURPRICE = bean.getPURPRICE();
                    // read bean.CATEGORYNAME
                    beanCATEGORYNAME = bean.getCATEGORYNAME();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                }

                beanSPECSNotNull = beanSPECS != null;
                beanPRICENotNull = beanPRICE != null;
                beanPURPRICENotNull = beanPURPRICE != null;
                // Built without a null check, so a null category name is concatenated by Java as
                // the text "null" after the prefix.
                classifyText = "分类：" + beanCATEGORYNAME;
            // These branches set extra bits only in the local dirtyFlags (0x80 or 0x40 for SPECS,
            // 0x200 or 0x100 for PRICE, 0x800 or 0x400 for PURPRICE). The bits choose which
            // display strings get built, and they never reach mDirtyFlags.
            if((dirtyFlags & 0x30L) != 0) {
                if(beanSPECSNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(beanPRICENotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(beanPURPRICENotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Only the text for a non-null field is built. For example, SPECS "M" sets 0x80, and
        // sizeValueText becomes the label prefix followed by M.
        if ((dirtyFlags & 0x80L) != 0) {
            sizeValueText = "规格：" + beanSPECS;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The string from Utils.getRMBUinit(), a space, then the price. A PRICE of "12.5" ends
            // in " 12.5".
            priceValueText = andr.members2.utils.Utils.getRMBUinit() + " " + beanPRICE;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            purPriceValueText = "进货价：" + beanPURPRICE;
        }

        // Chooses between the built text and a fallback: a null PURPRICE shows the purchase label
        // with 0, a null PRICE shows 0, and a null SPECS shows the size label with a dash.
        if ((dirtyFlags & 0x30L) != 0) {
                purPriceText = beanPURPRICENotNull ? purPriceValueText : "进货价：0";
                priceText = beanPRICENotNull ? priceValueText : "0";
                sizeText = beanSPECSNotNull ? sizeValueText : "规格：-";
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is the onClick bit or a full invalidate. The same listener, which may be null,
            // goes to both clickable views.
            this.ivEdit.setOnClickListener(onClick);
            this.tvCheck.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Each RecyclerView setting reruns only on its own bit or a full invalidate: 0x24 for
            // the adapter, 0x22 for the item decoration, 0x21 for the layout manager.
            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            andr.members2.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsClassify, classifyText);
            // Goods name and quantity come straight from the bean, with no fallback text, unlike
            // the other fields.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, beanGOODSNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSize, sizeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurPrice, purPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, beanQTY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): adapter
        flag 3 (0x8L): onClick
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
        flag 6 (0x40L): bean.SPECS == null
        flag 7 (0x80L): bean.SPECS != null
        flag 8 (0x100L): bean.PRICE == null
        flag 9 (0x200L): bean.PRICE != null
        flag 10 (0x400L): bean.PURPRICE == null
        flag 11 (0x800L): bean.PURPRICE != null
    flag mapping end*/
}
