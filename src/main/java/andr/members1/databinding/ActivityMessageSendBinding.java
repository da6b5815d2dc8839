/*
 * Declares the typed view holder for the message-sending screen laid out by activity_message_send.
 * It holds fifteen view references fixed at construction and one bindable click listener shared by
 * several views. Subclasses supply setClickListener, which stores mClickListener and schedules the
 * rebind that hands the listener to those views, while getClickListener only reads the stored
 * value. The inflate and bind overloads fill in the default binding component when none is given,
 * and all resolve to R.layout.activity_message_send.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityMessageSendBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final LinearLayout layoutMsgContent;

  @NonNull
  public final LinearLayout layoutVipSelectTv;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout msgContentLayout;

  @NonNull
  public final TextView msgCountFee;

  @NonNull
  public final TextView msgNumberTv;

  @NonNull
  public final ImageView msgSignIv;

  @NonNull
  public final TextView msgTotalNumberTv;

  @NonNull
  public final TextView selectMsgTv;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView vipSelectTv;

  /**
   * Bindable, so the subclass setter raises a property change for it. The subclass reads it when
   * it rebinds, and it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view argument is stored once into a final field, so the set of views cannot change after
   * construction. _localFieldCount is forwarded to the base class.
   */
  protected ActivityMessageSendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, TextView buyTv, EditText edtMessage,
      LinearLayout layoutMsgContent, LinearLayout layoutVipSelectTv, LinearLayout ll1,
      LinearLayout msgContentLayout, TextView msgCountFee, TextView msgNumberTv,
      ImageView msgSignIv, TextView msgTotalNumberTv, TextView selectMsgTv, Tab tab,
      TextView tvSign, TextView vipSelectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.buyTv = buyTv;
    this.edtMessage = edtMessage;
    this.layoutMsgContent = layoutMsgContent;
    this.layoutVipSelectTv = layoutVipSelectTv;
    this.ll1 = ll1;
    this.msgContentLayout = msgContentLayout;
    this.msgCountFee = msgCountFee;
    this.msgNumberTv = msgNumberTv;
    this.msgSignIv = msgSignIv;
    this.msgTotalNumberTv = msgTotalNumberTv;
    this.selectMsgTv = selectMsgTv;
    this.tab = tab;
    this.tvSign = tvSign;
    this.vipSelectTv = vipSelectTv;
  }

  /**
   * The implementation stores the listener and requests a rebind. The views receive the listener
   * on the next bind pass, not at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMessageSendBinding)DataBindingUtil.<ActivityMessageSendBinding>inflate(inflater, R.layout.activity_message_send, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and with no parent, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMessageSendBinding)DataBindingUtil.<ActivityMessageSendBinding>inflate(inflater, R.layout.activity_message_send, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMessageSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an activity_message_send layout so that the result has
   * this binding's type.
   */
  @NonNull
  public static ActivityMessageSendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMessageSendBinding)bind(bindingComponent, view, R.layout.activity_message_send);
  }
}
