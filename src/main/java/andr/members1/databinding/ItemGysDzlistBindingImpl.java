/*
 * Fills a row's name and amount texts from a GysDZListBean and keeps them current while the bean
 * changes. setBean registers the bean for observation and marks it dirty, and property changes
 * from the bean arrive through onFieldChange, which sets a separate bit per property in
 * mDirtyFlags. When a rebind runs, executeBindings takes those bits and writes only the TextViews
 * whose inputs changed. Both values pass through Utils.getContent before display, and the amount
 * also gets a fixed prefix.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members2.bean.kucun.GysDZListBean;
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

public class ItemGysDzlistBindingImpl extends ItemGysDzlistBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit set of pending updates, mapped at the end of the class. It starts with every bit set and
   * each executeBindings pass resets it to zero; reads and writes happen under this object's lock.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemGysDzlistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 the name text, 2 the amount text. With no id map, all three
    // are found through binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemGysDzlistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed, the bean in slot 0; onFieldChange receives its changes.
    super(bindingComponent, root, 1,
        (TextView) bindings[2],
        (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMoney.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both the 0xb and 0xd masks, so a full invalidation refreshes both views.
        mDirtyFlags = 0x8L;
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
      // Throws ClassCastException if the value for the bean id is not a GysDZListBean.
      setBean((GysDZListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable GysDZListBean Bean) {
    // Moves observation from the previous bean to this one so that later property changes reach
    // onFieldChange; a null bean leaves nothing observed.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBean((GysDZListBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(GysDZListBean Bean, int fieldId) {
    // A whole-object change sets the bean bit and refreshes both texts, while NAME or CURRMONEY
    // sets only its own bit. Returning true asks for a rebind; any other property returns false
    // and is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.nAME) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.cURRMONEY) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass and is not lost.
      mDirtyFlags = 0;
    }
    GysDZListBean bean = mBean;
    java.lang.String beanName = null;
    java.lang.String beanCurrmoney = null;
    java.lang.String moneyText = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xb is bean, NAME and full invalidation. A NAME-only change (0x2) passes this test but
        // fails the 0xd test, so the amount is not recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
                if (bean != null) {
                    beanName = bean.getNAME();
                }
                beanName = Utils.getContent(beanName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (bean != null) {
                    beanCurrmoney = bean.getCURRMONEY();
                }
                // The fixed prefix is added even when bean is null, with null passed to
                // Utils.getContent.
                moneyText = "\u5e94\u4ed8\uff1a" + Utils.getContent(beanCurrmoney);
        }
    }
    // The same masks choose which view is written. With only 0x4 set (CURRMONEY), tvMoney is
    // updated and tvName is left alone.
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.tvMoney, moneyText);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.tvName, beanName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): bean.name
      flag 2 (0x4L): bean.currmoney
      flag 3 (0x8L): null
    flag mapping end*/
}
