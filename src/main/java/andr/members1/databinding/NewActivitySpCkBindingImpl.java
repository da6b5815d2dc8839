/*
 * Copies fields of an SPGLBean into this screen's text views. The name goes into tvName, the
 * currency text plus price into tvPrice, and the stock label, quantity, cost label and purchase
 * price into tvAddr; tvTime shows the current date. All pending work lives in mDirtyFlags, where
 * bit 0x1 means the bean changed and bit 0x2 means a full rebind. setBean and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears the bits under a lock and
 * writes only the views those bits cover.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class NewActivitySpCkBindingImpl extends NewActivitySpCkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array that mapBindings builds. Slots 0 to 4 are not listed:
     * they hold the root and the four expression text views (tvName 1, tvAddr 2, tvPrice 3, tvTime
     * 4). These numbers must match the indexes cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.ll_person, 6);
        sViewsWithIds.put(R.id.iv_imageID, 7);
        sViewsWithIds.put(R.id.ll_fl, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.ll_unit, 10);
        sViewsWithIds.put(R.id.rg_type, 11);
        sViewsWithIds.put(R.id.rb_th, 12);
        sViewsWithIds.put(R.id.rb_ds, 13);
        sViewsWithIds.put(R.id.rb_db, 14);
        sViewsWithIds.put(R.id.ll_discrib, 15);
        sViewsWithIds.put(R.id.ll_jf, 16);
        sViewsWithIds.put(R.id.tv_discribe, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
    }
    /**
     * The root LinearLayout in slot 0; the base class has no field for it, so it is kept here.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public NewActivitySpCkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root, four expression views, and fourteen views with IDs in
        // slots 5 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NewActivitySpCkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // btnSave comes first but reads slot 18.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (andr.members1.widget.Tab) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (andr.members2.widget.MoneyEditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the four expression views were located during mapBindings; their tags are
        // reset to null once that lookup is done.
        this.mboundView0.setTag(null);
        this.tvAddr.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every bound view, tvTime included, even if no bean
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here: bit 0x2 also covers the bean-dependent
                // views, because executeBindings tests them with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setBean or invalidateAll counts as pending until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is recognised. A value of the wrong type under BR.bean throws
        // ClassCastException; any other ID returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((SPGLBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SPGLBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets only bit 0x1. With flags 0x1, 0x1 & 0x3 is nonzero, so name, price and stock
            // are refreshed, but 0x1 & 0x2 is zero, so tvTime is left alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that bean changed, then schedules the pass that updates the
        // views.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count is zero), so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setBean arriving mid-pass therefore
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPRICE = null;
        java.lang.String beanSTOCKQTY = null;
        java.lang.String beanNAME = null;
        java.lang.String beanPURPRICE = null;
        java.lang.String utilsGetContentBeanNAME = null;
        java.lang.String stringRmbUtilsGetContentBeanPRICE = null;
        java.lang.String stringStockBeanSTOCKQTYStringCbBeanPURPRICE = null;
        andr.members2.bean.lingshou.SPGLBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four values stay null. Java concatenation then renders the
                // stock quantity and purchase price as the text "null" after their labels, while
                // the name and price pass through Utils.getContent.
                if (bean != null) {
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.STOCKQTY
                    beanSTOCKQTY = bean.getSTOCKQTY();
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                    // read bean.PURPRICE
                    beanPURPRICE = bean.getPURPRICE();
                }


                // read Utils.getContent(bean.PRICE)
                java.lang.String utilsGetContentBeanPRICE = Utils.getContent(beanPRICE);
                // read @string/stock + bean.STOCKQTY
                java.lang.String stringStockBeanSTOCKQTY = tvAddr.getResources().getString(R.string.stock) + beanSTOCKQTY;
                // read Utils.getContent(bean.NAME)
                utilsGetContentBeanNAME = Utils.getContent(beanNAME);
                // read @string/rmb + Utils.getContent(bean.PRICE)
                stringRmbUtilsGetContentBeanPRICE = tvPrice.getResources().getString(R.string.rmb) + utilsGetContentBeanPRICE;
                // read @string/stock + bean.STOCKQTY + " " + @string/cb + bean.PURPRICE
                stringStockBeanSTOCKQTYStringCbBeanPURPRICE = stringStockBeanSTOCKQTY + " " + tvAddr.getResources().getString(R.string.cb) + beanPURPRICE;


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: STOCKQTY "8" and PURPRICE "3" give tvAddr the stock text, "8", a space, the
            // cb text, then "3".
            TextViewBindingAdapter.setText(this.tvAddr, stringStockBeanSTOCKQTYStringCbBeanPURPRICE);
            TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanNAME);
            TextViewBindingAdapter.setText(this.tvPrice, stringRmbUtilsGetContentBeanPRICE);
        }
        // Runs only when bit 0x2 is set, which happens after invalidateAll. The shown date
        // therefore comes from the last full rebind, not the last bean change.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, Utils.getNowDate());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
