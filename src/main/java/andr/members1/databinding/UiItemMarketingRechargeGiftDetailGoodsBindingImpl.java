/*
 * Fills a goods row with an SPGLBean's name, seller count and price, the price prefixed with a
 * string resource. The constructor maps ten views, six by id through sViewsWithIds and the rest by
 * binding tag, hands them to the base class, then calls invalidateAll to schedule a first bind.
 * setBean stores the bean, sets dirty bit 0 and requests a rebind. executeBindings later takes and
 * clears the flags under the object's lock and, when bit 0 or bit 1 is set, recomputes and writes
 * all three texts. The image views, layouts and tvDate are exposed but never written here.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiItemMarketingRechargeGiftDetailGoodsBindingImpl extends UiItemMarketingRechargeGiftDetailGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here carry no expression and are found by id. The numbers are their slots
        // in the bindings array: 4 to 9, after the root at 0 and the three tagged text views at 1
        // to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.iv_ico, 4);
        sViewsWithIds.put(andr.members1.R.id.ll_detail, 5);
        sViewsWithIds.put(andr.members1.R.id.tv_date, 6);
        sViewsWithIds.put(andr.members1.R.id.ll_num, 7);
        sViewsWithIds.put(andr.members1.R.id.img_sub, 8);
        sViewsWithIds.put(andr.members1.R.id.img_add, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiItemMarketingRechargeGiftDetailGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover every slot, 0 through 9, that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UiItemMarketingRechargeGiftDetailGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot assigned above. For example, imgAdd is slot 9, and tvNum, an
        // EditText, is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the views found by binding tag have their tags cleared; the id-mapped views keep
        // theirs.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 alone, which is enough for the 0x3 check in
                // executeBindings to redraw every text.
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
        // Routes the generic variable call to setBean. A non-null value of another type throws
        // ClassCastException at this cast.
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
            // Marks bit 0 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Listeners on BR.bean are told first. requestRebind then schedules executeBindings rather
        // than running it at once.
        super.requestRebind();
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
            // Clearing in the same lock as the read keeps any change made after this point for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanPrice = null;
        java.lang.String beanName = null;
        SPGLBean bean = mBean;
        int beanSellerNum = 0;
        java.lang.String tvNumJavaLangObjectNull = null;
        java.lang.String nameText = null;
        java.lang.String tvPriceAndroidStringRmbBeanPrice = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name and price null and beanSellerNum at 0, so the row
                // shows whatever Utils.getContent yields for those inputs, for example
                // getContent(0) for the count.
                if (bean != null) {
                    // read bean.Price
                    beanPrice = bean.getPRICE();
                    // read bean.name
                    beanName = bean.getNAME();
                    // read bean.SellerNum
                    beanSellerNum = bean.getSellerNum();
                }


                // read Utils.getContent(bean.Price)
                priceText = Utils.getContent(beanPrice);
                // read Utils.getContent(bean.name)
                nameText = Utils.getContent(beanName);
                // read Utils.getContent(bean.SellerNum)
                tvNumJavaLangObjectNull = Utils.getContent(beanSellerNum);
                // currency sign followed by the price
                tvPriceAndroidStringRmbBeanPrice = tvPrice.getResources().getString(andr.members1.R.string.rmb) + priceText;
        }
        // Writes happen only when a flag inside mask 0x3 was set, and only after all three strings
        // are ready.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameText);
            // tvNum is an EditText, so a rebind can overwrite text the user typed with the bean's
            // SellerNum value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvNumJavaLangObjectNull);
            // The prefix comes from the rmb string resource, read from tvPrice's own Resources at
            // bind time and joined to priceText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRmbBeanPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
