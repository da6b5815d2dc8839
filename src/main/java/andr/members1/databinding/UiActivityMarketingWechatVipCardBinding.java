/*
 * Holds typed references to the views with ids in another layout resource, plus the five variables
 * its expressions read: a click listener and two RecyclerView adapter and layout manager pairs,
 * with no bean variable. Views are set once through the constructor and exposed as final fields,
 * while the variables live in protected fields with plain getters. Setters are abstract, so a
 * subclass decides how a stored value reaches the views. The inflate methods build the tree from
 * the layout resource, the bind methods wrap a tree already built, and each casts the result to
 * this type.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ruffian.library.widget.REditText;

public abstract class UiActivityMarketingWechatVipCardBinding extends ViewDataBinding {
  /**
   * This is the only view typed as REditText; the rest are framework widgets.
   */
  @NonNull
  public final REditText edtMessage;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout layoutMsgContent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView recycleColor;

  @NonNull
  public final RecyclerView recycleImage;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvLevel;

  /**
   * adapter and manager form one pair, and adapter1 and manager1 another; which RecyclerView each
   * pair drives is decided outside this class.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.Adapter mAdapter1;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected RecyclerView.LayoutManager mManager1;

  /**
   * Parameters follow field order. recycleColor and recycleImage share a type, as do several
   * TextViews, so a swapped argument still compiles and binds the wrong view.
   */
  protected UiActivityMarketingWechatVipCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, REditText edtMessage, EditText edtName, ImageView ivEdit,
      LinearLayout layoutMsgContent, LinearLayout llEdit, RecyclerView recycleColor,
      RecyclerView recycleImage, TextView tvEdit, TextView tvEnsure, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
    this.edtName = edtName;
    this.ivEdit = ivEdit;
    this.layoutMsgContent = layoutMsgContent;
    this.llEdit = llEdit;
    this.recycleColor = recycleColor;
    this.recycleImage = recycleImage;
    this.tvEdit = tvEdit;
    this.tvEnsure = tvEnsure;
    this.tvLevel = tvLevel;
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public RecyclerView.LayoutManager getManager() {
    return mManager;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter1() {
    return mAdapter1;
  }

  @Nullable
  public RecyclerView.LayoutManager getManager1() {
    return mManager1;
  }

  /**
   * Abstract setters: storing a value in this class alone would not update any view.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

  public abstract void setAdapter1(@Nullable RecyclerView.Adapter adapter1);

  public abstract void setManager1(@Nullable RecyclerView.LayoutManager manager1);

  @NonNull
  public static UiActivityMarketingWechatVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument form takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingWechatVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root the tree's layout params come from root, and attachToRoot decides
    // whether the tree is added to it.
    return (UiActivityMarketingWechatVipCardBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_wechat_vip_card, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiActivityMarketingWechatVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingWechatVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the tree is detached and its root layout params are not resolved
    // against a container.
    return (UiActivityMarketingWechatVipCardBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_wechat_vip_card, null, false, bindingComponent);
  }

  @NonNull
  public static UiActivityMarketingWechatVipCardBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingWechatVipCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiActivityMarketingWechatVipCardBinding)bind(bindingComponent, view, R.layout.ui_activity_marketing_wechat_vip_card);
  }
}
