/*
 * Concrete binding for fragment_add_vip that fills the parent's widget fields from the inflated
 * tree. The public constructor calls mapBindings with a 29-slot array: ids listed in sViewsWithIds
 * fill slots 8 to 28, and the tagged layouts fill slots 0 to 7. The private constructor then casts
 * each slot into the parent's typed fields. With no variables and no observed fields, the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears a
 * single bit.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentAddVipBindingImpl extends FragmentAddVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; for example R.id.bt_save maps to 28,
        // and the private constructor casts bindings[28] to Button for btSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_cardNo, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.tv_zk, 11);
        sViewsWithIds.put(R.id.rg_sex, 12);
        sViewsWithIds.put(R.id.rb_male, 13);
        sViewsWithIds.put(R.id.rb_famale, 14);
        sViewsWithIds.put(R.id.tv_brithday, 15);
        sViewsWithIds.put(R.id.tv_register_date, 16);
        sViewsWithIds.put(R.id.et_Remark, 17);
        sViewsWithIds.put(R.id.ll_pwd, 18);
        sViewsWithIds.put(R.id.img_tip, 19);
        sViewsWithIds.put(R.id.edt_pwd, 20);
        sViewsWithIds.put(R.id.et_yj, 21);
        sViewsWithIds.put(R.id.tv_xsy, 22);
        sViewsWithIds.put(R.id.et_qq, 23);
        sViewsWithIds.put(R.id.et_weixin, 24);
        sViewsWithIds.put(R.id.et_address, 25);
        sViewsWithIds.put(R.id.et_mark, 26);
        sViewsWithIds.put(R.id.btn_delete, 27);
        sViewsWithIds.put(R.id.bt_save, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1 before any
     * binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddVipBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 is the array length, covering slots 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAddVipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bindings[28] becomes
        // btSave, bindings[27] btnDelete, bindings[3] llBrithday. A local field count of 0 means
        // no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags mapBindings used to locate these views, since the views are now held in
        // fields.
        this.llBrithday.setTag(null);
        this.llRegisterDate.setTag(null);
        this.llRemark.setTag(null);
        this.llXzXsy.setTag(null);
        this.llZk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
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
        // No variable is stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock; with no expressions, nothing is applied to
        // the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
