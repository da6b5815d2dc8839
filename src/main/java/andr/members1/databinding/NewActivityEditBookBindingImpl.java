/*
 * Concrete binding for the book-project edit layout. The constructor maps the inflated tree into a
 * 24-slot array, hands the views to the base class, clears their tags and invalidates everything
 * so the first pass fills every bound view. Changes are tracked as bits in mDirtyFlags: 0x1 for
 * activity, 0x2 for bean and 0x4 for a full refresh. Each setter ORs in its bit and requests a
 * rebind, and executeBindings later snapshots and clears the mask under the lock, then updates
 * only the views whose inputs changed. An activity change points five views at one shared click
 * forwarder, and a bean change writes five bean values through Utils.getContent into text views.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.dianpu.BookProjectBean;
import andr.members2.ui.activity.New_EditBookActivity;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class NewActivityEditBookBindingImpl extends NewActivityEditBookBinding  {

    /**
     * Null because no included layouts take part in this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids of views found by id rather than by binding tag to array slots 15 to
        // 23; mapBindings fills slots 0 to 14 from the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 15);
        sViewsWithIds.put(R.id.tab, 16);
        sViewsWithIds.put(R.id.tvDate, 17);
        sViewsWithIds.put(R.id.tvGoods, 18);
        sViewsWithIds.put(R.id.tvPrice, 19);
        sViewsWithIds.put(R.id.tvBookNum, 20);
        sViewsWithIds.put(R.id.tvLimitNum, 21);
        sViewsWithIds.put(R.id.tvRemark, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    // variables
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public NewActivityEditBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, one past the highest slot (23, ll_bottom).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NewActivityEditBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched fields, which is consistent with onFieldChange always returning false.
        // The slot order must match the base constructor's parameter order: for example, slot 13
        // becomes btnDelete and slot 14 becomes btnSave.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (andr.members1.widget.Tab) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings read to place these views in the array.
        this.btnDelete.setTag(null);
        this.btnSave.setTag(null);
        this.etBookNum.setTag(null);
        this.etLimitNum.setTag(null);
        this.etPrice.setTag(null);
        this.etRemark.setTag(null);
        this.llChooseGoods.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlBookNum.setTag(null);
        this.rlLimitNum.setTag(null);
        this.tvEnd.setTag(null);
        this.tvGoods1.setTag(null);
        this.tvStart.setTag(null);
        // Ties the root view to this binding so later lookups on the root find this instance.
        setRootTag(root);
        // Must run after every view field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. Both branch masks include it (0x4 & 0x5 = 0x4, and 0x4 &
                // 0x6 = 0x4), so the first pass wires the listeners and sets the texts even when
                // neither variable has been set.
                mDirtyFlags = 0x4L;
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
        if (BR.activity == variableId) {
            setActivity((New_EditBookActivity) variable);
        }
        else if (BR.bean == variableId) {
            setBean((BookProjectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable New_EditBookActivity Activity) {
        this.mActivity = Activity;
        // The mask is also read and cleared in executeBindings, so changes to it happen under the
        // same lock to avoid losing a bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property first, then schedules executeBindings, which
        // applies the 0x1 bit.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setBean(@Nullable BookProjectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and zeroes the mask in one locked step. A setter that runs during this pass sets
        // its bit again and causes another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;
        int beanSERVICEQTY = 0;
        java.lang.String beanREMARK = null;
        String beanREMARKAndroidStringString = null;
        andr.members2.bean.dianpu.BookProjectBean bean = mBean;
        java.lang.String beanPRICE = null;
        java.lang.String beanPRICEAndroidStringString = null;
        String beanSERVICEQTYAndroidStringString = null;
        andr.members2.ui.activity.New_EditBookActivity activity = mActivity;
        int beanLIMITQTY = 0;
        String beanLIMITQTYAndroidStringString = null;
        java.lang.String beanGOODSNAME = null;
        java.lang.String beanGOODSNAMEAndroidStringString = null;

        // Runs for an activity change or a full refresh. With a null activity the listener stays
        // null, so the later setOnClickListener calls remove any earlier listener.
        if ((dirtyFlags & 0x5L) != 0) {



                if (activity != null) {
                    // read activity::onClick
                    if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                        mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance now pointing at the current
                    // activity; it would return null only for a null activity, which this branch
                    // excludes.
                    activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // Runs for a bean change or a full refresh. With a null bean the strings stay null and the
        // quantities stay 0, and those defaults still pass through Utils.getContent.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.REMARK
                    beanREMARK = bean.getREMARK();
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                    // read bean.SERVICEQTY
                    beanSERVICEQTY = bean.getSERVICEQTY();
                    // read bean.LIMITQTY
                    beanLIMITQTY = bean.getLIMITQTY();
                }


                // read Utils.getContent(bean.REMARK)
                beanREMARKAndroidStringString = andr.members2.utils.Utils.getContent(beanREMARK);
                // read Utils.getContent(bean.PRICE)
                beanPRICEAndroidStringString = andr.members2.utils.Utils.getContent(beanPRICE);
                // read Utils.getContent(bean.GOODSNAME)
                beanGOODSNAMEAndroidStringString = andr.members2.utils.Utils.getContent(beanGOODSNAME);
                // read Utils.getContent(bean.SERVICEQTY)
                beanSERVICEQTYAndroidStringString = andr.members2.utils.Utils.getContent(beanSERVICEQTY);
                // read Utils.getContent(bean.LIMITQTY)
                beanLIMITQTYAndroidStringString = andr.members2.utils.Utils.getContent(beanLIMITQTY);
        }
        // All five views share one listener, so the activity's onClick must tell them apart by the
        // view it receives.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDelete.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.btnSave.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.llChooseGoods.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tvEnd.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tvStart.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
        // These writes replace whatever the user typed in the four EditTexts each time the bean
        // bit or the refresh bit is set.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBookNum, beanSERVICEQTYAndroidStringString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLimitNum, beanLIMITQTYAndroidStringString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, beanPRICEAndroidStringString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, beanREMARKAndroidStringString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoods1, beanGOODSNAMEAndroidStringString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private New_EditBookActivity value;
        public OnClickListenerImpl setValue(New_EditBookActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view, so the activity's onClick sees which of
            // the five views fired.
            this.value.onClick(arg0); 
        }
    }
}
