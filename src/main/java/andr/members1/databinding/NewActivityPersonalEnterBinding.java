/*
 * Holds typed references to the views of the new_activity_personal_enter layout. The constructor
 * has mapBindings walk the inflated tree into a 16-slot array. Slot 0 is the root, slot 1 is an
 * inner LinearLayout found by its binding tag rather than by id, and slots 2 to 15 are the views
 * listed in sViewsWithIds. The layout has no variables, observed fields or includes. The dirty
 * flag therefore only records that a rebind was requested, and executeBindings has nothing to
 * apply beyond clearing it. Callers obtain an instance through inflate or bind and then use the
 * public fields directly.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.Banner;

public class NewActivityPersonalEnterBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * View id to slot map for views reached by id. For example, R.id.banner maps to slot 3, so
     * banner is cast from bindings[3]. If the layout's view there were not a Banner, the
     * constructor would throw ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Banner banner;
    public final ImageView ivImageID;
    public final LinearLayout llAbout;
    public final LinearLayout llCancelLogin;
    public final LinearLayout llChangePwd;
    public final LinearLayout llGoMarket;
    public final LinearLayout llPerson;
    public final LinearLayout llPrint;
    public final LinearLayout llPurch;
    public final LinearLayout llShare;
    public final LinearLayout llYjShare;
    /**
     * Root view, kept only so that its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Inner layout in slot 1. It has no id entry, so mapBindings found it by tag, and only that
     * tag is touched here.
     */
    private final LinearLayout mboundView1;
    public final TextView tvAddr;
    public final TextView tvName;
    public final TextView tvShopName;
    /**
     * Nonzero after invalidateAll until the next executeBindings. It is accessed only under the
     * instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shopName, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.ll_person, 4);
        sViewsWithIds.put(R.id.iv_imageID, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_addr, 7);
        sViewsWithIds.put(R.id.ll_purch, 8);
        sViewsWithIds.put(R.id.ll_change_pwd, 9);
        sViewsWithIds.put(R.id.ll_yj_share, 10);
        sViewsWithIds.put(R.id.ll_go_market, 11);
        sViewsWithIds.put(R.id.ll_share, 12);
        sViewsWithIds.put(R.id.ll_about, 13);
        sViewsWithIds.put(R.id.ll_print, 14);
        sViewsWithIds.put(R.id.ll_cancel_login, 15);
    }

    public NewActivityPersonalEnterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;
        // Sixteen slots cover the root, the tagged inner layout and the fourteen id-mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[3];
        this.ivImageID = (ImageView) bindings[5];
        this.llAbout = (LinearLayout) bindings[13];
        this.llCancelLogin = (LinearLayout) bindings[15];
        this.llChangePwd = (LinearLayout) bindings[9];
        this.llGoMarket = (LinearLayout) bindings[11];
        this.llPerson = (LinearLayout) bindings[4];
        this.llPrint = (LinearLayout) bindings[14];
        this.llPurch = (LinearLayout) bindings[8];
        this.llShare = (LinearLayout) bindings[12];
        this.llYjShare = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag checked by bind, so the same root cannot pass that check a second
        // time.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the mapping tag from the inner layout now that it is held in a field.
        this.mboundView1.setTag(null);
        this.tvAddr = (TextView) bindings[7];
        this.tvName = (TextView) bindings[6];
        this.tvShopName = (TextView) bindings[2];
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Nothing else sets the flag, so this is true only between invalidateAll and the next
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Always false: the layout declares no variables to accept.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observed fields, so there is never a field change to handle.
        return false;
    }

    /**
     * Only resets the flag under the lock; no view property depends on data here.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static NewActivityPersonalEnterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NewActivityPersonalEnterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NewActivityPersonalEnterBinding) DataBindingUtil.inflate(inflater, R.layout.new_activity_personal_enter, root, attachToRoot, bindingComponent);
    }

    public static NewActivityPersonalEnterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NewActivityPersonalEnterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.new_activity_personal_enter, (ViewGroup) null, false), bindingComponent);
    }

    public static NewActivityPersonalEnterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewActivityPersonalEnterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including the null left after an earlier bind of the same view, raises
        // RuntimeException showing the tag.
        if (!"layout/new_activity_personal_enter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new NewActivityPersonalEnterBinding(bindingComponent, view);
        }
    }
}
