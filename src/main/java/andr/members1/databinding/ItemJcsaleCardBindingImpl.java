/*
 * Fills the item_jcsale_card row from an ObjCount. setBean stores the object and marks it dirty, a
 * rebind is requested, and executeBindings later copies the calc count, the goods name and the
 * formatted sale count into three TextViews. mDirtyFlags is the shared state: bit 0 means the bean
 * changed and bit 1 means everything must be refreshed, and both lead to the same full refresh.
 * Generic callers reach setBean through setVariable with the BR.bean id.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemJcsaleCardBindingImpl extends ItemJcsaleCardBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Only the two views without bound text are looked up by id, at slots 4 and 5. The three
		// TextViews fill slots 1 to 3 through the binding tags that mapBindings reads from the
		// layout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(andr.members1.R.id.iv_ico, 4);
		sViewsWithIds.put(andr.members1.R.id.ll_detail, 5);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ItemJcsaleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 6 slots are the root, the three tagged TextViews and the two views mapped by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ItemJcsaleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[4]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[3]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Once mapBindings has put these views into the array, their lookup tags are no longer
		// needed, so they are cleared.
		this.tvCalccount.setTag(null);
		this.tvName.setTag(null);
		this.tvSaleNumf.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets only bit 1. executeBindings treats this like a bean change, so all three
				// TextViews are rewritten.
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
		// Any other id makes the method return false, which tells a generic caller that the
		// variable does not belong to this layout.
		if (BR.bean == variableId) {
			setBean((ObjCount) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBean(@Nullable ObjCount Bean) {
		this.mBean = Bean;
		synchronized(this) {
			// The OR keeps any bit already pending; for example, flags of 0x2 after invalidateAll
			// become 0x3.
			mDirtyFlags |= 0x1L;
		}
		// Listeners for BR.bean are told about the change before the rebind is scheduled.
		notifyPropertyChanged(BR.bean);
		super.requestRebind();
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
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObjCount bean = mBean;
		java.lang.String beanCALCCOUNT = null;
		java.lang.String beanGOODSNAME = null;
		java.lang.String beanSaleNumfContent = null;
		int beanSaleNumf = 0;

		// The 0x3 mask matches either bit, so a bean change (0x1) and an invalidateAll (0x2) both
		// recompute. With a null bean, the calc count and name stay null and the sale count stays
		// 0.
		if ((dirtyFlags & 0x3L) != 0) {
			if (bean != null) {
				beanCALCCOUNT = bean.getCALCCOUNT();
				beanSaleNumf = bean.getSaleNumf();
				beanGOODSNAME = bean.getGOODSNAME();
			}
			// sale count is formatted even when no bean is set
			beanSaleNumfContent = Utils.getContentZ(beanSaleNumf);
		}
		// The views are written outside the lock from values captured at the start. A setBean that
		// arrives during this pass sets a new flag and is handled by the next pass.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.tvCalccount, beanCALCCOUNT);
			TextViewBindingAdapter.setText(this.tvName, beanGOODSNAME);
			TextViewBindingAdapter.setText(this.tvSaleNumf, beanSaleNumfContent);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
