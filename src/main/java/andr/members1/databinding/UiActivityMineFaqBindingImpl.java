/*
 * Builds the binding from an inflated root into a 4-slot array: slot 0 is the root RelativeLayout,
 * slot 1 the customer-service binding included directly in the root, and slots 2 and 3 views found
 * by id. Local field 0 observes the included binding. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it, and there are no variables of its own.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class UiActivityMineFaqBindingImpl extends UiActivityMineFaqBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes with index 0 means the root itself contains the ui_view_customer_service
    // include, whose binding is put into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"ui_view_customer_service"},
            new int[] {1},
            new int[] {R.layout.ui_view_customer_service});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public UiActivityMineFaqBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots cover indices 0 to 3, the highest one cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UiActivityMineFaqBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (andr.members1.databinding.UiViewCustomerServiceBinding) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the spare flag; executeBindings tests no bit, so any nonzero value just marks a
      // pending pass.
      mDirtyFlags = 0x2L;
    }
    // Also invalidates the included binding, so its bindings are reapplied too.
    includeCustomerService.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeCustomerService.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as set though nothing is stored, since no variables are declared here.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeCustomerService.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeCustomerService((andr.members1.databinding.UiViewCustomerServiceBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeCustomerService(andr.members1.databinding.UiViewCustomerServiceBinding IncludeCustomerService, int fieldId) {
    // Only a whole-binding invalidation, BR._all, of the included view sets bit 0x1; other field
    // ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    // The included binding's pending work runs inside this pass.
    executeBindingsOn(includeCustomerService);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeCustomerService
      flag 1 (0x2L): null
  flag mapping end*/
}
