/*
 * Concrete binding for the filter layout: it collects the layout's views into an array by index,
 * passes them to the parent constructor, and keeps the bound listener attached to tvStart, tvEnd
 * and tvEnsure. Bit 0x1 of mDirtyFlags marks a listener change and bit 0x2 a full refresh.
 * setListener and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears them under the instance lock before setting the listener on the three views. Because the
 * constructor calls invalidateAll, the first pass runs even if no listener was set.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UiActivityReportFilterBindingImpl extends UiActivityReportFilterBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Ids map to slots 5 to 7; slots 0 to 4 are read by the constructor as the root, an inner
		// container, tvStart, tvEnd and tvEnsure.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tab, 5);
		sViewsWithIds.put(R.id.ll_time, 6);
		sViewsWithIds.put(R.id.recycler, 7);
	}

	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final LinearLayout mboundView1;
	/**
	 * All bits set until the constructor's invalidateAll replaces them with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public UiActivityReportFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 8 slots, the highest index 7 plus one.
		this(bindingComponent, root, mapBindings(
				bindingComponent, root, 8, sIncludes, sViewsWithIds
		));
	}

	private UiActivityReportFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the parent constructor: bindings[6] llTime, [7] recycler, [5] tab, [3]
		// tvEnd, [4] tvEnsure, [2] tvStart.
		super(bindingComponent, root, 0, (LinearLayout) bindings[6], (RecyclerView) bindings[7], (Tab) bindings[5], (TextView) bindings[3], (Button) bindings[4], (TextView) bindings[2]);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.tvEnd.setTag(null);
		this.tvEnsure.setTag(null);
		this.tvStart.setTag(null);
		// Links this binding to the root so later bind calls on it find the same instance.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment drops any pending 0x1 in favour of the full-refresh bit.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 35 is the variable id of listener
		if (BR.listener == variableId) {
			setListener((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setListener(@Nullable android.view.View.OnClickListener Listener) {
		this.mListener = Listener;
		synchronized (this) {
			// Set before requesting the rebind so the scheduled pass sees the change.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.listener);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing under the lock means a setListener arriving after the snapshot marks
		// work for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener listener = mListener;
		// Either bit triggers the update: flags 0x1 give 1 & 0x3 = 1, so all three views get the
		// current listener, possibly null.
		if ((dirtyFlags & 0x3L) != 0) {
			this.tvEnd.setOnClickListener(listener);
			this.tvEnsure.setOnClickListener(listener);
			this.tvStart.setOnClickListener(listener);
		}
	}
}
