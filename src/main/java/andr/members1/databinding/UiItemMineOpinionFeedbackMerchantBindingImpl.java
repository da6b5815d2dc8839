/*
 * Shows the bean's OVERREMARK text in tvRemark. setBean stores the bean, sets a dirty bit and
 * requests a rebind; executeBindings then reads the remark, passes it through Utils.getContent and
 * writes the result to the view. The constructor maps three slots, clears the tags of the root and
 * tvRemark, and calls invalidateAll so the first pass runs even before any bean is set.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiItemMineOpinionFeedbackMerchantBindingImpl extends UiItemMineOpinionFeedbackMerchantBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only img is found by id, at slot 2. The root and tvRemark, at slots 0 and 1, are found by
    // their tags.
    sViewsWithIds.put(R.id.img, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UiItemMineOpinionFeedbackMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UiItemMineOpinionFeedbackMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvRemark.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit, separate from the bean bit 0x1.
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
    this.mBean = Bean;
    synchronized(this) {
      // OR-ing keeps a pending full refresh in place.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    andr.members2.ui_new.mine.bean.YjfkBean bean = mBean;
    java.lang.String beanOVERREMARK = null;

    // 0x3 covers both the bean bit and the full-refresh bit. After setBean the flags are 0x1 and
    // after invalidateAll they are 0x2; either value passes this test.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean the remark stays null, and Utils.getContent receives null.
        if (bean != null) {
          // read bean.OVERREMARK
          beanOVERREMARK = bean.getOVERREMARK();
        }


        // read Utils.getContent(bean.OVERREMARK)
        beanOVERREMARK = Utils.getContent(beanOVERREMARK);
    }
    // The same mask guards the write, so the text only changes on a pass where the remark was
    // computed.
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanOVERREMARK);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
