/*
 * Concrete binding for the bills-detail layout: it collects the layout's views into an array by
 * index, hands them to the parent constructor, and keeps the onClick listener attached to
 * btnInvalid and btnPrint. mDirtyFlags records pending work, with bit 0x1 meaning onClick changed
 * and bit 0x2 meaning a full refresh. setOnClick and invalidateAll set bits and request a rebind,
 * and executeBindings takes and clears the bits under the instance lock and reapplies the
 * listener. The constructor ends with invalidateAll, so the first pass attaches the current
 * listener even if setOnClick was never called.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ruffian.library.widget.RLinearLayout;

public class UiActivityReportBillsDetailBindingImpl extends UiActivityReportBillsDetailBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps view ids to slots 5 to 10 of the bindings array; slots 0 to 4 are not listed here,
		// and the constructor reads them as the root, the two inner containers and the two
		// buttons.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tab, 5);
		sViewsWithIds.put(R.id.rl_content, 6);
		sViewsWithIds.put(R.id.ll_top, 7);
		sViewsWithIds.put(R.id.ll_invoices_info, 8);
		sViewsWithIds.put(R.id.iv_invalid, 9);
		sViewsWithIds.put(R.id.ll_invalid_print, 10);
	}

	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	private final LinearLayout mboundView1;
	@NonNull
	private final RLinearLayout mboundView2;
	/**
	 * Starts with every bit set, so hasPendingBindings is true until the constructor's
	 * invalidateAll replaces it with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public UiActivityReportBillsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 11 is the array size, one more than the highest slot index, 10.
		this(bindingComponent, root, mapBindings(
				bindingComponent, root, 11, sIncludes, sViewsWithIds
		));
	}

	private UiActivityReportBillsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Indices must match sViewsWithIds and the layout's slots, for example bindings[3] is
		// btnInvalid, bindings[4] is btnPrint and bindings[5] is tab.
		super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[4], (ImageView) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (FrameLayout) bindings[7], (RelativeLayout) bindings[6], (Tab) bindings[5]);
		// Clears the tags on views that carry them once they have been mapped into the array.
		this.btnInvalid.setTag(null);
		this.btnPrint.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (RLinearLayout) bindings[2];
		this.mboundView2.setTag(null);
		// Links this binding to the root view so a later bind on the same root can find it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so any pending 0x1 bit is replaced by the full-refresh bit.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while either bit is set, that is from any setter or invalidation until
			// executeBindings has run.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 2 is the variable id of onClick
		if (BR.OnClick == variableId) {
			setOnClick((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
		this.mOnClick = OnClick;
		synchronized (this) {
			// The bit is set before the rebind request so the scheduled pass sees the change.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.OnClick);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked (localFieldCount is 0), so a field change never causes
		// a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock, so a setOnClick arriving after the snapshot sets
		// fresh bits for the next pass and is not lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener onClick = mOnClick;
		// Mask 0x3 covers both bits: after the constructor the flags are 0x2, 0x2 & 0x3 is 2, so
		// both buttons get the listener, which may be null.
		if ((dirtyFlags & 0x3L) != 0) {
			this.btnInvalid.setOnClickListener(onClick);
			this.btnPrint.setOnClickListener(onClick);
		}
	}
}
