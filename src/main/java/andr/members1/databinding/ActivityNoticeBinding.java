/*
 * Declares the binding for the activity_notice layout. It exposes the layout's Tab view and stores
 * a bindable click listener. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.activity_notice, and uses the default DataBindingComponent
 * when none is passed. setListener is abstract, so saving the listener and applying it to the tab
 * is the subclass's job, while getListener only reads the stored field.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
   @Bindable
   protected OnClickListener mListener;
   @NonNull
   public final Tab tab;

   /**
    * The tab view arrives already resolved from the inflated layout, and _localFieldCount is
    * handed to ViewDataBinding to size its observed-field slots.
    */
   protected ActivityNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Tab tab) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tab = tab;
   }

   @Nullable
   public OnClickListener getListener() {
      return this.mListener;
   }

   public abstract void setListener(@Nullable OnClickListener listener);

   @NonNull
   public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      // The cast holds only when the layout maps to this binding type; a null root with
      // attachToRoot false returns a detached tree.
      return (ActivityNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_notice, root, attachToRoot, component);
   }

   @Nullable
   public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      return (ActivityNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_notice, null, false, component);
   }

   @NonNull
   public static ActivityNoticeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
   }
}
