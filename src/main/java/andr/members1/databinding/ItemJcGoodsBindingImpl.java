/*
 * Concrete binding for the item_jc_goods row that finds the layout's views once and has no bound
 * variables, so its rebind cycle only clears state. The public constructor maps the view tree into
 * a 12-slot array, which the private constructor unpacks into the parent's fields. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each reads or writes it under a
 * lock on this.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemJcGoodsBindingImpl extends ItemJcGoodsBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Each id maps to its slot in the bindings array. Slot 0 is the root, so ids take slots 1
		// to 11, and the private constructor reads the same indices; for example, ed_num at slot
		// 10 becomes edNum.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(andr.members1.R.id.iv_ico, 1);
		sViewsWithIds.put(andr.members1.R.id.ll_detail, 2);
		sViewsWithIds.put(andr.members1.R.id.tv_name, 3);
		sViewsWithIds.put(andr.members1.R.id.tv_price, 4);
		sViewsWithIds.put(andr.members1.R.id.ll_limit_time, 5);
		sViewsWithIds.put(andr.members1.R.id.tv_limit_time, 6);
		sViewsWithIds.put(andr.members1.R.id.img_qx, 7);
		sViewsWithIds.put(andr.members1.R.id.ll_num, 8);
		sViewsWithIds.put(andr.members1.R.id.img_sub, 9);
		sViewsWithIds.put(andr.members1.R.id.ed_num, 10);
		sViewsWithIds.put(andr.members1.R.id.img_add, 11);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ItemJcGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 12 slots are the root plus the eleven views mapped by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private ItemJcGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[10]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.RelativeLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Only the root is kept here. Its tag is cleared, and setRootTag records this binding on
		// the root so that a later bind on the same view can find it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag. Setting it makes hasPendingBindings return true until
				// executeBindings clears it.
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are read and reset in one locked step. The layout binds no values, so
		// resetting the flags is the whole effect of a rebind.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
