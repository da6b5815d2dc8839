/*
 * Finds the views of new_fragment_issue_prepromotion once, at construction, and tracks which
 * variables changed in a bit mask of dirty flags. Bit 0x1 marks the click listener, 0x2 marks the
 * bean and 0x4 marks a full invalidation. Each setter stores its value, sets its bit and asks for
 * a rebind; executeBindings later takes and clears the mask under the object lock and applies the
 * listener only when bit 0x1 or 0x4 is set. The bean bit is tracked but drives no view.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of NewFragmentIssuePrepromotionBinding: mapBindings finds each view of
 * new_fragment_issue_prepromotion by its id (the slots in sViewsWithIds); the setters store the
 * variables and executeBindings applies them.
 */
public class NewFragmentIssuePrepromotionBindingImpl extends NewFragmentIssuePrepromotionBinding  {

    /**
     * Null because the layout pulls in no other layouts through include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 13 here, so together with the root slot the array needs 14
        // entries, the count passed in the public constructor.
        sViewsWithIds.put(andr.members1.R.id.tab, 1);
        sViewsWithIds.put(andr.members1.R.id.btnCommit, 2);
        sViewsWithIds.put(andr.members1.R.id.tv_begin_date, 3);
        sViewsWithIds.put(andr.members1.R.id.tvEndDate, 4);
        sViewsWithIds.put(andr.members1.R.id.ll_bg, 5);
        sViewsWithIds.put(andr.members1.R.id.etCaption, 6);
        sViewsWithIds.put(andr.members1.R.id.etRemark1, 7);
        sViewsWithIds.put(andr.members1.R.id.etRemark2, 8);
        sViewsWithIds.put(andr.members1.R.id.etRemark3, 9);
        sViewsWithIds.put(andr.members1.R.id.etPhone, 10);
        sViewsWithIds.put(andr.members1.R.id.etAddress, 11);
        sViewsWithIds.put(andr.members1.R.id.ll_BeginDate, 12);
        sViewsWithIds.put(andr.members1.R.id.ll_EndDate, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewFragmentIssuePrepromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and puts each view whose id is listed into its
        // slot, so a view missing from the layout leaves null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewFragmentIssuePrepromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: etAddress comes from slot
        // 11 and etCaption from slot 6, so a change to the id map must keep these indices matched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (andr.members1.widget.Tab) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root LinearLayout sits in slot 0; clearing its plain tag removes the layout tag that
        // was used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds to the flags: 0x4 alone makes executeBindings apply
                // everything, because its mask 0x5 includes this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setBean, even though executing
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the BR constants onClick and bean; a value of the wrong type makes the cast
        // throw ClassCastException. The method returns false for any other id so that the caller
        // can see the variable is not in this layout.
        boolean variableSet = true;
        if (andr.members1.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (andr.members1.BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.PrePromotionCheckBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made meanwhile is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.onClick);
        super.requestRebind();
    }

    public void setBean(@Nullable andr.members2.bean.dianpu.PrePromotionCheckBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets only the bean bit; because 0x2 & 0x5 is 0, a rebind caused only by this call
            // does not touch the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a flag set after the clear stays in
        // mDirtyFlags for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Worked example: after setOnClick the mask is 0x1, and 0x1 & 0x5 is 1, so the listener is
        // applied; right after construction the mask is 0x4 and the listener, still null, is
        // applied, which clears any listener on those views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llBeginDate.setOnClickListener(onClick);
            this.llEndDate.setOnClickListener(onClick);
            this.btnCommit.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
