/*
 * Binds one SPFXDetailsBean to a list-row layout of text views and an icon. The public constructor
 * has mapBindings collect the row's views into a 13-slot array, and the private constructor hands
 * them to the superclass, clears their binding tags and calls invalidateAll. setBean or
 * setVariable stores a bean, raises a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the dirty bits under the object lock, formats the bean's fields with Utils and writes
 * them into six text views.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.utils.Utils;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class ItemKcSearchListBindingImpl extends ItemKcSearchListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // This table places views that have an id but no binding expression. Each id maps to its
        // slot in the bindings array, here 7 to 12, after the root at 0 and the six bound text
        // views at 1 to 6. Every slot here must stay below the count of 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 7);
        sViewsWithIds.put(R.id.tv_qty_name, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.tv_purprice_name, 10);
        sViewsWithIds.put(R.id.tv_qty_total_name, 11);
        sViewsWithIds.put(R.id.tv_qty_total, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemKcSearchListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemKcSearchListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange never has anything to
        // track. Slots are cast by position, so each index must match the type of view placed in
        // that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read; setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvAddName.setTag(null);
        this.tvCode.setTag(null);
        this.tvDate.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvPurprice.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        // Raises the 0x2 bit so the first scheduled pass fills every text view, even before a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops the all-ones starting value. 0x2 alone is enough
        // because executeBindings tests the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings next clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id returns false and changes nothing. A
        // non-null object of another type makes the cast throw ClassCastException, while null is
        // accepted and clears the bean.
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.baobiao.SPFXDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.baobiao.SPFXDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a bean set during a pass causes a further pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's bean property hear of the change before the rebind is
        // scheduled.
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
        // Copying and then zeroing the flags under the lock lets the formatting below run outside
        // it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rmbPurPrice = null;
        java.lang.String purPriceText = null;
        java.lang.String priceText = null;
        java.lang.String beanPURPRICE = null;
        java.lang.String goodsNameText = null;
        java.lang.String qtyText = null;
        java.lang.String goodsCodeText = null;
        java.lang.String beanPRICE = null;
        java.lang.String dateText = null;
        java.lang.String beanBILLDATE = null;
        java.lang.String beanQTY = null;
        boolean purpriceNull = false;
        andr.members2.bean.baobiao.SPFXDetailsBean bean = this.mBean;
        java.lang.String beanGOODSCODE = null;
        java.lang.String beanGOODSNAME = null;

        // Either bit, a new bean (0x1) or invalidateAll (0x2), recomputes all six strings; no
        // single field is updated alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every field stays null and is still passed to Utils. The string
                // concatenations then contain the text "null". For example, priceText becomes the
                // unit plus " null".
                if (bean != null) {
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.QTY
                    beanQTY = bean.getQTY();
                    // read bean.BILLDATE
                    beanBILLDATE = bean.getBILLDATE();
                    // read bean.PURPRICE
                    beanPURPRICE = bean.getPURPRICE();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                    // read bean.GOODSCODE
                    beanGOODSCODE = bean.getGOODSCODE();
                }


                // read ((Utils.getRMBUinit()) + (" ")) + (bean.PRICE)
                priceText = ((Utils.getRMBUinit()) + (" ")) + (beanPRICE);
                // read Utils.getContent(bean.QTY)
                qtyText = Utils.getContent(beanQTY);
                // read Utils.timedate1(bean.BILLDATE)
                dateText = Utils.timedate1(beanBILLDATE);
                // read ("¥ ") + (bean.PURPRICE)
                rmbPurPrice = ("¥ ") + (beanPURPRICE);
                // read Utils.getContent(bean.GOODSNAME)
                goodsNameText = Utils.getContent(beanGOODSNAME);
                // read Utils.getContent(bean.GOODSCODE)
                goodsCodeText = Utils.getContent(beanGOODSCODE);
                    if ((dirtyFlags & 0x3L) != 0) {
                        // The test is on the raw PURPRICE field, not on rmbPurPrice, because the
                        // concatenation is never null. For PURPRICE "12.5" the view shows "¥
                        // 12.5"; for null it shows "¥ 0" instead of "¥ null".
                        if ((beanPURPRICE) == null) {
                            // read bean.PURPRICE == null
                            purpriceNull = true;
                        }
                        else {
                            // read !(("¥ ") + (bean.PURPRICE) == null)
                            purpriceNull = false;
                        }
                            if((dirtyFlags & 0x3L) != 0) {
                                if(purpriceNull) {
                                        dirtyFlags |= 0x8L;
                                }
                                else {
                                        dirtyFlags |= 0x4L;
                                }
                            }
                        // read ((("¥ ") + (bean.PURPRICE)) == null)? ("¥ 0") : (("¥ ") + (bean.PURPRICE))
                        purPriceText = purpriceNull ? ("¥ 0") : (rmbPurPrice);
                    }

            }

        // This uses the same mask as above, so the views are written only when the strings were
        // just computed; otherwise they would receive the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            // tvAddName receives the price text built from getRMBUinit, and tvPurprice receives
            // the purchase price text chosen above.
            TextViewBindingAdapter.setText(this.tvAddName, priceText);
            TextViewBindingAdapter.setText(this.tvCode, goodsCodeText);
            TextViewBindingAdapter.setText(this.tvDate, dateText);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsNameText);
            TextViewBindingAdapter.setText(this.tvPurprice, purPriceText);
            TextViewBindingAdapter.setText(this.tvQty, qtyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): !(("¥ ") + (bean.PURPRICE) == null)
        flag 3 (0x8L): ("¥ ") + (bean.PURPRICE) == null
    flag mapping end*/
}
