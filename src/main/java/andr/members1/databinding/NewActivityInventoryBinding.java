/*
 * Holds typed references to the views of the new_activity_inventory layout and to the binding of
 * the search_layout_title layout included in it. The constructor has mapBindings walk the inflated
 * tree once into a 15-slot array. Slot 0 is the root, slot 1 is the included binding, and slots 2
 * to 14 are the views listed by id in sViewsWithIds. Each field is then cast from its slot. This
 * layout has no variables of its own, so a rebind only clears the dirty flag and runs the included
 * binding, which carries the title bar's click listener.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewActivityInventoryBinding extends ViewDataBinding {
    /**
     * Records that the view in slot 0 includes search_layout_title and that its binding goes into
     * slot 1. The 15 is the total slot count.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots. If an id listed here is missing from the layout, its slot stays
     * null, and so does the field cast from it.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btn1;
    public final Button btn2;
    public final CheckBox cb1;
    public final CheckBox cb2;
    public final CheckBox cb3;
    public final CheckBox cb4;
    public final ConstraintLayout clFilter;
    public final LinearLayout llBottom;
    /**
     * Child binding for the included title bar. Its dirty state and execution are driven from this
     * binding's invalidateAll, hasPendingBindings and executeBindings.
     */
    private final SearchLayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final RecyclerView rvGoods;
    public final RecyclerView rvType;
    public final SmartRefreshLayout sr;
    public final TextView tvMessage;
    public final TextView tvSX;
    /**
     * Bit value 1 means the whole layout must be rebound. It is read and written only under the
     * instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"search_layout_title"}, new int[]{1}, new int[]{R.layout.search_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_filter, 2);
        sViewsWithIds.put(R.id.cb1, 3);
        sViewsWithIds.put(R.id.cb2, 4);
        sViewsWithIds.put(R.id.cb3, 5);
        sViewsWithIds.put(R.id.cb4, 6);
        sViewsWithIds.put(R.id.tvSX, 7);
        sViewsWithIds.put(R.id.rv_type, 8);
        sViewsWithIds.put(R.id.sr, 9);
        sViewsWithIds.put(R.id.rv_goods, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.tv_message, 12);
        sViewsWithIds.put(R.id.btn1, 13);
        sViewsWithIds.put(R.id.btn2, 14);
    }

    public NewActivityInventoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this layout observes no fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btn1 = (Button) bindings[13];
        this.btn2 = (Button) bindings[14];
        this.cb1 = (CheckBox) bindings[3];
        this.cb2 = (CheckBox) bindings[4];
        this.cb3 = (CheckBox) bindings[5];
        this.cb4 = (CheckBox) bindings[6];
        this.clFilter = (ConstraintLayout) bindings[2];
        this.llBottom = (LinearLayout) bindings[11];
        this.mboundView0 = (SearchLayoutTitleBinding) bindings[1];
        // Registers the child so that a rebind it requests is routed through this binding instead
        // of being scheduled on its own.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. setRootTag then stores this binding on the root
        // under its own key.
        this.mboundView01.setTag(null);
        this.rvGoods = (RecyclerView) bindings[10];
        this.rvType = (RecyclerView) bindings[8];
        this.sr = (SmartRefreshLayout) bindings[9];
        this.tvMessage = (TextView) bindings[12];
        this.tvSX = (TextView) bindings[7];
        this.setRootTag(root);
        // Marks everything dirty and schedules the first rebind, which also reaches the included
        // binding.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Invalidating the child too makes its listener assignment run again on the next pass.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while either this layout or the included one still has work queued.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id. The layout declares no variables, so a variable set through
        // this binding never reaches the included title bar; callers must use that binding
        // directly.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the included binding's pending work in the same pass. Because the child is
        // contained, its rebinds are driven from here.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    public static NewActivityInventoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NewActivityInventoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NewActivityInventoryBinding) DataBindingUtil.inflate(inflater, R.layout.new_activity_inventory, root, attachToRoot, bindingComponent);
    }

    public static NewActivityInventoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NewActivityInventoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.new_activity_inventory, (ViewGroup) null, false), bindingComponent);
    }

    public static NewActivityInventoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewActivityInventoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails for a root from another layout, and also for a root bound before, because the
        // constructor cleared its tag. For example, binding the same view twice throws with "null"
        // in the message.
        if (!"layout/new_activity_inventory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new NewActivityInventoryBinding(bindingComponent, view);
        }
    }
}
