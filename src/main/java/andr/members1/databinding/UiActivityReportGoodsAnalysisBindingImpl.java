/*
 * Concrete binding for the goods-analysis layout: it collects the layout's views into an array by
 * index and passes them to the parent constructor. With no variables and no observed fields,
 * mDirtyFlags uses a single bit, 0x1, set by invalidateAll and cleared by executeBindings. No view
 * is changed in that pass, so binding here only tracks whether a refresh is pending.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class UiActivityReportGoodsAnalysisBindingImpl extends UiActivityReportGoodsAnalysisBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Ids fill slots 1 to 7; slot 0 is the root, read by the constructor as mboundView0.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_left, 1);
		sViewsWithIds.put(R.id.ll_top, 2);
		sViewsWithIds.put(R.id.radioGroup, 3);
		sViewsWithIds.put(R.id.rb_money, 4);
		sViewsWithIds.put(R.id.rb_num, 5);
		sViewsWithIds.put(R.id.iv_filter, 6);
		sViewsWithIds.put(R.id.frame_layout, 7);
	}

	@NonNull
	private final LinearLayout mboundView0;
	/**
	 * All bits set until the constructor's invalidateAll replaces them with 0x1.
	 */
	private long mDirtyFlags = -1L;

	public UiActivityReportGoodsAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 8 slots, the highest index 7 plus one.
		this(bindingComponent, root, mapBindings(
				bindingComponent, root, 8, sIncludes, sViewsWithIds
		));
	}

	private UiActivityReportGoodsAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the parent constructor: bindings[7] frameLayout, [6] ivFilter, [1] ivLeft,
		// [2] llTop, [3] radioGroup, [4] rbMoney, [5] rbNum.
		super(bindingComponent, root, 0, (FrameLayout) bindings[7], (ImageView) bindings[6], (ImageView) bindings[1], (LinearLayout) bindings[2], (RadioGroup) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5]);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The only flag bit, since the layout has no variables.
			mDirtyFlags = 0x1L;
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
		// No variables exist for this layout, so nothing is stored, and true is returned for any
		// id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Only clears the pending flag; no view values depend on it.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
