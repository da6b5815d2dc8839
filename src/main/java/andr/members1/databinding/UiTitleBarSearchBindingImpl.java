/*
 * Binds the ui_title_bar_search layout. The constructor finds the root LinearLayout and nine id
 * views (buttons, images, a text view, an edit field and an RLinearLayout) and passes the nine to
 * the superclass in slot order. Its only variable is an OnClickListener: setOnClick stores it,
 * sets bit 0x1 and requests a rebind. executeBindings installs the listener on five of the views
 * when that bit or the full-refresh bit 0x2 is set.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of UiTitleBarSearchBinding: mapBindings finds each view of ui_title_bar_search by
 * its id (the slots in sViewsWithIds); the setters store the variables and executeBindings applies
 * them.
 */
public class UiTitleBarSearchBindingImpl extends UiTitleBarSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the superclass parameter order, so bindings[1] through bindings[9]
        // are passed in sequence.
        sViewsWithIds.put(andr.members1.R.id.btn_Delete, 1);
        sViewsWithIds.put(andr.members1.R.id.btn_left, 2);
        sViewsWithIds.put(andr.members1.R.id.btn_nfc, 3);
        sViewsWithIds.put(andr.members1.R.id.btn_right, 4);
        sViewsWithIds.put(andr.members1.R.id.btn_Search1, 5);
        sViewsWithIds.put(andr.members1.R.id.edt_Search, 6);
        sViewsWithIds.put(andr.members1.R.id.img_add, 7);
        sViewsWithIds.put(andr.members1.R.id.iv_left_icon, 8);
        sViewsWithIds.put(andr.members1.R.id.layout_Search, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiTitleBarSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UiTitleBarSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several slots share the ImageView type, so exchanging two of them would not fail a cast
        // but would wire the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (ruffian.library.widget.RLinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, so the first pass sets the listener on all five
                // views, even if it is null.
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
        // Any id other than onClick returns false; a value that is not an OnClickListener fails
        // the cast.
        if (andr.members1.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets the listener bit under the lock shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.onClick);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 matches either the listener bit or the full-refresh bit, so both a change and an
        // invalidateAll reinstall the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener object serves all five views, and its onClick receives the clicked
            // View. btnSearch1, edtSearch, ivLeftIcon and layoutSearch get no listener from this
            // binding.
            this.btnDelete.setOnClickListener(onClick);
            this.btnLeft.setOnClickListener(onClick);
            this.btnNfc.setOnClickListener(onClick);
            this.btnRight.setOnClickListener(onClick);
            this.imgAdd.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
