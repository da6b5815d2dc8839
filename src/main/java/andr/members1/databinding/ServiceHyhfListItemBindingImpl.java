/*
 * Fills one list row from a YytxBean. The name, phone number, goods name and visit date are copied
 * into four text views whenever the bean is set or the binding is invalidated. setBean stores the
 * bean, sets bit 0x1 and schedules a rebind. executeBindings snapshots and clears the flags, reads
 * the bean once and passes each string through Utils.getContent, or the date through
 * Utils.timedate1, then sets the text. The container, the phone-call icon and the two status views
 * are only resolved for callers; nothing here writes to them.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.service.YytxBean;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServiceHyhfListItemBindingImpl extends ServiceHyhfListItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three id-mapped views go to slots 6 to 8; slots 0 to 5 are found from view
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_call, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_status1, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceHyhfListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 llContext, 2 name, 3 phone, 4 goods name, 5 time, and 6 to
        // 8 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceHyhfListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.llContext.setTag(null);
        // The root has no field in the base class, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 it forms the 0x3 mask that gates
                // every read and write in executeBindings.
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
        // Id BR.bean must match notifyPropertyChanged(BR.bean) in setBean. Any other id returns false.
        if (BR.bean == variableId) {
            setBean((YytxBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable YytxBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String javaLangStringTvNameAndroidStringDefaultBlank = null;
        java.lang.String javaLangStringTvPhoneAndroidStringDefaultBlank = null;
        java.lang.String javaLangStringTvGoodsNameAndroidStringDefaultBlank = null;
        java.lang.String javaLangStringTvTimeAndroidStringDefaultBlank = null;
        boolean beanVISITDATEIsNull = false;
        andr.members2.bean.service.YytxBean bean = mBean;
        java.lang.String beanVISITDATE = null;
        java.lang.String beanVIPNAME = null;
        java.lang.String beanMOBILENO = null;
        java.lang.String beanGOODSNAME = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all four values stay null: getContent receives null for the
                // name, phone and goods name, and the time becomes "".
                if (bean != null) {
                    // read bean.VIPNAME
                    beanVIPNAME = bean.getVIPNAME();
                    // read bean.VISITDATE
                    beanVISITDATE = bean.getVISITDATE();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                    // read bean.MOBILENO
                    beanMOBILENO = bean.getMOBILENO();
                }


                // read andr.members2.utils.Utils.getContent(beanVIPNAME)
                javaLangStringTvNameAndroidStringDefaultBlank = andr.members2.utils.Utils.getContent(beanVIPNAME);
                // read bean.VISITDATE == null
                beanVISITDATEIsNull = (beanVISITDATE) == (null);
                // read andr.members2.utils.Utils.getContent(beanGOODSNAME)
                javaLangStringTvGoodsNameAndroidStringDefaultBlank = andr.members2.utils.Utils.getContent(beanGOODSNAME);
                // read andr.members2.utils.Utils.getContent(beanMOBILENO)
                javaLangStringTvPhoneAndroidStringDefaultBlank = andr.members2.utils.Utils.getContent(beanMOBILENO);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 record the branch only in the local copy and are never written
                // back to mDirtyFlags. For example, a bean whose VISITDATE is null sets 0x8 and
                // tvTime shows an empty string; any other value sets 0x4 and the text comes from
                // Utils.timedate1.
                if(beanVISITDATEIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read beanVISITDATEIsNull ? "" : andr.members2.utils.Utils.timedate1(bean.VISITDATE)
                javaLangStringTvTimeAndroidStringDefaultBlank = ((beanVISITDATEIsNull) ? ("") : (andr.members2.utils.Utils.timedate1(beanVISITDATE)));
        }

        // Uses the same mask as the reads above, so each text is written only after its value has
        // been recomputed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, javaLangStringTvGoodsNameAndroidStringDefaultBlank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringTvNameAndroidStringDefaultBlank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, javaLangStringTvPhoneAndroidStringDefaultBlank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringTvTimeAndroidStringDefaultBlank);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.VISITDATE != null
        flag 3 (0x8L): bean.VISITDATE == null
    flag mapping end*/
}
