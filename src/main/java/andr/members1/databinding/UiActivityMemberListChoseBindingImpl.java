/*
 * Builds the binding from an inflated root by filling a 16-slot array: slots 0 and 1 are the outer
 * LinearLayouts, slot 2 the included title-bar binding, and slots 3 to 15 views found by id. The
 * included binding is the one local field it observes. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it, so the title bar is refreshed along
 * with this binding. setListener only stores the value, and executeBindings updates no view of its
 * own.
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
import android.widget.LinearLayout;

public class UiActivityMemberListChoseBindingImpl extends UiActivityMemberListChoseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The view at slot 1 contains the ui_title_bar_search layout, whose binding is stored in slot
    // 2; the 16 matches the array size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"ui_title_bar_search"},
            new int[] {2},
            new int[] {R.layout.ui_title_bar_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab, 3);
    sViewsWithIds.put(R.id.smart_refresh_layout, 4);
    sViewsWithIds.put(R.id.recycler, 5);
    sViewsWithIds.put(R.id.ll_bottom1, 6);
    sViewsWithIds.put(R.id.tv1, 7);
    sViewsWithIds.put(R.id.tv2, 8);
    sViewsWithIds.put(R.id.tv3, 9);
    sViewsWithIds.put(R.id.re2, 10);
    sViewsWithIds.put(R.id.tv12, 11);
    sViewsWithIds.put(R.id.tv_price, 12);
    sViewsWithIds.put(R.id.re3, 13);
    sViewsWithIds.put(R.id.tv13, 14);
    sViewsWithIds.put(R.id.tv_price2, 15);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  public UiActivityMemberListChoseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private UiActivityMemberListChoseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field 0 for includeTitlebar, which onFieldChange handles as case 0.
    super(bindingComponent, root, 1
        , (andr.members1.databinding.UiTitleBarSearchBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (andr.members1.widget.Tab) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // executeBindings clears the flags without testing any bit, so this value matters only as
      // nonzero for hasPendingBindings.
      mDirtyFlags = 0x4L;
    }
    // Invalidating the child too makes the next pass reapply the title bar's own bindings.
    includeTitlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the included title bar counts as pending for this binding.
    if (includeTitlebar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    // Sets no dirty bit and requests no rebind, so this call on its own updates nothing on screen.
    this.mListener = Listener;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner, so its observers follow the same
    // lifecycle.
    includeTitlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitlebar((andr.members1.databinding.UiTitleBarSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitlebar(andr.members1.databinding.UiTitleBarSearchBinding IncludeTitlebar, int fieldId) {
    // Only BR._all, a whole-binding invalidation of the title bar, sets bit 0x1; any other field
    // id returns false and leaves the flags unchanged.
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
    // Runs the title bar's pending bindings as part of this pass.
    executeBindingsOn(includeTitlebar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
