/*
 * Fills a header row from a YyfwBean. tvDate gets the date text, a space and the week text; tvAdd
 * gets the count wrapped in a fixed prefix and suffix. setBean raises bit 0x1 and invalidateAll
 * raises bit 0x2. executeBindings takes and clears both bits under the lock and, on either bit,
 * recomputes and sets both texts.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleYyfwadapterTopBindingImpl extends ServicemoduleYyfwadapterTopBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is reached by id alone, so there is no id table and all three slots come
        // from layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServicemoduleYyfwadapterTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvDate at 1 and tvAdd at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServicemoduleYyfwadapterTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: tvAdd first from slot 2, then tvDate from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Forces a first pass so both texts are set before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so both texts are rebuilt.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits, including the initial all-ones value, mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than bean returns false.
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.kucun.YyfwBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, null included, rebinds both texts.
     */
    public void setBean(@Nullable andr.members2.bean.kucun.YyfwBean Bean) {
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
        synchronized(this) {
            // The flags are read and reset under one lock, so a setBean racing this pass triggers
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addString = null;
        // Despite its name, this local holds the week text from getWEEKNAME; the count goes
        // through javaLangStringTvAddGetFCOUNTZ.
        java.lang.String javaLangStringTvAddGetFCOUNT = null;
        java.lang.String javaLangStringTvAddGetFCOUNTZ = null;
        java.lang.String javaLangStringTvAddZZ = null;
        java.lang.String beanGetWEEKNAME = null;
        java.lang.String javaLangStringTvDateGetDATESTR = null;
        java.lang.String javaLangStringTvDateDateStr = null;
        andr.members2.bean.kucun.YyfwBean bean = mBean;
        java.lang.String beanGetFCOUNT = null;
        java.lang.String beanGetDATESTR = null;

        // A null bean leaves the three raw values null; they still pass through Utils.getContent
        // or Utils.getContentZ before being joined.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.WEEKNAME
                    beanGetWEEKNAME = bean.getWEEKNAME();
                    // read bean.FCOUNT
                    beanGetFCOUNT = bean.getFCOUNT();
                    // read bean.DATESTR
                    beanGetDATESTR = bean.getDATESTR();
                }


                // read Utils.getContent(bean.WEEKNAME)
                javaLangStringTvAddGetFCOUNT = andr.members2.utils.Utils.getContent(beanGetWEEKNAME);
                // read Utils.getContentZ(bean.FCOUNT)
                javaLangStringTvAddGetFCOUNTZ = andr.members2.utils.Utils.getContentZ(beanGetFCOUNT);
                // read Utils.getContent(bean.DATESTR)
                javaLangStringTvDateGetDATESTR = andr.members2.utils.Utils.getContent(beanGetDATESTR);


                // read (Utils.getContent(bean.DATESTR)) + (" ")
                javaLangStringTvDateDateStr = (javaLangStringTvDateGetDATESTR) + (" ");


                // read ((Utils.getContent(bean.DATESTR)) + (" ")) + (Utils.getContent(bean.WEEKNAME))
                addString = (javaLangStringTvDateDateStr) + (javaLangStringTvAddGetFCOUNT);


                // read (("合计：") + (andr.members2.utils.Utils.getContentZ(bean.FCOUNT))) + ("笔")
                javaLangStringTvAddZZ = (("合计：") + (javaLangStringTvAddGetFCOUNTZ)) + ("笔");
        }
        // tvAdd shows the count from Utils.getContentZ between the prefix and suffix. tvDate
        // shows, for a getContent date D and week W, the text D, then a space, then W.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, javaLangStringTvAddZZ);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, addString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
