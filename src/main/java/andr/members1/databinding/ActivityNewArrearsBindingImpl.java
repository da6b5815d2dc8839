/*
 * Connects an arrears-entry screen layout to two variables, a click listener and a JZFSBean, and
 * keeps its included toolbar binding in step with it. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under a lock and
 * rewrites only the views whose bits are set. The toolbar binding follows every invalidation,
 * pending-binding check and lifecycle-owner change, and is executed at the end of each pass.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityNewArrearsBindingImpl extends ActivityNewArrearsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the slot count passed to mapBindings; slot 0, the root, includes the
        // toolbar layout, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {R.layout.toolbar});
        // Maps view ids to slot indexes for views that have ids but no bound expression, so they
        // are still exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.ll_person, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
        sViewsWithIds.put(R.id.ll_arrears, 11);
        sViewsWithIds.put(R.id.edt_money, 12);
        sViewsWithIds.put(R.id.remark, 13);
        sViewsWithIds.put(R.id.edt_remark, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityNewArrearsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 15-entry array; the casts in the private
        // constructor depend on these exact slot indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewArrearsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the toolbar binding in slot 8 is the only observed field,
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[7]
            , (andr.members2.widget.MoneyEditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (andr.members1.databinding.ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags left on views that receive expression values, after their slots have
        // been resolved.
        this.btnSubmit.setTag(null);
        this.ivImageID.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvArrears.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Dirties everything so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit that no setter sets, yet it lies in both masks of executeBindings
                // (0x8 & 0xc and 0x8 & 0xa are nonzero), so a full invalidation rebinds both the
                // listener and the bean views.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated as well, so it also rewrites all of its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than onClick or bean, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.JZFSBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x2 & 0xa is nonzero but 0x2 & 0xc is zero, so a new listener reattaches only the
            // submit button's listener and leaves the bean text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setBean(@Nullable andr.members2.bean.dianpu.JZFSBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 & 0xc is nonzero but 0x4 & 0xa is zero, so a new bean refreshes the image and
            // the three texts but not the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the toolbar, which makes this cast hold.
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change sets bit 0x1. That bit is in neither mask of executeBindings,
        // so it rewrites none of this layout's views; the toolbar is still executed at the end of
        // the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed in one locked step, so a setter that runs during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanIMAGEURLJavaLangString = null;
        // Fields are copied to locals once so the whole pass uses a single listener and bean, even
        // if a setter runs meanwhile.
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String beanNAMEJavaLangString = null;
        java.lang.String beanMOBILENOJavaLangString = null;
        java.lang.String beanOWEMONEYJavaLangString = null;
        andr.members2.bean.dianpu.JZFSBean bean = mBean;
        java.lang.String beanOWEMONEYJavaLangStringBeanStringJavaLangString = null;

        if ((dirtyFlags & 0xcL) != 0) {



                    // With a null bean all four strings stay null, and the null name, phone and
                    // amount are still passed to Utils.getContent.
                    if (bean != null) {
                        // read bean.IMAGEURL
                        beanIMAGEURLJavaLangString = bean.getIMAGEURL();
                        // read bean.NAME
                        beanNAMEJavaLangString = bean.getNAME();
                        // read bean.MOBILENO
                        beanMOBILENOJavaLangString = bean.getMOBILENO();
                        // read bean.OWEMONEY
                        beanOWEMONEYJavaLangString = bean.getOWEMONEY();
                    }


                    // read Utils.getContent(bean.NAME)
                    beanNAMEJavaLangString = andr.members2.utils.Utils.getContent(beanNAMEJavaLangString);
                    // read Utils.getContent(bean.MOBILENO)
                    beanMOBILENOJavaLangString = andr.members2.utils.Utils.getContent(beanMOBILENOJavaLangString);


                    // read Utils.getRMBUinit() + Utils.getContent(bean.OWEMONEY)
                    beanOWEMONEYJavaLangStringBeanStringJavaLangString = andr.members2.utils.Utils.getRMBUinit() + andr.members2.utils.Utils.getContent(beanOWEMONEYJavaLangString);

        }
        // Mask 0xa covers the onClick bit (0x2) and the invalidate bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnSubmit.setOnClickListener(onClick);
        }
        // Uses the same 0xc mask as the computation above, so views are written only when their
        // values were just computed.
        if ((dirtyFlags & 0xcL) != 0) {

            // Static loader on the bean class; it receives the URL even when it is null.
            andr.members2.bean.dianpu.JZFSBean.loadimage(this.ivImageID, beanIMAGEURLJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrears, beanOWEMONEYJavaLangStringBeanStringJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNAMEJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, beanMOBILENOJavaLangString);
        }
        // Runs the toolbar's own pass after this layout's views, on every pass whatever the bits
        // are.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): onClick
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
