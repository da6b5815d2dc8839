/*
 * Binds activity_parameter_setting by mapping the inflated tree into 22 slots. It hands twenty of
 * them to the base class, keeps the root and one inner LinearLayout privately, and applies the
 * single stored click listener to fourteen views. A two-bit dirty mask records pending work: bit 1
 * for a listener change, bit 2 for a full invalidate. setListener and invalidateAll set bits under
 * the instance lock and request a rebind, and executeBindings copies and clears the mask under
 * that lock, then sets listeners outside it.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityParameterSettingBindingImpl extends ActivityParameterSettingBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Views found by id instead of by binding tag, each paired with the slot index it gets in the
    * bindings array.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout mboundView0;
   @NonNull
   private final LinearLayout mboundView11;

   static {
      sViewsWithIds.put(R.id.tab, 17);
      sViewsWithIds.put(R.id.tv, 18);
      sViewsWithIds.put(R.id.tv_jf, 19);
      sViewsWithIds.put(R.id.ll_jf, 20);
      sViewsWithIds.put(R.id.ed_jf, 21);
      sIncludes = null;
   }

   public ActivityParameterSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Slots 0 to 16 come from binding tags and slots 17 to 21 from the id map above. These
      // indexes must match the casts in the next constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
   }

   private ActivityParameterSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order differs from field order: for example, slot 21 becomes edJf, slot 12 ivIntegral
      // and slot 17 tab.
      super(bindingComponent, root, 0, (EditText)bindings[21], (ImageView)bindings[8], (ImageView)bindings[7], (TextView)bindings[12], (ImageView)bindings[15], (ImageView)bindings[1], (ImageView)bindings[6], (ImageView)bindings[10], (ImageView)bindings[9], (ImageView)bindings[13], (ImageView)bindings[4], (ImageView)bindings[3], (ImageView)bindings[14], (ImageView)bindings[2], (LinearLayout)bindings[5], (LinearLayout)bindings[20], (TextView)bindings[16], (Tab)bindings[17], (TextView)bindings[18], (TextView)bindings[19]);
      this.mDirtyFlags = -1L;
      // Only views found by tag have their tags cleared. edJf, llJf, tab, tv and tvJf were found
      // by id and are left untouched.
      this.ivAdjustMsg.setTag(null);
      this.ivConsumeMsg.setTag(null);
      this.ivIntegral.setTag(null);
      this.ivJfdx.setTag(null);
      this.ivProductnoAuto.setTag(null);
      this.ivRechargeMsg.setTag(null);
      this.ivSalesDate.setTag(null);
      this.ivSalesman.setTag(null);
      this.ivScanPay.setTag(null);
      this.ivSendMsgAuto.setTag(null);
      this.ivTips.setTag(null);
      this.ivTipsJf.setTag(null);
      this.ivVipnoAuto.setTag(null);
      this.layoutMsg.setTag(null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      // Slot 11 has no public field; this binding holds it privately and clears its tag.
      this.mboundView11 = (LinearLayout)bindings[11];
      this.mboundView11.setTag(null);
      this.reserveTv.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Plain assignment, but the value 2 alone passes the mask 3 test, so a full pass
         // reapplies the listener whether or not bit 1 was set.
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
      if((dirtyFlags & 3L) != 0L) {
         // All fourteen views share one OnClickListener. It receives the clicked View, so it must
         // tell the views apart itself, for example by id. edJf, tv, tvJf and llJf get no listener
         // here.
         this.ivAdjustMsg.setOnClickListener(mListenerAny);
         this.ivConsumeMsg.setOnClickListener(mListenerAny);
         this.ivIntegral.setOnClickListener(mListenerAny);
         this.ivJfdx.setOnClickListener(mListenerAny);
         this.ivProductnoAuto.setOnClickListener(mListenerAny);
         this.ivRechargeMsg.setOnClickListener(mListenerAny);
         this.ivSalesDate.setOnClickListener(mListenerAny);
         this.ivSalesman.setOnClickListener(mListenerAny);
         this.ivScanPay.setOnClickListener(mListenerAny);
         this.ivSendMsgAuto.setOnClickListener(mListenerAny);
         this.ivTips.setOnClickListener(mListenerAny);
         this.ivTipsJf.setOnClickListener(mListenerAny);
         this.ivVipnoAuto.setOnClickListener(mListenerAny);
         this.reserveTv.setOnClickListener(mListenerAny);
      }

   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false: this binding observes no fields, since it passes a local field count of 0.
      return false;
   }
}
