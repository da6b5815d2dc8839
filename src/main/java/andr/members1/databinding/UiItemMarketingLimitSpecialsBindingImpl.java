/*
 * Fills the limited-time specials list item from an XstjBean: name and shop list go through
 * Utils.getContent, and the begin and end dates, held as Long, go through Utils.timedate. setBean
 * stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings consumes the bits and rewrites all four TextViews whenever either bit is set,
 * because every text depends on the one bean.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.ui_new.marketing.bean.XstjBean;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiItemMarketingLimitSpecialsBindingImpl extends UiItemMarketingLimitSpecialsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views reached by id: every bound view is found through its
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiItemMarketingLimitSpecialsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 name, 2 shop, 3 begin date and 4 end date. The
        // super call reorders them into the parent's constructor order, so slot 3 becomes
        // tvBeginDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiItemMarketingLimitSpecialsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBeginDate.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvName.setTag(null);
        this.tvShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and falls inside executeBindings' 0x3 mask, so the
                // first pass writes all texts even when no bean has been set.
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
            setBean((XstjBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable XstjBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // There is one bit for the whole bean and none per bean field, so any setBean call
            // rewrites all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean do not trigger a rebind;
        // calling setBean again shows them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a concurrent setBean keeps its bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String beanNAME = null;
        java.lang.String beanSHOPNAMELIST = null;
        java.lang.String nameContent = null;
        java.lang.String shopContent = null;
        java.lang.String endDateText = null;
        java.lang.String beginDateText = null;
        java.lang.Long beanENDDATE = null;
        java.lang.Long beanBEGINDATE = null;

        XstjBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four raw values stay null: getContent receives null, and
                // safeUnbox turns each null Long into 0 before it reaches timedate.
                if (bean != null) {
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                    // read bean.SHOPNAMELIST
                    beanSHOPNAMELIST = bean.getSHOPNAMELIST();
                    // read bean.ENDDATE
                    beanENDDATE = bean.getENDDATE();
                    // read bean.BEGINDATE
                    beanBEGINDATE = bean.getBEGINDATE();
                }


                // read Utils.getContent(bean.NAME)
                nameContent = andr.members2.utils.Utils.getContent(beanNAME);
                // read Utils.getContent(bean.SHOPNAMELIST)
                shopContent = andr.members2.utils.Utils.getContent(beanSHOPNAMELIST);
                // read Utils.timedate(safeUnbox(bean.ENDDATE))
                endDateText = andr.members2.utils.Utils.timedate(android.databinding.ViewDataBinding.safeUnbox(beanENDDATE));
                // read Utils.timedate(safeUnbox(bean.BEGINDATE))
                beginDateText = andr.members2.utils.Utils.timedate(android.databinding.ViewDataBinding.safeUnbox(beanBEGINDATE));
        }
        // Uses the same 0x3 mask as the block above, so only the texts computed there are written
        // here.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeginDate, beginDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, endDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShop, shopContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
