/*
 * Concrete binding for the goods-change layout. The constructor maps the tree into a 10-slot
 * array, passes the views to the base class, clears their tags and invalidates everything.
 * mDirtyFlags uses 0x1 for a bean change and 0x2 for a full refresh; setBean ORs in its bit and
 * requests a rebind. executeBindings snapshots and clears the mask under the lock, reads five bean
 * values, formats them through Utils helpers, and writes them to four text views and the image
 * view.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.dianpu.GoodsBean;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewActivityGoodsChange1BindingImpl extends NewActivityGoodsChange1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no bound sub-layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 hold views found by id; mapBindings fills slots 0 to 5 from the views
        // tagged for binding.
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.ll_person, 7);
        sViewsWithIds.put(R.id.ll_discrib, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    public NewActivityGoodsChange1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one past the highest slot used, 9 (btn).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewActivityGoodsChange1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched fields, which matches onFieldChange always returning false; the casts
        // must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (andr.members1.widget.Tab) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to place these views in the array.
        this.edSellNum.setTag(null);
        this.ivImageID.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddr.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Called last because the rebind it schedules reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 refresh bit, which the 0x3 mask accepts, so the first pass
                // fills every view even with no bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the refresh bit or the all-ones start value, counts as pending.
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
        // Returns false for any variable id other than bean, so a caller knows the value was
        // ignored.
        if (BR.bean == variableId) {
            setBean((GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable GoodsBean Bean) {
        this.mBean = Bean;
        // Locked because executeBindings reads and clears the same mask.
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
        // Taking and zeroing the mask in one locked step means a setBean during this pass sets the
        // bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCODE = null;
        String beanCODEAndroidStringString = null;
        java.lang.String beanNAMEAndroidStringString = null;
        java.lang.String beanGIFTINTEGRALAndroidStringString = null;
        java.lang.String beanGIFTINTEGRAL = null;
        java.lang.String beanNAME = null;
        String beanSellerNumAndroidStringString = null;
        andr.members2.bean.dianpu.GoodsBean bean = mBean;
        java.lang.String beanID = null;
        int beanSellerNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and the seller count stays 0; these
                // defaults still go through the Utils helpers below.
                if (bean != null) {
                    // read bean.CODE
                    beanCODE = bean.getCODE();
                    // read bean.SellerNum
                    beanSellerNum = bean.getSellerNum();
                    // read bean.GIFTINTEGRAL
                    beanGIFTINTEGRAL = bean.getGIFTINTEGRAL();
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                    // read bean.ID
                    beanID = bean.getID();
                }


                // read Utils.getContent(bean.CODE)
                beanCODEAndroidStringString = andr.members2.utils.Utils.getContent(beanCODE);
                // read Utils.getContent(bean.NAME)
                beanNAMEAndroidStringString = andr.members2.utils.Utils.getContent(beanNAME);
                // read Utils.getContent(bean.GIFTINTEGRAL) followed by the points suffix
                beanGIFTINTEGRALAndroidStringString = andr.members2.utils.Utils.getContent(beanGIFTINTEGRAL) + "\u79ef\u5206";
                // read Utils.getContentZ(bean.SellerNum)
                beanSellerNumAndroidStringString = andr.members2.utils.Utils.getContentZ(beanSellerNum);
        }
        // This repeats the 0x3 test and runs exactly when the values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The editable count field is overwritten on each pass, replacing any typed value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edSellNum, beanSellerNumAndroidStringString);
            // Passes the bean ID, not a finished address, so DataBindingUtils.setImageUri decides
            // which image to load from it.
            andr.members2.utils.DataBindingUtils.setImageUri(this.ivImageID, beanID);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGIFTINTEGRALAndroidStringString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, beanCODEAndroidStringString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNAMEAndroidStringString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
