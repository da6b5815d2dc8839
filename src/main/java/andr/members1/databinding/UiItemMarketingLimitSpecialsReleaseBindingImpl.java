/*
 * Binds the specials release item: an XstjGoodsBean supplies goods name, original price,
 * discounted price and discount, and each value passes through Utils.getContent into a TextView.
 * The root is a SwipeItemLayout. The delete Button and the icon ImageView carry no expressions and
 * are looked up by id only so the base class can expose them. setBean sets dirty bit 0x1 and
 * invalidateAll sets 0x2; executeBindings rewrites all four texts when either bit is present and
 * leaves the flags at zero.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.ui_new.marketing.bean.XstjGoodsBean;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiItemMarketingLimitSpecialsReleaseBindingImpl extends UiItemMarketingLimitSpecialsReleaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id. The numbers are their slots in the
        // bindings array and come after the five tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.iv_ico, 5);
        sViewsWithIds.put(andr.members1.R.id.delete, 6);
    }
    // views
    @NonNull
    private final andr.members2.widget.SwipeItemLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public UiItemMarketingLimitSpecialsReleaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the SwipeItemLayout root, 1 goods name, 2 goods price, 3 tvZk, 4
        // tvPrice, 5 ivIco and 6 delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiItemMarketingLimitSpecialsReleaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (ruffian.library.widget.RTextView) bindings[4]
            , (ruffian.library.widget.RTextView) bindings[3]
            );
        this.mboundView0 = (andr.members2.widget.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // delete and ivIco are not cleared here because they were found by id rather than by a
        // binding tag.
        this.tvPrice.setTag(null);
        this.tvZk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-refresh bit, which the 0x3 mask in
                // executeBindings catches.
                mDirtyFlags = 0x2L;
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
        if (BR.bean == variableId) {
            setBean((XstjGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable XstjGoodsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // A single bit covers the whole bean, so any setBean call rewrites all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so edits to its fields appear only after another
        // setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setBean arriving mid-pass keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String beanGOODSPRICE = null;
        java.lang.String beanGOODSNAME = null;
        java.lang.String goodsPriceContent = null;
        java.lang.String goodsNameContent = null;
        java.lang.String disPriceContent = null;
        java.lang.String discountContent = null;
        java.lang.String beanDISCOUNT = null;
        java.lang.String beanDISPRICE = null;
        XstjGoodsBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four values null, and each null is still passed to
                // getContent and its result set on the view.
                if (bean != null) {
                    // read bean.GOODSPRICE
                    beanGOODSPRICE = bean.getGOODSPRICE();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                    // read bean.DISCOUNT
                    beanDISCOUNT = bean.getDISCOUNT();
                    // read bean.DISPRICE
                    beanDISPRICE = bean.getDISPRICE();
                }


                // read Utils.getContent(bean.GOODSPRICE)
                goodsPriceContent = andr.members2.utils.Utils.getContent(beanGOODSPRICE);
                // read Utils.getContent(bean.GOODSNAME)
                goodsNameContent = andr.members2.utils.Utils.getContent(beanGOODSNAME);
                // read Utils.getContent(bean.DISPRICE)
                disPriceContent = andr.members2.utils.Utils.getContent(beanDISPRICE);
                // read Utils.getContent(bean.DISCOUNT)
                discountContent = andr.members2.utils.Utils.getContent(beanDISCOUNT);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name and original price go to the plain TextViews in slots 1 and 2, the discounted
            // price to tvPrice and the discount to tvZk.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodsNameContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsPriceContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, disPriceContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvZk, discountContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
