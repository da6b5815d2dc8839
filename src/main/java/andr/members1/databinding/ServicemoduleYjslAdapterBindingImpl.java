/*
 * Shows a YjslBean's name, remark and formatted write time in three text views of a list-item
 * layout. setBean stores the bean, sets bit 0 and requests a rebind. executeBindings snapshots and
 * clears the flags, reads the three fields, passes each through Utils helpers and writes the
 * results to tvName, tvDesc and tvDate. The constructor maps five views, clears their tags and
 * invalidates, so the first pass fills the text even before a bean is set.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.service.YjslBean;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleYjslAdapterBindingImpl extends ServicemoduleYjslAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img has no binding expression, so it is found by id at index 4 and is never updated
        // here.
        sViewsWithIds.put(R.id.img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServicemoduleYjslAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at index 0, tvName at 1, tvDate at 2, tvDesc at 3 and img at 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServicemoduleYjslAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask in executeBindings, so invalidating refreshes
                // the text even when no bean has been set.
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
        // bean is the only variable id this layout accepts; any other id returns false.
        if (BR.bean == variableId) {
            setBean((YjslBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable YjslBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks a bean change; the mask test 0x1 & 0x3 then lets executeBindings
            // refresh all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        YjslBean bean = mBean;
        // With a null bean these stay null and still go through the Utils calls, so the views show
        // whatever those helpers return for null.
        java.lang.String beanREMARK = null;
        java.lang.String beanWRITETIME = null;
        java.lang.String beanVIPNAME = null;

        // The write time is passed through getContentZ first, and timedate receives that result
        // rather than the raw field.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.REMARK
                    beanREMARK = bean.getREMARK();
                    // read bean.VIPNAME
                    beanVIPNAME = bean.getVIPNAME();
                    // read bean.WRITETIME
                    beanWRITETIME = bean.getWRITETIME();
                }

                // read Utils.getContent(beanREMARK)
                beanREMARK = Utils.getContent(beanREMARK);
                // read Utils.getContent(beanVIPNAME)
                beanVIPNAME = Utils.getContent(beanVIPNAME);
                // read Utils.getContentZ(beanWRITETIME)
                beanWRITETIME = Utils.getContentZ(beanWRITETIME);
                // read Utils.timedate(Utils.getContentZ(beanWRITETIME))
                beanWRITETIME = Utils.timedate(beanWRITETIME);
        }
        // This uses the same mask as the read block, so the text views are written only when the
        // bean bit or the invalidate bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanWRITETIME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanREMARK);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanVIPNAME);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
