/*
 * Fills four text views of a list item from one SynthesizeBean: bill id, money, limit money and a
 * begin-to-end date range. setBean sets bit 0x1 and schedules a rebind. executeBindings then reads
 * the bean's fields once, passes each through Utils.getContent or Utils.getContentZ, joins the
 * results with fixed text and writes them. tv1 and tvDescribe are resolved by id but never written
 * here.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.view.View;

public class AdapterItemConsumeIntegralDetailYhqBindingImpl extends AdapterItemConsumeIntegralDetailYhqBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv1 and tv_describe sit at slots 5 and 6; slots 1 to 4 are the tag-found views this
        // class writes to and slot 0 is the root, for a total of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv_describe, 6);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 marks the bean as changed, 0x2 forces a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterItemConsumeIntegralDetailYhqBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterItemConsumeIntegralDetailYhqBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: tv1, tvDescribe, tvLimit (slot
        // 2), tvName (slot 1), tvTime (slot 4), tvVipNo (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views are cleared; the id-found tv1 and tvDescribe are not touched.
        this.tvLimit.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvVipNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2 alone, which the 0x3 mask still
                // matches, so the first pass fills the four views even if no bean was ever set.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.SynthesizeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@android.support.annotation.Nullable andr.members2.bean.SynthesizeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Taken and cleared under the lock, so a setBean call during this pass schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        andr.members2.bean.SynthesizeBean bean = mBean;
        java.lang.String limitText = null;
        java.lang.String tvNameContentZ = null;
        java.lang.String timeText = null;
        java.lang.String tvVipNoBILLID = null;
        java.lang.String limitMoneyPrefix = null;
        java.lang.String beanLIMITMONEY = null;
        java.lang.String beanBEGINDATE = null;
        java.lang.String beanBILLID = null;
        java.lang.String beanENDDATE = null;
        java.lang.String beanMONEY = null;
        java.lang.String contentBILLID = null;
        java.lang.String contentEndDate = null;
        java.lang.String contentLimitMoney = null;
        java.lang.String contentBeginDate = null;
        java.lang.String contentMONEY = null;

        // Example: if getContent returns "A" for BILLID, tvVipNo shows "No.A"; begin "B" and end
        // "C" give tvTime "B-C"; if getContentZ returns "50" for LIMITMONEY, tvLimit shows "50"
        // between the fixed prefix and suffix; tvName gets getContentZ(MONEY) unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five raw strings stay null but are still passed to the
                // Utils helpers below, so the views show whatever those helpers produce for null.
                if (bean != null) {
                    // read bean.LIMITMONEY
                    beanLIMITMONEY = bean.getLIMITMONEY();
                    // read bean.BEGINDATE
                    beanBEGINDATE = bean.getBEGINDATE();
                    // read bean.BILLID
                    beanBILLID = bean.getBILLID();
                    // read bean.ENDDATE
                    beanENDDATE = bean.getENDDATE();
                    // read bean.MONEY
                    beanMONEY = bean.getMONEY();
                }


                // read Utils.getContent(bean.BILLID)
                contentBILLID = andr.members2.utils.Utils.getContent(beanBILLID);
                // read Utils.getContent(bean.ENDDATE)
                contentEndDate = andr.members2.utils.Utils.getContent(beanENDDATE);
                // read Utils.getContentZ(bean.LIMITMONEY)
                contentLimitMoney = andr.members2.utils.Utils.getContentZ(beanLIMITMONEY);
                // read Utils.getContent(bean.BEGINDATE)
                contentBeginDate = andr.members2.utils.Utils.getContent(beanBEGINDATE);
                // read Utils.getContentZ(bean.MONEY)
                contentMONEY = andr.members2.utils.Utils.getContentZ(beanMONEY);


            // read ("No." + Utils.getContent(bean.BILLID))
            tvVipNoBILLID = ("No." + contentBILLID);
            // read ("满" + Utils.getContentZ(bean.LIMITMONEY))
            limitMoneyPrefix = ("满" + contentLimitMoney);
            // read (Utils.getContent(bean.BEGINDATE) + "-")
            timeText = (contentBeginDate + "-");
            // read ("满" + Utils.getContentZ(bean.LIMITMONEY) + "元可用")
            limitText = (limitMoneyPrefix + "元可用");
            // read Utils.getContentZ(bean.MONEY)
            tvNameContentZ = contentMONEY;
            // read (Utils.getContent(bean.BEGINDATE) + "-" + Utils.getContent(bean.ENDDATE))
            timeText = (timeText + contentEndDate);
        }
        // Uses the same mask as the block above, so a view is written only when its string was
        // just built; with neither bit set no setText runs and the views keep their earlier text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, limitText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameContentZ);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipNo, tvVipNoBILLID);
        }
    }
}
