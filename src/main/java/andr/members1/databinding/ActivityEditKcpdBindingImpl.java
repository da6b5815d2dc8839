/*
 * Wires the views of a layout that includes a toolbar to one shared click listener, which is
 * attached to eight views. The constructor gets a 24-slot view array from mapBindings, passes the
 * typed views to the superclass, clears their tags and marks everything dirty. setOnClick and
 * changes reported by the toolbar binding set bits in mDirtyFlags under this object's lock and
 * request a rebind. executeBindings later takes and clears those bits in one step, attaches the
 * listener only if its bit or the invalidate-all bit is set, and then runs the toolbar's own
 * pending bindings.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityEditKcpdBindingImpl extends ActivityEditKcpdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 24 matches the size of the bindings array; slot 0, the root, includes the
        // toolbar layout, whose binding is placed in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {R.layout.toolbar});
        // These views have ids but carry no expression, so mapBindings finds them by id and puts
        // them in slots 14 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_Shop, 14);
        sViewsWithIds.put(R.id.tv_uncheck_goods, 15);
        sViewsWithIds.put(R.id.fllv, 16);
        sViewsWithIds.put(R.id.ll_info, 17);
        sViewsWithIds.put(R.id.ll_remark, 18);
        sViewsWithIds.put(R.id.tv_remark, 19);
        sViewsWithIds.put(R.id.dt_remark, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.tv_count, 22);
        sViewsWithIds.put(R.id.tv_je, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView8;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidate all
    */
    private long mDirtyFlags = -1L;

    public ActivityEditKcpdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditKcpdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is the only observed field, with
        // local id 0 as handled in onFieldChange; the array indices must line up with the order of
        // the superclass constructor parameters.
        super(bindingComponent, root, 1
            , (Button) bindings[12]
            , (EditText) bindings[20]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (ToolbarBinding) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            );
        // Clears the tags that the layout used to locate the bound views, now that they sit in
        // fields.
        this.btn.setTag(null);
        this.ivIsall.setTag(null);
        this.ivTips.setTag(null);
        this.llShop.setTag(null);
        this.llUncheckGoods.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlChooseGoods.setTag(null);
        this.rlScan.setTag(null);
        this.tvTempSave.setTag(null);
        // Links this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; until then no listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the invalidate-all bit 0x4,
                // which the 0x6 mask in executeBindings covers.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind also reruns the toolbar's
        // bindings.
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
        // Bindings are pending if either this object's flags are non-zero or the toolbar still has
        // unapplied work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // onClick is the only variable id accepted; any other id returns false and leaves state
        // untouched.
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so both follow one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes (BR._all) from the toolbar set bit 0x1 and return true;
            // other field ids return false and nothing is marked.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // 0x6 is onClick (0x2) plus invalidate all (0x4); for example, flags 0x2 give 0x2 & 0x6 =
        // 0x2 and the listeners are set, while a toolbar-only change of 0x1 gives 0 and this block
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btn.setOnClickListener(onClick);
            this.ivIsall.setOnClickListener(onClick);
            this.ivTips.setOnClickListener(onClick);
            this.llShop.setOnClickListener(onClick);
            this.llUncheckGoods.setOnClickListener(onClick);
            this.rlChooseGoods.setOnClickListener(onClick);
            this.rlScan.setOnClickListener(onClick);
            this.tvTempSave.setOnClickListener(onClick);
        }
        // Runs any bindings the included toolbar has pending, after this layout's own work.
        executeBindingsOn(toolbar);
    }
}
