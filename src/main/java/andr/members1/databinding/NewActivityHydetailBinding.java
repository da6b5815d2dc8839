/*
 * Binds the detail form layout: it looks up the form's views once into final fields and attaches
 * one View.OnClickListener, which in this layout reaches btnDelete alone. setOnClick and
 * invalidateAll record bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits under the object's lock and applies the listener. The static inflate and bind
 * methods all end in the constructor, with bind refusing any root whose tag does not name this
 * layout.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.MoneyEditText;
import andr.members2.widget.MyGridView;
import andr.members2.widget.MyListView1;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public class NewActivityHydetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings: slots 5 to 37 are found by id,
     * slots 0 to 4 through binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.gv, 7);
        sViewsWithIds.put(R.id.lv, 8);
        sViewsWithIds.put(R.id.tv_arrears, 9);
        sViewsWithIds.put(R.id.ll_code, 10);
        sViewsWithIds.put(R.id.etCode, 11);
        sViewsWithIds.put(R.id.ll_name, 12);
        sViewsWithIds.put(R.id.etName, 13);
        sViewsWithIds.put(R.id.ll_phone, 14);
        sViewsWithIds.put(R.id.etPhone, 15);
        sViewsWithIds.put(R.id.ll_sex, 16);
        sViewsWithIds.put(R.id.rgSex, 17);
        sViewsWithIds.put(R.id.rbMale, 18);
        sViewsWithIds.put(R.id.rbFamale, 19);
        sViewsWithIds.put(R.id.ll_brithday, 20);
        sViewsWithIds.put(R.id.tvBrithday, 21);
        sViewsWithIds.put(R.id.ll_zhekou, 22);
        sViewsWithIds.put(R.id.tvZhekou, 23);
        sViewsWithIds.put(R.id.ll_remark, 24);
        sViewsWithIds.put(R.id.etRemark, 25);
        sViewsWithIds.put(R.id.ll_price1, 26);
        sViewsWithIds.put(R.id.tvPrice1, 27);
        sViewsWithIds.put(R.id.ll_QQ, 28);
        sViewsWithIds.put(R.id.etQQ, 29);
        sViewsWithIds.put(R.id.ll_weixin, 30);
        sViewsWithIds.put(R.id.etWeixin, 31);
        sViewsWithIds.put(R.id.ll_address, 32);
        sViewsWithIds.put(R.id.etAddress, 33);
        sViewsWithIds.put(R.id.ll_mark, 34);
        sViewsWithIds.put(R.id.et_mark, 35);
        sViewsWithIds.put(R.id.ll_bottom, 36);
        sViewsWithIds.put(R.id.bt_save, 37);
    }
    // views
    public final Button btSave;
    public final Button btnDelete;
    public final EditText etAddress;
    public final EditText etCode;
    public final EditText etMark;
    public final EditText etName;
    public final EditText etPhone;
    public final EditText etQQ;
    public final EditText etRemark;
    public final EditText etWeixin;
    public final MyGridView gv;
    public final LinearLayout llAddress;
    public final LinearLayout llArrears;
    public final LinearLayout llBottom;
    public final LinearLayout llBrithday;
    public final LinearLayout llCode;
    public final LinearLayout llLv;
    public final LinearLayout llMark;
    public final LinearLayout llName;
    public final LinearLayout llPhone;
    public final LinearLayout llPrice1;
    public final LinearLayout llQQ;
    public final LinearLayout llRemark;
    public final LinearLayout llSex;
    public final LinearLayout llWeixin;
    public final LinearLayout llZhekou;
    public final MyListView1 lv;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final RadioButton rbFamale;
    public final RadioButton rbMale;
    public final RadioGroup rgSex;
    public final ScrollView sv;
    public final Tab tab;
    public final TextView tvArrears;
    public final TextView tvBrithday;
    public final MoneyEditText tvPrice1;
    public final TextView tvZhekou;
    // variables
    private View.OnClickListener mOnClick;
    /**
     * 0x1 marks a changed onClick and 0x2 a full rebind; -1 starts with every bit set until
     * invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NewActivityHydetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 38 slots, 0 to 37; each cast trusts the layout to hold the stated view type at that
        // slot, including the MyGridView, MyListView1, Tab and MoneyEditText types.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        // btSave is looked up by id only, and executeBindings never gives it the bound listener.
        this.btSave = (Button) bindings[37];
        this.btnDelete = (Button) bindings[4];
        // Only the four tagged views in slots 1 to 4 and the root have their tags cleared; views
        // found by id keep theirs.
        this.btnDelete.setTag(null);
        this.etAddress = (EditText) bindings[33];
        this.etCode = (EditText) bindings[11];
        this.etMark = (EditText) bindings[35];
        this.etName = (EditText) bindings[13];
        this.etPhone = (EditText) bindings[15];
        this.etQQ = (EditText) bindings[29];
        this.etRemark = (EditText) bindings[25];
        this.etWeixin = (EditText) bindings[31];
        this.gv = (MyGridView) bindings[7];
        this.llAddress = (LinearLayout) bindings[32];
        this.llArrears = (LinearLayout) bindings[3];
        this.llArrears.setTag(null);
        this.llBottom = (LinearLayout) bindings[36];
        this.llBrithday = (LinearLayout) bindings[20];
        this.llCode = (LinearLayout) bindings[10];
        this.llLv = (LinearLayout) bindings[2];
        this.llLv.setTag(null);
        this.llMark = (LinearLayout) bindings[34];
        this.llName = (LinearLayout) bindings[12];
        this.llPhone = (LinearLayout) bindings[14];
        this.llPrice1 = (LinearLayout) bindings[26];
        this.llQQ = (LinearLayout) bindings[28];
        this.llRemark = (LinearLayout) bindings[24];
        this.llSex = (LinearLayout) bindings[16];
        this.llWeixin = (LinearLayout) bindings[30];
        this.llZhekou = (LinearLayout) bindings[22];
        this.lv = (MyListView1) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbFamale = (RadioButton) bindings[19];
        this.rbMale = (RadioButton) bindings[18];
        this.rgSex = (RadioGroup) bindings[17];
        this.sv = (ScrollView) bindings[6];
        this.tab = (Tab) bindings[5];
        this.tvArrears = (TextView) bindings[9];
        this.tvBrithday = (TextView) bindings[21];
        this.tvPrice1 = (MoneyEditText) bindings[27];
        this.tvZhekou = (TextView) bindings[23];
        setRootTag(root);
        // Schedules the first pass, which attaches the current listener, null until setOnClick is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing; 0x2 on its own still passes the 0x3 check, so no
                // binding is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 17 is the onClick variable id; a value that is not a listener throws
            // ClassCastException, and other ids return false.
            case 17: {
                setOnClick((View.OnClickListener) variable);
                return true;
            }
        }
        return false;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // Only the dirty bit is set under the lock; executeBindings reads the listener field when
        // it later runs.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks for id 17 hear of the change now, while the listener itself reaches
        // the button only on the deferred rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so every field id yields false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps the bit from a setOnClick made during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 is 2, so btnDelete gets the
        // listener; a result of 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDelete.setOnClickListener(onClick);
        }
    }
    public static NewActivityHydetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewActivityHydetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only if attachToRoot is true, and returns the binding for
        // this layout.
        return (NewActivityHydetailBinding)DataBindingUtil.<NewActivityHydetailBinding>inflate(inflater, andr.members1.R.layout.new_activity_hydetail, root, attachToRoot, bindingComponent);
    }
    public static NewActivityHydetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewActivityHydetailBinding inflate(LayoutInflater inflater,
        DataBindingComponent bindingComponent) {
        // Inflation with no parent followed by bind, so the root tag check still runs.
        return bind(inflater.inflate(andr.members1.R.layout.new_activity_hydetail, null, false), bindingComponent);
    }
    public static NewActivityHydetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewActivityHydetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag other than this layout's marker, null included, throws RuntimeException
        // before any view is mapped.
        if (!"layout/new_activity_hydetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityHydetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
