/*
 * Binds an ObjCount and a shared click listener into a form layout that also includes a toolbar
 * layout. Each setter stores its value, sets its own dirty bit (0x1 for the listener, 0x2 for the
 * bean) and requests a rebind. executeBindings takes and clears the bits under the lock. It
 * rewrites the click listeners only when the listener bit or the full-refresh bit 0x4 is set, and
 * the five text views only when the bean bit or 0x4 is set. The included toolbar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.bean.dianpu.ObjCount;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class JzJcGoodsChangeBindingImpl extends JzJcGoodsChangeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 to 8 hold the root and the bound views, 9 holds the included toolbar
        // binding, and 10 to 15 hold the views found by id; the include sits inside the root at
        // index 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {andr.members1.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions, so they are located through this map;
        // each slot number must match the cast in the constructor.
        sViewsWithIds.put(andr.members1.R.id.ll_person, 10);
        sViewsWithIds.put(andr.members1.R.id.iv_imageID, 11);
        sViewsWithIds.put(andr.members1.R.id.tv_singe_price, 12);
        sViewsWithIds.put(andr.members1.R.id.ll_fl, 13);
        sViewsWithIds.put(andr.members1.R.id.ll_unit, 14);
        sViewsWithIds.put(andr.members1.R.id.ll_discrib, 15);
    }
    @Nullable
    private final andr.members1.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public JzJcGoodsChangeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JzJcGoodsChangeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.btn.setTag(null);
        this.edDate.setTag(null);
        this.edSellNum.setTag(null);
        this.edZk.setTag(null);
        this.imgAdd.setTag(null);
        this.imgSub.setTag(null);
        // Slot 9 holds a binding object rather than a view because the toolbar is an included
        // layout; setContainedBinding ties its lifecycle to this binding.
        this.mboundView0 = (andr.members1.databinding.ToolbarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvAddr.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit, which matches both the 0x5 and 0x6 masks;
                // invalidating the toolbar too makes the first pass rebind both layouts.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids are distinct, so the order of these tests does not matter; any other id
        // returns false.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((ObjCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable ObjCount Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String beanGOODSID = null;
        ObjCount bean = mBean;
        java.lang.String javaLangStringValueOfBeanSaleNumfZ = null;
        int beanSaleNumf = 0;
        java.lang.String beanINVALIDDATE = null;
        java.lang.String beanGOODSNAME = null;
        java.lang.String beanCALCCOUNT = null;
        java.lang.String beanCALCCOUNTZ = null;

        // 0x6 is the bean bit plus the full-refresh bit, so a change to the listener alone skips
        // all bean reads.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.CALCCOUNT
                    beanCALCCOUNT = bean.getCALCCOUNT();
                }
                // SaleNumf is an int and stays 0 when the bean is null; it and CALCCOUNT go
                // through getContentZ, while the other strings go through getContent.
                if (bean != null) {
                    // read bean.SaleNumf
                    beanSaleNumf = bean.getSaleNumf();
                }
                if (bean != null) {
                    // read bean.GOODSID
                    beanGOODSID = bean.getGOODSID();
                }
                if (bean != null) {
                    // read bean.INVALIDDATE
                    beanINVALIDDATE = bean.getINVALIDDATE();
                }
                if (bean != null) {
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                }


                beanCALCCOUNTZ = andr.members2.utils.Utils.getContentZ(beanCALCCOUNT);
                javaLangStringValueOfBeanSaleNumfZ = andr.members2.utils.Utils.getContentZ(beanSaleNumf);
                beanGOODSID = andr.members2.utils.Utils.getContent(beanGOODSID);
                beanINVALIDDATE = andr.members2.utils.Utils.getContent(beanINVALIDDATE);
                beanGOODSNAME = andr.members2.utils.Utils.getContent(beanGOODSNAME);
        }
        // 0x5 is the listener bit plus full refresh, so setting a new bean alone leaves the click
        // listeners untouched; a null listener is passed to each view as null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btn.setOnClickListener(listener);
            this.imgAdd.setOnClickListener(listener);
            this.imgSub.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edDate, beanINVALIDDATE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edSellNum, javaLangStringValueOfBeanSaleNumfZ);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edZk, beanCALCCOUNTZ);
            // tvAddr is given the goods id.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, beanGOODSID);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGOODSNAME);
        }
        // Runs the toolbar's pending bindings after this layout's own; the toolbar keeps separate
        // dirty flags.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
