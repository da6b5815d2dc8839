/*
 * Holds the views of the search_layout_title layout and applies one variable, a click listener, to
 * five of them. Slots 1 to 5 hold the views that receive the listener and are found by binding
 * tag. Slots 6 to 10 are found by id through sViewsWithIds, and slot 0 is the root. setOnClick,
 * called directly or through setVariable, stores the listener, sets dirty bit 1 and requests a
 * rebind. executeBindings later copies whatever listener is current onto the five tagged views.
 * When this layout is included elsewhere, the containing binding drives its invalidation and
 * execution.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchLayoutTitleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * Id-mapped views only. The five listener targets are not listed, because they are located by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnDelete;
    public final ImageView btnLeft;
    public final ImageView btnNfc;
    public final Button btnRight;
    public final ImageView btnSearch;
    public final Button btnSearch1;
    public final EditText edtSearch;
    public final ImageView imgAdd;
    public final ImageView ivLeftIcon;
    public final LinearLayout layoutSearch;
    private final LinearLayout mboundView0;
    /**
     * Current listener. It is null until set, and it reaches the views only when executeBindings
     * runs.
     */
    private OnClickListener mOnClick;
    /**
     * Bit value 1 means mOnClick changed and bit value 2 means a full invalidate. executeBindings
     * acts if either is set.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_Search, 6);
        sViewsWithIds.put(R.id.iv_left_icon, 7);
        sViewsWithIds.put(R.id.edt_Search, 8);
        sViewsWithIds.put(R.id.btn_Search, 9);
        sViewsWithIds.put(R.id.btn_Search1, 10);
    }

    public SearchLayoutTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnDelete = (ImageView) bindings[3];
        // Clears the mapping tag now that the view is held in a field; the same is done for each
        // tagged view below.
        this.btnDelete.setTag(null);
        this.btnLeft = (ImageView) bindings[1];
        this.btnLeft.setTag(null);
        this.btnNfc = (ImageView) bindings[2];
        this.btnNfc.setTag(null);
        this.btnRight = (Button) bindings[5];
        this.btnRight.setTag(null);
        this.btnSearch = (ImageView) bindings[9];
        this.btnSearch1 = (Button) bindings[10];
        this.edtSearch = (EditText) bindings[8];
        this.imgAdd = (ImageView) bindings[4];
        this.imgAdd.setTag(null);
        this.ivLeftIcon = (ImageView) bindings[7];
        this.layoutSearch = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 so that a full refresh is distinct from a listener change. Both lead to the
            // same listener assignment.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // False for any id other than the onClick one, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        switch (variableId) {
            // binding id of the onClick variable
            case 17:
                this.setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Two calls before the next pass leave the flag at 1, and a single pass applies the second
     * listener, since only the latest value is stored.
     */
    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Lets property-change callbacks registered on this binding know that the onClick variable
        // changed.
        this.notifyPropertyChanged(17);
        // When this binding is included, the request is routed through the containing binding.
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListener onClick;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        onClick = this.mOnClick;
        // After construction the flags are 2, and 2 & 3 = 2, so the first pass assigns the
        // listener, or null if none is set yet. After setOnClick alone the flags are 1, and 1 & 3
        // = 1, so the five views get the new listener.
        if ((dirtyFlags & 3L) != 0L) {
            // Passing null removes any earlier listener from these five views.
            this.btnDelete.setOnClickListener(onClick);
            this.btnLeft.setOnClickListener(onClick);
            this.btnNfc.setOnClickListener(onClick);
            this.btnRight.setOnClickListener(onClick);
            this.imgAdd.setOnClickListener(onClick);
        }

    }

    public static SearchLayoutTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchLayoutTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SearchLayoutTitleBinding) DataBindingUtil.inflate(inflater, R.layout.search_layout_title, root, attachToRoot, bindingComponent);
    }

    public static SearchLayoutTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchLayoutTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.search_layout_title, (ViewGroup) null, false), bindingComponent);
    }

    public static SearchLayoutTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchLayoutTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root still carrying this layout's tag. A root that was already bound has
        // had its tag cleared, so binding it again throws.
        if (!"layout/search_layout_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new SearchLayoutTitleBinding(bindingComponent, view);
        }
    }
}
