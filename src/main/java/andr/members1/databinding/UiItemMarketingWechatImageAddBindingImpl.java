/*
 * Concrete binding for the add-image layout. It maps the root and three id-bearing views into a
 * four-slot array and passes them to the parent's fields. The layout has no variables or
 * expressions, so the dirty-flag cycle still runs but executeBindings only clears the flags.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UiItemMarketingWechatImageAddBindingImpl extends UiItemMarketingWechatImageAddBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 3 go to views found by id. Slot 0 is the root RelativeLayout, kept in
    // mboundView0.
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.ll_image, 2);
    sViewsWithIds.put(R.id.iv_add, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public UiItemMarketingWechatImageAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UiItemMarketingWechatImageAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that was used to locate the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag. It keeps hasPendingBindings true until the next pass clears it.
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

  // this layout has no variables; every id is reported as set
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Because of this, callers cannot use the return value to detect a variable id that does not
    // belong to this layout.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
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
