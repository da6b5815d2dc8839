/*
 * Fills the form of new_fragment_issue_pregoods from a PreGoodsCheckBean. Construction finds
 * twenty-four id'd views in one tree walk and passes them, in slot order 1 to 24, to the abstract
 * binding. setBean stores the bean, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 alone. executeBindings then copies six bean values into the
 * goods-name label and five edit fields, but only when a flag bit is up and a bean is present.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of NewFragmentIssuePregoodsBinding: mapBindings finds each view of
 * new_fragment_issue_pregoods by its id (the slots in sViewsWithIds); the setters store the
 * variables and executeBindings applies them.
 */
public class NewFragmentIssuePregoodsBindingImpl extends NewFragmentIssuePregoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 24 follow the order of the superclass constructor's parameters, so each cast
        // below reads the slot at the same position; slot 0 is the root.
        sViewsWithIds.put(andr.members1.R.id.btnCommit, 1);
        sViewsWithIds.put(andr.members1.R.id.etAddress, 2);
        sViewsWithIds.put(andr.members1.R.id.etDisprice, 3);
        sViewsWithIds.put(andr.members1.R.id.etPhone, 4);
        sViewsWithIds.put(andr.members1.R.id.etPrice, 5);
        sViewsWithIds.put(andr.members1.R.id.etRemark, 6);
        sViewsWithIds.put(andr.members1.R.id.ll_EndDate, 7);
        sViewsWithIds.put(andr.members1.R.id.ll_GoodsName, 8);
        sViewsWithIds.put(andr.members1.R.id.ll_pic, 9);
        sViewsWithIds.put(andr.members1.R.id.ll_StartDate, 10);
        sViewsWithIds.put(andr.members1.R.id.tab, 11);
        sViewsWithIds.put(andr.members1.R.id.tvAddress, 12);
        sViewsWithIds.put(andr.members1.R.id.tvDisprice, 13);
        sViewsWithIds.put(andr.members1.R.id.tvEndDate, 14);
        sViewsWithIds.put(andr.members1.R.id.tvEndStart1, 15);
        sViewsWithIds.put(andr.members1.R.id.tvGoodsName, 16);
        sViewsWithIds.put(andr.members1.R.id.tvGoodsName1, 17);
        sViewsWithIds.put(andr.members1.R.id.tvPhone, 18);
        sViewsWithIds.put(andr.members1.R.id.tvPrice1, 19);
        sViewsWithIds.put(andr.members1.R.id.tvRemark, 20);
        sViewsWithIds.put(andr.members1.R.id.tvStartDate, 21);
        sViewsWithIds.put(andr.members1.R.id.tvStartDate1, 22);
        sViewsWithIds.put(andr.members1.R.id.tvTips, 23);
        sViewsWithIds.put(andr.members1.R.id.uploading_img, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewFragmentIssuePregoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: the root plus twenty-four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private NewFragmentIssuePregoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 and onFieldChange returns false, so changes inside the bean are
        // not picked up until setBean or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (andr.members1.widget.Tab) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            );
        // The root LinearLayout in slot 0 loses its lookup tag once bound.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x2 and schedules a pass; with no bean set yet, that pass changes no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and is tested together with the bean bit in
                // executeBindings.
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
        // Matches only BR.bean, and other ids return false; a non-null object of another type
        // makes the cast throw ClassCastException.
        if (andr.members1.BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.PreGoodsCheckBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable andr.members2.bean.dianpu.PreGoodsCheckBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending refresh bit, e.g. 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.bean are told before the rebind is scheduled.
        notifyPropertyChanged(andr.members1.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setBean during this pass raises
        // a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps the whole pass on one bean even if setBean replaces the field
        // meanwhile.
        andr.members2.bean.dianpu.PreGoodsCheckBean bean = mBean;
        // The edited offer's values fill the form; the form reads what is typed from the fields.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            // Runs only if bit 0 or 1 was set and a bean exists; with a null bean the views keep
            // their earlier text, so setting the bean to null does not clear the form.
            // TextViewBindingAdapter.setText skips a view whose text already has the same
            // contents.
            TextViewBindingAdapter.setText(this.tvGoodsName, bean.getGOODSNAME());
            // These five edit fields are overwritten on each qualifying pass, so text the user has
            // typed is replaced whenever setBean or invalidateAll triggers a rebind with a bean
            // present.
            TextViewBindingAdapter.setText(this.etPrice, bean.getPRICE());
            TextViewBindingAdapter.setText(this.etDisprice, bean.getDISPRICE());
            TextViewBindingAdapter.setText(this.etRemark, bean.getGOODSREMARK());
            TextViewBindingAdapter.setText(this.etPhone, bean.getTEL());
            TextViewBindingAdapter.setText(this.etAddress, bean.getADDRESS());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
