/*
 * Concrete binding for the theme background layout. It finds the views once and keeps llEdit's
 * click listener in step with the onClick variable. Each change is recorded as a bit in
 * mDirtyFlags under the object's lock. requestRebind then schedules executeBindings, which takes
 * and clears those bits and sets the listener only when a relevant bit is set. setVariable is the
 * generic entry point and routes the OnClick id to setOnClick.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class UiActivitySettingThemeBackgroundBindingImpl extends UiActivitySettingThemeBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 2 to 15 come
        // from this table. Slot 0 is the root, and slot 1, llEdit, is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.iv_bg_dim, 2);
        sViewsWithIds.put(andr.members1.R.id.iv_image, 3);
        sViewsWithIds.put(andr.members1.R.id.tv_today_surplus, 4);
        sViewsWithIds.put(andr.members1.R.id.rl_today_surplus, 5);
        sViewsWithIds.put(andr.members1.R.id.income_money, 6);
        sViewsWithIds.put(andr.members1.R.id.iv_eye, 7);
        sViewsWithIds.put(andr.members1.R.id.rl_money_2, 8);
        sViewsWithIds.put(andr.members1.R.id.tv_turnover, 9);
        sViewsWithIds.put(andr.members1.R.id.turnover_money, 10);
        sViewsWithIds.put(andr.members1.R.id.recharge, 11);
        sViewsWithIds.put(andr.members1.R.id.recharge_money, 12);
        sViewsWithIds.put(andr.members1.R.id.iv_edit, 13);
        sViewsWithIds.put(andr.members1.R.id.tv_edit, 14);
        sViewsWithIds.put(andr.members1.R.id.recycler, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full refresh. The starting value -1
     * sets every bit, and the constructor then narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UiActivitySettingThemeBackgroundBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 16 covers slots 0 to 15, the highest index used by the table and by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UiActivitySettingThemeBackgroundBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects. A localFieldCount of 0 means no
        // observable fields are watched, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on llEdit and the root once mapping is done. It then tags the root with
        // this binding, so a later bind call on the same view can find it.
        this.llEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it in, because 0x2 on its own is enough to
                // make executeBindings reapply the listener.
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
        // Returns false for any id other than BR.OnClick, so the caller can tell the variable does
        // not belong to this layout. For OnClick, a value that is not a listener throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 2 is the id of the onClick variable
        if (BR.OnClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is written before the flag is set, so a rebind that sees bit 0x1 reads the new
        // listener. notifyPropertyChanged then informs anything observing getOnClick.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OnClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change made while the bindings run
            // sets fresh bits and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // The mask 0x3 covers both bits. After setOnClick the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. In either case llEdit gets the
        // current listener, and a null listener replaces any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llEdit.setOnClickListener(onClick);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
