/*
 * Provides the concrete binding for servicemodule_yanqi_adapter. It shows the bean's name in tv.
 * setBean and setVariable mark the binding dirty and request a rebind. executeBindings then reads
 * the bean's name, passes it through Utils.getContent, and sets the result on tv.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleYanqiAdapterBindingImpl extends ServicemoduleYanqiAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no include or id tables, the two slots are the root LinearLayout (slot 0) and the
        // bound TextView (slot 1), matching the size 2 passed to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServicemoduleYanqiAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServicemoduleYanqiAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything and bit 0x1 means the bean changed.
                // executeBindings tests the mask 0x3, so either bit redraws tv.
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
        // 12 is the id of the "bean" variable
        if (BR.bean == variableId) {
            // The cast fails if the caller passes something other than a YanQiBean for this id.
            setBean((andr.members2.bean.service.YanQiBean) variable);
        }
        else {
            // Returning false lets the caller see that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.service.YanQiBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing in 0x1 keeps a 0x2 that is already pending. For example, 0x2 | 0x1 = 0x3,
            // which still passes the 0x3 test.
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
        andr.members2.bean.service.YanQiBean bean = mBean;
        java.lang.String beanGetNameTvAndroidStringDefaultInfoBeanGetNameJavaLangStringTvAndroidStringDefaultInfo = null;

        // For example, after setBean alone the flags are 0x1, and 0x1 & 0x3 is 1, so the text is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the bean is null, the name stays null and that null is what reaches
                // Utils.getContent.
                if (bean != null) {
                    // read bean.getName()
                    beanGetNameTvAndroidStringDefaultInfoBeanGetNameJavaLangStringTvAndroidStringDefaultInfo = bean.getName();
                }


                // read Utils.getContent(bean.getName())
                beanGetNameTvAndroidStringDefaultInfoBeanGetNameJavaLangStringTvAndroidStringDefaultInfo = andr.members2.utils.Utils.getContent(beanGetNameTvAndroidStringDefaultInfoBeanGetNameJavaLangStringTvAndroidStringDefaultInfo);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the text through the data-binding adapter rather than calling setText on tv
            // directly.
            TextViewBindingAdapter.setText(this.tv, beanGetNameTvAndroidStringDefaultInfoBeanGetNameJavaLangStringTvAndroidStringDefaultInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits start set, so the 0x3 test passes on the first execute even without any set call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
