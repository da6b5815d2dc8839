/*
 * Turns a YytxBean into two strings. tvDate gets DATESTR and WEEKNAME joined by a space, and tvAdd
 * gets FCOUNT wrapped in a fixed prefix and suffix. setBean and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and rewrites both texts when either bit was set. mapBindings collects three views
 * from the layout (the root LinearLayout and the two TextViews) into the array the private
 * constructor unpacks.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.bean.service.YytxBean;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ServiceHyhfadapterTopBindingImpl extends ServiceHyhfadapterTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no views found by id alone, so
        // mapBindings finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ServiceHyhfadapterTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are index 0 for the root LinearLayout, 1 for tvDate and 2 for tvAdd,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceHyhfadapterTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags mapBindings used to locate these views, now that they are held
        // in fields.
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both TextViews even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, discarding any pending 0x1. executeBindings
                // tests the 0x3 mask, so either bit causes a full rewrite.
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

    /**
     * Returns true only for BR.bean; any other id leaves state unchanged and returns false. A
     * non-null value that is not a YytxBean throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((YytxBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable YytxBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing in bit 0x1 keeps a pending invalidateAll bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.bean are notified before the rebind is scheduled.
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
        // Snapshot and reset happen in one locked step, so a setBean arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String beanWEEKNAMEUtilsgetContentBeanWEEKNAME = null;
        java.lang.String beanFCOUNTUtilsgetContentZBeanFCOUNT = null;
        java.lang.String beanDATESTR = null;
        java.lang.String beanFCOUNTBeanDATESTRbeanWEEKNAME = null;
        java.lang.String javaLangStringBeanDATESTRUtilsgetContentBeanDATESTR = null;
        java.lang.String javaLangStringFCOUNTBeanJavaLangStringJavaLangStringBeanFCOUNT = null;
        java.lang.String beanFCOUNT = null;
        andr.members2.bean.service.YytxBean bean = mBean;
        java.lang.String beanWEEKNAME = null;

        // Example: for DATESTR d, WEEKNAME w and FCOUNT n, tvDate becomes getContent(d) + " " +
        // getContent(w), and tvAdd becomes the prefix + getContentZ(n) + the suffix.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three fields stay null and are still passed to the Utils
                // helpers, so those helpers decide what an empty row shows.
                if (bean != null) {
                    // read bean.WEEKNAME
                    beanWEEKNAME = bean.getWEEKNAME();
                    // read bean.FCOUNT
                    beanFCOUNT = bean.getFCOUNT();
                    // read bean.DATESTR
                    beanDATESTR = bean.getDATESTR();
                }


                // read Utils.getContent(bean.WEEKNAME)
                beanWEEKNAMEUtilsgetContentBeanWEEKNAME = andr.members2.utils.Utils.getContent(beanWEEKNAME);
                // read Utils.getContentZ(bean.FCOUNT)
                beanFCOUNTUtilsgetContentZBeanFCOUNT = andr.members2.utils.Utils.getContentZ(beanFCOUNT);
                // read Utils.getContent(bean.DATESTR)
                beanDATESTR = andr.members2.utils.Utils.getContent(beanDATESTR);


                // read ("合计：") + (Utils.getContentZ(bean.FCOUNT))
                beanFCOUNTBeanDATESTRbeanWEEKNAME = ("合计：") + (beanFCOUNTUtilsgetContentZBeanFCOUNT);
                // read (Utils.getContent(bean.DATESTR)) + (" ")
                javaLangStringBeanDATESTRUtilsgetContentBeanDATESTR = (beanDATESTR) + (" ");


                // read ((Utils.getContent(bean.DATESTR)) + (" ")) + (Utils.getContent(bean.WEEKNAME))
                javaLangStringFCOUNTBeanJavaLangStringJavaLangStringBeanFCOUNT = (javaLangStringBeanDATESTRUtilsgetContentBeanDATESTR) + (beanWEEKNAMEUtilsgetContentBeanWEEKNAME);
                // read (("合计：") + (Utils.getContentZ(bean.FCOUNT))) + ("条")
                beanFCOUNTBeanDATESTRbeanWEEKNAME = (beanFCOUNTBeanDATESTRbeanWEEKNAME) + ("条");
        }
        // This uses the same mask as the block above, so the views are only written when the
        // strings were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, beanFCOUNTBeanDATESTRbeanWEEKNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, javaLangStringFCOUNTBeanJavaLangStringJavaLangStringBeanFCOUNT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
