/*
 * Writes a GysListBean's name and amount into a row. Nothing is registered on the bean: the
 * binding has zero local fields and onFieldChange returns false, so the texts refresh only after
 * setBean or invalidateAll marks the binding dirty. On any dirty bit, executeBindings reads both
 * getters and rewrites both texts. Values pass through Utils.getContent and the amount gets a
 * fixed prefix. tvStatus is located but gets no value here.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ItemGysListBindingImpl extends ItemGysListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps tv_status to slot 3, so that view is found by id; the four slots are root, name, amount
   * and status.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_status, 3);
  }

  /**
   * Starts with every bit set; executeBindings clears it, and access happens under this object's
   * lock.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemGysListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemGysListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so property changes on the bean are not observed.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared on the views that carry bindings; tvStatus is found by id and is not
    // touched.
    this.tvMoney.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit, and together with the bean bit (0x1) it forms the 0x3
        // mask that executeBindings checks.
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
      setBean((GysListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable GysListBean Bean) {
    // No observation is registered, so changing fields on the same bean instance does not refresh
    // the row until setBean or invalidateAll is called again.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed here, so no field change can request a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock so that changes made during the pass set bits for the next
      // pass.
      mDirtyFlags = 0;
    }
    GysListBean bean = mBean;
    java.lang.String beanName = null;
    java.lang.String beanCurrmoney = null;
    java.lang.String moneyText = null;

    // Both getters sit under one null check. With a null bean, name and money both reach
    // Utils.getContent as null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanName = bean.getNAME();
                    beanCurrmoney = bean.getCURRMONEY();
                }

                beanName = Utils.getContent(beanName);
                moneyText = "\u5e94\u4ed8\uff1a" + Utils.getContent(beanCurrmoney);
    }
    // Both texts are rewritten together because no finer per-property bits are tracked.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvMoney, moneyText);
      TextViewBindingAdapter.setText(this.tvName, beanName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
