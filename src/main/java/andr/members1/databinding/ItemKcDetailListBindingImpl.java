/*
 * Shows a KcDetailBean's quantity and shop name in the item_kc_detail_list row. setBean, or
 * setVariable with BR.bean, stores the bean, sets bit 0 of mDirtyFlags and requests a rebind;
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock, passes both
 * bean strings through Utils.getContent, and writes the results to the two TextViews.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.bean.kucun.KcDetailBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemKcDetailListBindingImpl extends ItemKcDetailListBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// No view is looked up by id. The root and both TextViews are found through binding tags,
		// which is why mapBindings gets 3 slots and tvShopName and tvQty come from slots 1 and 2.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ItemKcDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemKcDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// The lookup tags are cleared once mapBindings has put these views into the array.
		this.tvQty.setTag(null);
		this.tvShopName.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 1 forces a full refresh even when no bean has been set.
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
		// Returns false for any id other than BR.bean, and in that case the value is left
		// untouched.
		if (BR.bean == variableId) {
			setBean((KcDetailBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBean(@Nullable KcDetailBean Bean) {
		this.mBean = Bean;
		synchronized(this) {
			// The OR preserves a pending invalidate bit; for example, 0x2 becomes 0x3.
			mDirtyFlags |= 0x1L;
		}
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
		KcDetailBean bean = mBean;
		java.lang.String beanQTY = null;
		java.lang.String beanSHOPNAME = null;
		java.lang.String beanQTYContent = null;
		java.lang.String beanSHOPNAMEContent = null;

		// Either flag bit triggers recomputation. With a null bean, QTY and SHOPNAME stay null but
		// still go through Utils.getContent, so the TextViews get that method's result rather than
		// the raw values.
		if ((dirtyFlags & 0x3L) != 0) {
			if (bean != null) {
				beanQTY = bean.getQTY();
				beanSHOPNAME = bean.getSHOPNAME();
			}
			beanQTYContent = Utils.getContent(beanQTY);
			beanSHOPNAMEContent = Utils.getContent(beanSHOPNAME);
		}
		// Both views are written on every dirty pass, from the bean captured before the flags were
		// cleared.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.tvQty, beanQTYContent);
			TextViewBindingAdapter.setText(this.tvShopName, beanSHOPNAMEContent);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
