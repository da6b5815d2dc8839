/*
 * Shows a GysListBean's name in the single text view of the choose row. The bean is not observed:
 * there are zero local fields and onFieldChange returns false, so the name changes only after
 * setBean or invalidateAll sets a dirty bit. executeBindings then reads getNAME, passes it through
 * Utils.getContent and writes the result to tvName.
 */
package andr.members1.databinding;

import andr.members1.BR;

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

public class ItemGysListChooseBindingImpl extends ItemGysListChooseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set and is cleared by each executeBindings pass; access happens under
   * this object's lock.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemGysListChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, root at 0 and the name view at 1, both found through binding tags because no id
    // map is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemGysListChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing on the bean is watched.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; together with the bean bit (0x1) it makes up the 0x3
        // mask.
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
      // Throws ClassCastException if the value for the bean id is not a GysListBean.
      setBean((GysListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable GysListBean Bean) {
    // The bean is stored without observation, so editing the same instance does not refresh tvName
    // until setBean or invalidateAll runs again.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is registered, so field changes never lead to a rebind from here.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock so that changes made during the pass count toward the next
      // one.
      mDirtyFlags = 0;
    }
    GysListBean bean = mBean;
    java.lang.String beanName = null;

    if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanName = bean.getNAME();
                }

                // Runs even when bean is null, so Utils.getContent receives null in that case.
                beanName = Utils.getContent(beanName);
    }
    // Either dirty bit rewrites the name, since it is the only bound value.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, beanName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
