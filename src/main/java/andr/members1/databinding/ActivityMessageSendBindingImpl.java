/*
 * Implements the message-sending screen's binding. The static id table and the layout's binding
 * tags decide which of sixteen array slots each view lands in, and the constructor hands those
 * slots to the parent's fields. The click listener enters through setVariable or setClickListener,
 * which raise dirty flag 0x1 and request a rebind. executeBindings then clears the flags and, if
 * either that flag or the full-refresh flag 0x2 is set, applies the listener to five views. Flag
 * changes happen under the object lock so set calls and a running bind do not lose updates.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityMessageSendBindingImpl extends ActivityMessageSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 15 are found by view id. Slots 1 to 5 hold the five views that carry click
        // bindings; they are found by their layout tags instead, so they are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.vip_select_tv, 7);
        sViewsWithIds.put(R.id.msg_content_layout, 8);
        sViewsWithIds.put(R.id.layout_msg_content, 9);
        sViewsWithIds.put(R.id.edt_message, 10);
        sViewsWithIds.put(R.id.tv_sign, 11);
        sViewsWithIds.put(R.id.ll1, 12);
        sViewsWithIds.put(R.id.msg_number_tv, 13);
        sViewsWithIds.put(R.id.msg_total_number_tv, 14);
        sViewsWithIds.put(R.id.msg_count_fee, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMessageSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: index 0 is the root, and indexes 1 to 15 follow the tags and the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, btnSend
        // comes from slot 5 and buyTv from slot 4.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextView) bindings[4]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (ImageView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (Tab) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            );
        // Once mapping has used them, the tags on the five clickable views and on the root are
        // cleared. setRootTag then stores this binding on the root.
        this.btnSend.setTag(null);
        this.buyTv.setTag(null);
        this.layoutVipSelectTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgSignIv.setTag(null);
        this.selectMsgTv.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the refresh flag and schedules the first bind,
        // so the listener state is applied even if setClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything. It is separate from flag 0x1, but executeBindings
                // reacts to either one the same way.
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
        // Only the clickListener id is accepted, and any other id leaves state unchanged and
        // returns false. A value that is not a View.OnClickListener fails the cast with a
        // ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written before the flag so that the bind pass the flag triggers sees the
        // new value. notifyPropertyChanged then informs observers of the bindable property.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both flags. For example, after setClickListener the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so all five views get the listener; with flags 0 nothing is
        // reapplied. A null listener is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSend.setOnClickListener(clickListener);
            this.buyTv.setOnClickListener(clickListener);
            this.layoutVipSelectTv.setOnClickListener(clickListener);
            this.msgSignIv.setOnClickListener(clickListener);
            this.selectMsgTv.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
