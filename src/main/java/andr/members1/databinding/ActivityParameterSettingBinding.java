/*
 * Declares the binding for the activity_parameter_setting layout, exposing twenty views from that
 * layout as final fields and one bindable click listener. The protected constructor receives every
 * view already resolved and stores each in its field, so the fields stay fixed for the binding's
 * life. setListener is abstract, leaving it to a subclass to store the listener and attach it to
 * views; getListener only reads the field. Each inflate and bind overload goes through
 * DataBindingUtil or ViewDataBinding.bind with R.layout.activity_parameter_setting, using the
 * default DataBindingComponent when none is given.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityParameterSettingBinding extends ViewDataBinding {
   @NonNull
   public final EditText edJf;
   @NonNull
   public final ImageView ivAdjustMsg;
   @NonNull
   public final ImageView ivConsumeMsg;
   /**
    * Typed as TextView, not ImageView like its iv-named neighbours, so ImageView methods are not
    * available on it.
    */
   @NonNull
   public final TextView ivIntegral;
   @NonNull
   public final ImageView ivJfdx;
   @NonNull
   public final ImageView ivProductnoAuto;
   @NonNull
   public final ImageView ivRechargeMsg;
   @NonNull
   public final ImageView ivSalesDate;
   @NonNull
   public final ImageView ivSalesman;
   @NonNull
   public final ImageView ivScanPay;
   @NonNull
   public final ImageView ivSendMsgAuto;
   @NonNull
   public final ImageView ivTips;
   @NonNull
   public final ImageView ivTipsJf;
   @NonNull
   public final ImageView ivVipnoAuto;
   @NonNull
   public final LinearLayout layoutMsg;
   @NonNull
   public final LinearLayout llJf;
   @NonNull
   public final TextView reserveTv;
   @NonNull
   public final Tab tab;
   @NonNull
   public final TextView tv;
   @NonNull
   public final TextView tvJf;
   @Bindable
   protected OnClickListener mListener;

   /**
    * Parameters follow field order, so a subclass must pass the views in exactly this sequence.
    * Swapping two views of the same type still compiles but wires the wrong view to the field.
    */
   protected ActivityParameterSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText edJf, ImageView ivAdjustMsg, ImageView ivConsumeMsg, TextView ivIntegral, ImageView ivJfdx, ImageView ivProductnoAuto, ImageView ivRechargeMsg, ImageView ivSalesDate, ImageView ivSalesman, ImageView ivScanPay, ImageView ivSendMsgAuto, ImageView ivTips, ImageView ivTipsJf, ImageView ivVipnoAuto, LinearLayout layoutMsg, LinearLayout llJf, TextView reserveTv, Tab tab, TextView tv, TextView tvJf) {
      super(_bindingComponent, _root, _localFieldCount);
      this.edJf = edJf;
      this.ivAdjustMsg = ivAdjustMsg;
      this.ivConsumeMsg = ivConsumeMsg;
      this.ivIntegral = ivIntegral;
      this.ivJfdx = ivJfdx;
      this.ivProductnoAuto = ivProductnoAuto;
      this.ivRechargeMsg = ivRechargeMsg;
      this.ivSalesDate = ivSalesDate;
      this.ivSalesman = ivSalesman;
      this.ivScanPay = ivScanPay;
      this.ivSendMsgAuto = ivSendMsgAuto;
      this.ivTips = ivTips;
      this.ivTipsJf = ivTipsJf;
      this.ivVipnoAuto = ivVipnoAuto;
      this.layoutMsg = layoutMsg;
      this.llJf = llJf;
      this.reserveTv = reserveTv;
      this.tab = tab;
      this.tv = tv;
      this.tvJf = tvJf;
   }

   @Nullable
   public OnClickListener getListener() {
      return this.mListener;
   }

   public abstract void setListener(@Nullable OnClickListener listener);

   @NonNull
   public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      // The cast holds only when the layout's registered binding is this type; with attachToRoot
      // true the inflated tree is added to root.
      return (ActivityParameterSettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_parameter_setting, root, attachToRoot, component);
   }

   @Nullable
   public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      // No parent and no attach, so the tree is returned detached for the caller to add.
      return (ActivityParameterSettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_parameter_setting, null, false, component);
   }

   @NonNull
   public static ActivityParameterSettingBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityParameterSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      // Wraps an already inflated view of this layout instead of inflating a new one.
      return (ActivityParameterSettingBinding)bind(component, view, R.layout.activity_parameter_setting);
   }
}
