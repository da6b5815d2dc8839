/*
 * Concrete binding for new_activity_sp_rk, which finds the views, keeps dirty flags, and copies
 * SPGLBean values into four text views. setBean sets flag 0x1 and invalidateAll sets flag 0x2, and
 * each call requests a rebind. executeBindings then takes a snapshot of the flags and clears them
 * under the object lock, and refreshes only the views that the snapshot covers. The bean drives
 * the name, price and stock/cost texts, while the time text is filled only on a full invalidation.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class NewActivitySpRkBindingImpl extends NewActivitySpRkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tab, 5);
    sViewsWithIds.put(R.id.ll_person, 6);
    sViewsWithIds.put(R.id.iv_imageID, 7);
    sViewsWithIds.put(R.id.ll_fl, 8);
    sViewsWithIds.put(R.id.tv_num, 9);
    sViewsWithIds.put(R.id.ll_unit, 10);
    sViewsWithIds.put(R.id.rg_type, 11);
    sViewsWithIds.put(R.id.rb_cg, 12);
    sViewsWithIds.put(R.id.rb_db, 13);
    sViewsWithIds.put(R.id.ll_discrib, 14);
    sViewsWithIds.put(R.id.ll_jf, 15);
    sViewsWithIds.put(R.id.tv_discribe, 16);
    sViewsWithIds.put(R.id.btn_save, 17);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public NewActivitySpRkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the length of the bindings array, covering slots 0 through 17, and it must match the
    // highest slot used below plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private NewActivitySpRkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 means no observable objects are tracked, which agrees with
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[17]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioGroup) bindings[11]
        , (andr.members1.widget.Tab) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[16]
        , (android.widget.TextView) bindings[1]
        , (andr.members2.widget.MoneyEditText) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags on the root and on the four tag-located text views once they have
    // been captured, so the tags do not remain on the views.
    this.mboundView0.setTag(null);
    this.tvAddr.setTag(null);
    this.tvName.setTag(null);
    this.tvPrice.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so that the views show the date and the initial texts even
    // before any bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2), yet executeBindings tests the bean-dependent views with mask
        // 0x3, which includes that bit, so a full invalidation refreshes every bound view.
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
    // 12 is the id of the "bean" variable
    if (BR.bean == variableId) {
      setBean((SPGLBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable SPGLBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // ORs in flag 0 rather than assigning it, so a pending full invalidation (0x2) survives this
      // call and is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags as one locked step, so that a setBean arriving during this pass
    // sets a fresh bit and causes a later pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String beanName = null;
    String bindingPrice = null;
    String bindingAddr = null;
    SPGLBean bean = mBean;
    String beanPRICE = null;
    String beanSTOCKQTY = null;
    String beanPURPRICE = null;

    // For example, after setBean alone the snapshot is 0x1: 0x1 & 0x3 is non-zero, so the texts
    // are recomputed, and 0x1 & 0x2 is zero, so tvTime is left as it was.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null bean all four locals stay null; the name and price still go through
        // Utils.getContent, but stock and cost are concatenated directly, and Java turns a null
        // there into the text null.
        if (bean != null) {
            // read bean.PRICE
            beanPRICE = bean.getPRICE();
            // read bean.STOCKQTY
            beanSTOCKQTY = bean.getSTOCKQTY();
            // read bean.NAME
            beanName = bean.getNAME();
            // read bean.PURPRICE
            beanPURPRICE = bean.getPURPRICE();
        }

        // read Utils.getContent(bean.NAME)
        beanName = Utils.getContent(beanName);
        // read (tvPrice.getResources().getString(R.string.rmb)) + (Utils.getContent(bean.PRICE))
        bindingPrice = tvPrice.getResources().getString(R.string.rmb) + Utils.getContent(beanPRICE);
        // read stock label + bean.STOCKQTY + " " + cost label + bean.PURPRICE
        bindingAddr = tvAddr.getResources().getString(R.string.stock) + beanSTOCKQTY + " "
            + tvAddr.getResources().getString(R.string.cb) + beanPURPRICE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvAddr, bindingAddr);
        TextViewBindingAdapter.setText(this.tvName, beanName);
        TextViewBindingAdapter.setText(this.tvPrice, bindingPrice);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The current date is written only when a full invalidation is pending, so later bean
        // changes do not refresh the displayed time.
        TextViewBindingAdapter.setText(this.tvTime, Utils.getNowDate());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
