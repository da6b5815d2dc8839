/*
 * Binds activity_notice by pulling the root LinearLayout and the tab out of the inflated tree and
 * tracking pending work in a two-bit dirty mask. On executeBindings it passes the current listener
 * to DataBindingUtils.setTabListener. Bit 1 marks a listener change and bit 2 a full invalidate.
 * setListener and invalidateAll set these bits under the instance lock and ask for a rebind, and
 * executeBindings copies and clears the mask under that lock before it touches any view.
 */
package andr.members1.databinding;

import andr.members1.BR;

import andr.members1.widget.Tab;
import andr.members2.utils.DataBindingUtils;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout mboundView0;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public ActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array has two slots: index 0 is the root LinearLayout and index 1 the tab. With no
      // includes and no id map, both are found by their binding tags.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Tab)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      // Clears the tags that mapBindings used to locate these views.
      this.mboundView0.setTag(null);
      this.tab.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Plain assignment rather than OR, yet the value 2 alone still passes the mask 3 test in
         // executeBindings, so a full pass always reapplies the listener.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      if(BR.listener == variableId) {
         this.setListener((OnClickListener)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   public void setListener(@Nullable OnClickListener Listener) {
      this.mListener = Listener;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.listener);
      super.requestRebind();
   }

   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      OnClickListener mListenerAny = this.mListener;
      // Mask 3 tests both bits. Right after construction the flags are 2, and 2 & 3 = 2, so the
      // tab gets the listener even while it is still null.
      if((dirtyFlags & 3L) != 0L) {
         DataBindingUtils.setTabListener(this.tab, mListenerAny);
      }

   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
