/*
 * Connects the print-setting screen's views to three values: a click listener, a printer field
 * whose footnote is shown, and a shop name shown as the title. The constructor gets every view
 * from a 17-slot array filled by mapBindings, hands most of them to the superclass, and clears
 * their tags. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings later takes the dirty mask, clears it, and updates only the views tied to the
 * bits that are set. invalidateAll sets bit 0x8, which every mask tested in executeBindings
 * includes, so it forces a full refresh.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityPrintSettingBindingImpl extends ActivityPrintSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids that have no binding expression to array slots 10 to 16. The views in
        // slots 0 to 9 are the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.tv_print, 12);
        sViewsWithIds.put(R.id.tv_select_printer, 13);
        sViewsWithIds.put(R.id.connect_print_tv, 14);
        sViewsWithIds.put(R.id.tv_select_specification, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPrintSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the views array, so the highest slot is 16, matching the largest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPrintSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (andr.members1.widget.Tab) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Ten views, the root among them, have their tags cleared here after they are put into
        // fields.
        this.ivTips.setTag(null);
        this.layoutPrintTest.setTag(null);
        this.layoutSelectPrint.setTag(null);
        this.layoutSpecification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchTv.setTag(null);
        this.tvFootnote.setTag(null);
        this.tvPrintTest.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views get their values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the initial all-ones value
                // and any bits still pending with 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the time any setter or invalidateAll runs until the next
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves state untouched. A known id passed an object of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.field == variableId) {
            setField((andr.members2.bean.ConfigurablePrinterField) variable);
        }
        else if (BR.shopName == variableId) {
            setShopName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written outside the lock. executeBindings reads it only after it takes the
        // mask, so a later write sets the bit again and is applied on the next pass.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setField(@Nullable andr.members2.bean.ConfigurablePrinterField Field) {
        this.mField = Field;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.field);
        super.requestRebind();
    }
    public void setShopName(@Nullable java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shopName);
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
            // Reading and zeroing the mask under one lock means that a setter which runs during
            // the pass leaves its bit for the next pass, and that bit is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // field
        andr.members2.bean.ConfigurablePrinterField field = mField;
        // shopName
        java.lang.String shopName = mShopName;
        // field != null
        boolean fieldJavaLangObjectNull = false;
        // field.getFootnote()
        java.lang.String fieldGetFootnote = null;

        // Example: calling only setField gives a mask of 0x2. 0x2 & 0xa is nonzero, so the
        // footnote is read, while 0x2 & 0x9 is zero, so the listeners are left alone. A null field
        // leaves fieldGetFootnote null, and that null is passed on to setText.
        if ((dirtyFlags & 0xaL) != 0) {
            fieldJavaLangObjectNull = (field) != (null);
            if (fieldJavaLangObjectNull) {
                fieldGetFootnote = field.getFootnote();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The same listener goes to all seven views, so the listener has to tell them apart by
            // the View it receives.
            this.ivTips.setOnClickListener(listener);
            this.layoutSelectPrint.setOnClickListener(listener);
            this.layoutSpecification.setOnClickListener(listener);
            this.switchTv.setOnClickListener(listener);
            this.tvFootnote.setOnClickListener(listener);
            this.tvPrintTest.setOnClickListener(listener);
            this.tvTitle.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvFootnote, fieldGetFootnote);
        }
        // 0xc covers the shopName bit and the full-refresh bit, so the title changes only when the
        // shop name is set or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, shopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): field
        flag 2 (0x4L): shopName
        flag 3 (0x8L): null
    flag mapping end*/
}
