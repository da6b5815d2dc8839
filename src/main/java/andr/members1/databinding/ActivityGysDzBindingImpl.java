/*
 * Binds three text views of a layout to string properties of a GysDZBean in both directions, and
 * drives three included layouts: a toolbar, a search bar and a recycler view. setBean and the
 * change callbacks set bits in mDirtyFlags under this object's lock. executeBindings takes and
 * clears those bits, calls only the bean getters whose bits are set, writes the values to the
 * views, then runs the included bindings. When the user edits one of the text views, its inverse
 * listener writes the new text back through the matching bean setter, if a bean is set. The
 * constructor ends with invalidateAll, which sets the one bit that makes the next pass attach
 * those text watchers.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityGysDzBindingImpl extends ActivityGysDzBinding {

    /**
     * Tells mapBindings that the view at index 1 holds the toolbar, search bar and recycler view
     * layouts, and that their bindings go into slots 5, 6 and 7 of an 8-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "layout_searchbar", "layout_recyclerview"},
            new int[] {5, 6, 7},
            new int[] {andr.members1.R.layout.toolbar,
                andr.members1.R.layout.layout_searchbar,
                andr.members1.R.layout.layout_recyclerview});
        // No view is looked up by id alone; every view this class keeps is found through its
        // binding tag or as an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvAllandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies tvAll's current text into the bean's COUNT property. mBean is read once into a
        // local, so the null check and the setter act on the same bean; with no bean set, the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of bean.mCOUNT
            //         is bean.setCOUNT((java.lang.String) callbackArg_0)
            java.lang.String tvAllTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvAll);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.GysDZBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCOUNT(tvAllTextString);
            }
        }
    };
    private android.databinding.InverseBindingListener tvArrearsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the listener above, writing tvArrears' text into the bean's CURRCOUNT
        // property.
        @Override
        public void onChange() {
            // Inverse of bean.mCURRCOUNT
            //         is bean.setCURRCOUNT((java.lang.String) callbackArg_0)
            java.lang.String tvArrearsTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvArrears);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.GysDZBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCURRCOUNT(tvArrearsTextString);
            }
        }
    };
    private android.databinding.InverseBindingListener tvMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern again, writing tvMoney's text into the bean's CURRMONEY property.
        @Override
        public void onChange() {
            // Inverse of bean.mCURRMONEY
            //         is bean.setCURRMONEY((java.lang.String) callbackArg_0)
            java.lang.String tvMoneyTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvMoney);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.GysDZBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCURRMONEY(tvMoneyTextString);
            }
        }
    };

    /**
     * Holds one bit per tracked input, as listed in the flag mapping at the end of the class, and
     * is read and written only inside synchronized(this). The -1 start value never reaches a
     * binding pass, because the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityGysDzBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using sIncludes and fills an 8-slot array of views and included
        // bindings, which is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGysDzBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: ids 0 to 2 for the included bindings and id 3 for
        // the bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (andr.members1.databinding.LayoutRecyclerviewBinding) bindings[7]
            , (andr.members1.databinding.LayoutSearchbarBinding) bindings[6]
            , (andr.members1.databinding.ToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag through which each view was located, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAll.setTag(null);
        this.tvArrears.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Comes last so that the first executeBindings fills every text and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x80 alone is part of every mask in executeBindings,
                // so the next pass rereads all bean values and reattaches the watchers.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        search.invalidateAll();
        recycler.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the include-only bits 0x1 to 0x4;
            // after that, the included bindings are asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.bean, so the caller can tell that the variable is
        // not part of this layout. A value of another type fails the cast.
        boolean variableSet = true;
            // bean
            if (BR.bean == variableId) {
                setBean((andr.members2.bean.kucun.GysDZBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable andr.members2.bean.kucun.GysDZBean Bean) {
        // Moves observer slot 3 to the new bean, or clears it for null, before storing the bean,
        // so that the bean's property changes reach onFieldChange with id 3.
        updateRegistration(3, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x8 is in the masks for all three text views, so setting a new bean refreshes every
            // one of them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so the included layouts observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under. Unknown slots return false, which
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((andr.members1.databinding.LayoutRecyclerviewBinding) object, fieldId);
            case 1 :
                return onChangeSearch((andr.members1.databinding.LayoutSearchbarBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeBean((andr.members2.bean.kucun.GysDZBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(andr.members1.databinding.LayoutRecyclerviewBinding Recycler, int fieldId) {
        // Only a whole-object change of the included binding is tracked; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(andr.members1.databinding.LayoutSearchbarBinding Search, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(andr.members2.bean.kucun.GysDZBean Bean, int fieldId) {
        // Maps each bean property id to its own bit, so executeBindings refreshes only the view
        // that shows that property. A property not listed here returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // bean.COUNT
        else if (fieldId == BR.cOUNT) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bean.CURRCOUNT
        else if (fieldId == BR.cURRCOUNT) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bean.CURRMONEY
        else if (fieldId == BR.cURRMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCOUNT = null;
        java.lang.String beanCURRCOUNT = null;
        java.lang.String beanCURRMONEY = null;
        // With no bean, the three strings stay null and the views are given null text.
        andr.members2.bean.kucun.GysDZBean bean = mBean;

        // 0xf8 covers the bean, its three properties and the full-refresh bit. A change to the
        // included bindings alone skips every bean read.
        if ((dirtyFlags & 0xf8L) != 0) {


            // Example: a CURRCOUNT change sets 0x20. 0x20 & 0xa8 is nonzero, so CURRCOUNT is read
            // and tvArrears is updated. 0x20 & 0x98 and 0x20 & 0xc8 are zero, so tvAll and tvMoney
            // are left untouched.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (bean != null) {
                        // read bean.CURRCOUNT
                        beanCURRCOUNT = bean.getCURRCOUNT();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (bean != null) {
                        // read bean.COUNT
                        beanCOUNT = bean.getCOUNT();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (bean != null) {
                        // read bean.CURRMONEY
                        beanCURRMONEY = bean.getCURRMONEY();
                    }
            }
        }
        if ((dirtyFlags & 0x98L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAll, beanCOUNT);
        }
        // 0x80 is set only by invalidateAll, so the watchers that feed edits back into the bean
        // are attached on a full refresh, not on every pass.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAll, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAllandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvArrears, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvArrearsandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrears, beanCURRCOUNT);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, beanCURRMONEY);
        }
        // Runs any pending work of the included bindings after this layout's own views have been
        // set.
        executeBindingsOn(toolbar);
        executeBindingsOn(search);
        executeBindingsOn(recycler);
    }

    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): search
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): bean
        flag 4 (0x10L): bean.COUNT
        flag 5 (0x20L): bean.CURRCOUNT
        flag 6 (0x40L): bean.CURRMONEY
        flag 7 (0x80L): null
    flag mapping end*/
}
