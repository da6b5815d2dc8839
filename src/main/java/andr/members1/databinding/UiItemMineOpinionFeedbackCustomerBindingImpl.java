/*
 * Concrete binding for the customer feedback row. It collects the root and five views found by id
 * into a six-slot array, hands them to the parent, and marks everything dirty. It accepts a
 * YjfkBean through setVariable or setBean, but no expression reads it, so executeBindings only
 * takes and clears the flags.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiItemMineOpinionFeedbackCustomerBindingImpl extends UiItemMineOpinionFeedbackCustomerBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 5 are the views looked up by id. Slot 0 is the root LinearLayout, kept in
    // mboundView0.
    sViewsWithIds.put(R.id.tv_answer, 1);
    sViewsWithIds.put(R.id.tv_date, 2);
    sViewsWithIds.put(R.id.ll_remark, 3);
    sViewsWithIds.put(R.id.tv_remark, 4);
    sViewsWithIds.put(R.id.img, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UiItemMineOpinionFeedbackCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UiItemMineOpinionFeedbackCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (ruffian.library.widget.RLinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. It keeps hasPendingBindings true until executeBindings zeroes
      // it.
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

  // variable id 12: bean
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.bean returns false. A value that is not a YjfkBean makes the cast throw
    // ClassCastException.
    if (BR.bean == variableId) {
      setBean((andr.members2.ui_new.mine.bean.YjfkBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable andr.members2.ui_new.mine.bean.YjfkBean Bean) {
    // The bean is only stored. No flag is set and no rebind is requested.
    this.mBean = Bean;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset together under the lock, so a bit set by a concurrent setter is
    // not cleared before it is seen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
