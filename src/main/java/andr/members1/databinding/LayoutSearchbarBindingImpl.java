/*
 * Concrete binding for layout_searchbar whose only bound effect is putting the onClick listener on
 * btnNfc. setOnClick stores the listener, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings clears the mask under the lock and, if either bit was set, passes
 * the listener to btnNfc. The other views are located only so callers can use them directly.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutSearchbarBindingImpl extends LayoutSearchbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 6 of the bindings array; slots 0 and 1 are found through
        // their binding tags instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_icon, 2);
        sViewsWithIds.put(R.id.edt_Search, 3);
        sViewsWithIds.put(R.id.btn_Delete, 4);
        sViewsWithIds.put(R.id.btn_Search, 5);
        sViewsWithIds.put(R.id.btn_Search1, 6);
    }

    public LayoutSearchbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 layoutSearch, 1 btnNfc, 2 ivLeftIcon, 3 edtSearch, 4
        // btnDelete, 5 btnSearch, 6 btnSearch1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSearchbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the two views located by tag have their tags cleared; views located by id keep
        // their tags.
        this.btnNfc.setTag(null);
        this.layoutSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough because executeBindings tests the mask 0x3.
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
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields here, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x3 covers the listener bit and the invalidate bit. After setOnClick, dirtyFlags is 0x1;
        // after invalidateAll it is 0x2. Either value attaches the current listener, and a null
        // listener removes the earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNfc.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
