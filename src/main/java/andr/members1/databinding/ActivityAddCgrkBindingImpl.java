/*
 * Concrete binding for activity_add_cgrk. It locates the layout's views once, then keeps them in
 * step with the click listener and a currency-unit text. A bit mask in mDirtyFlags records what
 * changed: 0x1 for the included toolbar, 0x2 for the listener and 0x4 for a full refresh. Setters
 * and invalidateAll only set bits and call requestRebind; executeBindings later reads and clears
 * the mask, updates only the views whose bits are set, and then lets the toolbar binding run its
 * own pass. All access to the mask is guarded by the instance lock.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAddCgrkBindingImpl extends ActivityAddCgrkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots, one per view the binding tracks; slot 0 is the root, and its include named
        // toolbar goes into slot 15, inflated from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {15},
            new int[] {R.layout.toolbar});
        // Views reached only by id are mapped to slots 16 to 36; slots 0 to 14 are the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_gys, 16);
        sViewsWithIds.put(R.id.ll_dp, 17);
        sViewsWithIds.put(R.id.tv_dp, 18);
        sViewsWithIds.put(R.id.fllv, 19);
        sViewsWithIds.put(R.id.ll_goods, 20);
        sViewsWithIds.put(R.id.tv_spje, 21);
        sViewsWithIds.put(R.id.cardview, 22);
        sViewsWithIds.put(R.id.tv_yh, 23);
        sViewsWithIds.put(R.id.tv_other, 24);
        sViewsWithIds.put(R.id.tv_zh_name, 25);
        sViewsWithIds.put(R.id.tv_fkzh, 26);
        sViewsWithIds.put(R.id.tv_sf_name, 27);
        sViewsWithIds.put(R.id.ed_money, 28);
        sViewsWithIds.put(R.id.ed_supp_money, 29);
        sViewsWithIds.put(R.id.tv_yw_date, 30);
        sViewsWithIds.put(R.id.ll_remark, 31);
        sViewsWithIds.put(R.id.tv_remark, 32);
        sViewsWithIds.put(R.id.dt_remark, 33);
        sViewsWithIds.put(R.id.ll_bottom, 34);
        sViewsWithIds.put(R.id.tv_je, 35);
        sViewsWithIds.put(R.id.tv_count, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityAddCgrkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 37-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityAddCgrkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar, which onFieldChange
        // watches as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (ruffian.library.widget.RRelativeLayout) bindings[22]
            , (android.widget.EditText) bindings[33]
            , (andr.members2.widget.MoneyEditText1) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (andr.members1.databinding.ToolbarBinding) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags that mapBindings used to find these views, leaving each tag free for
        // other use.
        this.btn.setTag(null);
        this.llContent.setTag(null);
        this.llDate.setTag(null);
        this.llFkzh.setTag(null);
        this.llGys.setTag(null);
        this.llWm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlChooseGoods.setTag(null);
        this.rlScan.setTag(null);
        this.tvOtherFy.setTag(null);
        this.tvQk.setTag(null);
        this.tvTempSave.setTag(null);
        this.tvYhje.setTag(null);
        // Stores this binding on the root view, so the library can later return it for that same
        // view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first pass, so both the
        // listener and the currency text are applied on it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone also matches the 0x6 listener mask, so a full
                // refresh reapplies the listener and the text without needing the 0x1 or 0x2 bits.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout.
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
        // A clean parent still reports pending work while the toolbar has changes it has not yet
        // applied.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClick is accepted; any other id returns false and changes nothing, and a
        // non-null value that is not an OnClickListener fails the cast with ClassCastException.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable property; requestRebind then schedules the pass that
        // applies the listener.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered in the constructor; no other field ids are
        // observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar binding sets bit 0x1 and returns true, which
        // asks for a rebind; narrower field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a setter that runs during this pass
        // sets fresh bits for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rmbUinit = null;
        // Read once, so every view below gets the same listener even if setOnClick runs in the
        // meantime.
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x4L) != 0) {
            // currency unit shown next to the amount
            rmbUinit = andr.members2.utils.Utils.getRMBUinit();
        }
        // Mask 0x6 means a listener change or a full refresh. For example, after setOnClick alone
        // the mask is 0x2; 0x2 & 0x6 is 0x2, so the listeners are set, while 0x2 & 0x4 is 0, so
        // the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves all ten views, so only the View argument it receives tells them
            // apart; a null listener removes the click handlers.
            this.btn.setOnClickListener(onClick);
            this.llDate.setOnClickListener(onClick);
            this.llFkzh.setOnClickListener(onClick);
            this.llGys.setOnClickListener(onClick);
            this.rlChooseGoods.setOnClickListener(onClick);
            this.rlScan.setOnClickListener(onClick);
            this.tvOtherFy.setOnClickListener(onClick);
            this.tvQk.setOnClickListener(onClick);
            this.tvTempSave.setOnClickListener(onClick);
            this.tvYhje.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, so Utils is asked for the unit once per invalidateAll
            // rather than on every listener change.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rmbUinit);
        }
        // Runs whatever the mask holds, letting the toolbar apply its own pending changes after
        // this layout's.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
