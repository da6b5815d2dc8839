/*
 * Writes a PurchBean's name, price and remark into three TextViews of the header. The bean is not
 * observed: there are zero local fields and onFieldChange returns false, so the texts change only
 * after setBean or invalidateAll sets a dirty bit. On each pass, executeBindings reads all three
 * getters, prefixes the price with the unit from Utils.getRMBUinit, and writes all three texts.
 * Name and remark are shown as returned, without Utils.getContent.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.wode.PurchBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.Banner;

public class ItemHeadPrinterBindingImpl extends ItemHeadPrinterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps divider, banner and ll_info to slots 4, 5 and 6, so they are found by id. Slots 1 to 3
   * are the name, remark and price texts, found by binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.banner, 5);
    sViewsWithIds.put(R.id.ll_info, 6);
  }

  /**
   * Starts with every bit set; each executeBindings pass resets it under this object's lock.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHeadPrinterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemHeadPrinterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing on the bean is watched. The slot order puts the remark at 2
    // and the price at 3.
    super(bindingComponent, root, 0
        , (Banner) bindings[5]
        , (View) bindings[4]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Tags are cleared only on the views that carry bindings; the banner, divider and info layout
    // are found by id and keep theirs.
    this.mboundView0.setTag(null);
    this.tvPrinterName.setTag(null);
    this.tvPrinterPrice.setTag(null);
    this.tvPrinterRemake.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit, and with the bean bit it forms the 0x3 mask.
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
    // 12: bean variable id
    if (BR.bean == variableId) {
      setBean((PurchBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable PurchBean Bean) {
    // Stored without observation, so editing the same PurchBean does not refresh the header until
    // setBean or invalidateAll runs again.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is registered, so no field change can trigger a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock so that updates arriving during the pass set bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    PurchBean bean = mBean;
    java.lang.String beanRemark = null;
    java.lang.String beanPrice = null;
    java.lang.String beanName = null;
    java.lang.String priceText = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // The unit is fetched on every pass, even when bean is null.
                java.lang.String rmbUnit = Utils.getRMBUinit();

                if (bean != null) {
                    beanRemark = bean.getREMARK();
                    beanPrice = bean.getPRICE();
                    beanName = bean.getNAME();
                }

                // Plain Java concatenation, so a null price appears as the text null after the
                // unit, for example unit plus 12.50 gives the unit directly followed by 12.50.
                priceText = rmbUnit + beanPrice;
    }
    // All three texts are written together on any dirty bit, since no per-property bits are
    // tracked.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvPrinterName, beanName);
      TextViewBindingAdapter.setText(this.tvPrinterPrice, priceText);
      TextViewBindingAdapter.setText(this.tvPrinterRemake, beanRemark);
    }
  }
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
