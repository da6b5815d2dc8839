/*
 * Implements the detail binding: it writes four money strings from a GysDzDetailTotalBean into
 * text views, and it gives one click listener to both btn and llDate. Setters and change callbacks
 * OR bits into mDirtyFlags under this object's lock. executeBindings takes and clears those bits
 * and then updates only the views whose inputs changed. Edits typed into the four money views flow
 * back into the bean through inverse listeners. The start and end date views are only located,
 * never given values here. The included toolbar and recycler bindings are invalidated, queried and
 * executed together with this one.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityGysDzDetailBindingImpl extends ActivityGysDzDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: the view at index 1 holds the toolbar and recycler layouts, whose
        // bindings go into slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "layout_recyclerview"},
            new int[] {8, 9},
            new int[] {andr.members1.R.layout.toolbar,
                andr.members1.R.layout.layout_recyclerview});
        // The two date views are found by id and placed in slots 10 and 11, because this class
        // binds no value to them and so they are not located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_startDate, 10);
        sViewsWithIds.put(R.id.tv_endDate, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvAddmoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies tvAddmoney's text into the bean's ADDMONEY property. The bean is read once into a
        // local; with no bean set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of bean.mADDMONEY
            //         is bean.setADDMONEY((java.lang.String) callbackArg_0)
            java.lang.String tvAddmoneyTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddmoney);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.GysDzDetailTotalBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setADDMONEY(tvAddmoneyTextString);
            }
        }
    };
    private android.databinding.InverseBindingListener tvEndmoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as above, writing tvEndmoney's text through setEndMONEY.
        @Override
        public void onChange() {
            // Inverse of bean.mEndMONEY
            //         is bean.setEndMONEY((java.lang.String) callbackArg_0)
            java.lang.String tvEndmoneyTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndmoney);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.GysDzDetailTotalBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setEndMONEY(tvEndmoneyTextString);
            }
        }
    };
    private android.databinding.InverseBindingListener tvFirstmoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as above, writing tvFirstmoney's text through setFIRSTMONEY.
        @Override
        public void onChange() {
            // Inverse of bean.mFIRSTMONEY
            //         is bean.setFIRSTMONEY((java.lang.String) callbackArg_0)
            java.lang.String tvFirstmoneyTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvFirstmoney);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.GysDzDetailTotalBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setFIRSTMONEY(tvFirstmoneyTextString);
            }
        }
    };
    private android.databinding.InverseBindingListener tvPaymoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as above, writing tvPaymoney's text through setPAYMONEY.
        @Override
        public void onChange() {
            // Inverse of bean.mPAYMONEY
            //         is bean.setPAYMONEY((java.lang.String) callbackArg_0)
            java.lang.String tvPaymoneyTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPaymoney);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.GysDzDetailTotalBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setPAYMONEY(tvPaymoneyTextString);
            }
        }
    };

    /**
     * Holds one bit per input, as listed in the flag mapping at the end, and is guarded by
     * synchronized(this). The constructor's invalidateAll replaces the -1 start value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityGysDzDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, using sIncludes for the included layouts and sViewsWithIds
        // for the date views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGysDzDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the superclass: btn 7, llDate 2, recycler 9, toolbar 8, tvAddmoney 4,
        // tvEndDate 11, tvEndmoney 6, tvFirstmoney 3, tvPaymoney 5, tvStartDate 10. The 3 is the
        // number of observed slots: 0 recycler, 1 toolbar, 2 bean.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (andr.members1.databinding.LayoutRecyclerviewBinding) bindings[9]
            , (andr.members1.databinding.ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared only on the views that were located by tag; the date views found by id
        // are left as they are.
        this.btn.setTag(null);
        this.llDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddmoney.setTag(null);
        this.tvEndmoney.setTag(null);
        this.tvFirstmoney.setTag(null);
        this.tvPaymoney.setTag(null);
        setRootTag(root);
        // Comes last so that the first pass sets every money text, both click listeners and the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100, which is in every mask of executeBindings, so the next pass
                // performs every read and every view update.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits come first, then the toolbar and recycler bindings; any one of them with
            // pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts BR.onClick and BR.bean and returns false for any other id. A value of the wrong
        // type fails the cast.
        boolean variableSet = true;
            // onClick
            if (BR.onClick == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            // bean
            else if (BR.bean == variableId) {
                setBean((andr.members2.bean.kucun.GysDzDetailTotalBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Registers no observer for the listener. Its 0x8 bit appears only in the mask for btn and
        // llDate, so no money text is touched.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.kucun.GysDzDetailTotalBean Bean) {
        // Moves observer slot 2 to the new bean, or clears it for null, so that the bean's
        // property changes reach onFieldChange with id 2.
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 is in the masks for all four money texts, so a new bean refreshes every one of
            // them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the toolbar and recycler bindings, so they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((andr.members1.databinding.LayoutRecyclerviewBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeBean((andr.members2.bean.kucun.GysDzDetailTotalBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(andr.members1.databinding.LayoutRecyclerviewBinding Recycler, int fieldId) {
        // Only a whole-object change of the included binding is tracked; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(andr.members2.bean.kucun.GysDzDetailTotalBean Bean, int fieldId) {
        // Maps each of the four money properties to its own bit. An unlisted property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bean.FIRSTMONEY
        else if (fieldId == BR.fIRSTMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bean.ADDMONEY
        else if (fieldId == BR.aDDMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bean.PAYMONEY
        else if (fieldId == BR.pAYMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bean.endMONEY
        else if (fieldId == BR.endMONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change made during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works with the same listener and bean;
        // with no bean, the four strings stay null and the views get null text.
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String beanPAYMONEY = null;
        java.lang.String beanEndMONEY = null;
        java.lang.String beanFIRSTMONEY = null;
        java.lang.String beanADDMONEY = null;
        andr.members2.bean.kucun.GysDzDetailTotalBean bean = mBean;

        // 0x1f4 covers the bean, its four properties and the full-refresh bit, but not 0x8. A
        // change to the click listener alone calls no bean getter.
        if ((dirtyFlags & 0x1f4L) != 0) {


            // Example: a PAYMONEY change sets 0x40. 0x40 & 0x144 is nonzero, so PAYMONEY is read
            // and tvPaymoney is updated. 0x40 masked with 0x184, 0x124 or 0x114 is zero, so the
            // other three texts are left alone.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (bean != null) {
                        // read bean.PAYMONEY
                        beanPAYMONEY = bean.getPAYMONEY();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (bean != null) {
                        // read bean.endMONEY
                        beanEndMONEY = bean.getEndMONEY();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (bean != null) {
                        // read bean.ADDMONEY
                        beanADDMONEY = bean.getADDMONEY();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (bean != null) {
                        // read bean.FIRSTMONEY
                        beanFIRSTMONEY = bean.getFIRSTMONEY();
                    }
            }
        }
        // btn and llDate get the same listener. It is reassigned after setOnClick or a full
        // refresh, and a null listener is passed on as it is.
        if ((dirtyFlags & 0x108L) != 0) {

            this.btn.setOnClickListener(onClick);
            this.llDate.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddmoney, beanADDMONEY);
        }
        // 0x100 comes only from invalidateAll, so the four text watchers are attached on a full
        // refresh, not on every pass; the date views get none.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddmoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddmoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndmoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEndmoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFirstmoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFirstmoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPaymoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPaymoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndmoney, beanEndMONEY);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstmoney, beanFIRSTMONEY);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymoney, beanPAYMONEY);
        }
        // Runs the included bindings' pending work after this layout's own views have been
        // updated.
        executeBindingsOn(toolbar);
        executeBindingsOn(recycler);
    }

    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): bean
        flag 3 (0x8L): onClick
        flag 4 (0x10L): bean.FIRSTMONEY
        flag 5 (0x20L): bean.ADDMONEY
        flag 6 (0x40L): bean.PAYMONEY
        flag 7 (0x80L): bean.endMONEY
        flag 8 (0x100L): null
    flag mapping end*/
}
