/*
 * Holds typed references to the views with ids in one layout resource, plus the variables that
 * layout's expressions read: a click listener, a PrePromotionBean, and two adapter and layout
 * manager pairs. Each view is passed in once through the constructor and exposed as a public final
 * field. The bindable variables sit in protected fields with plain getters, and their setters are
 * abstract so a subclass can store the value, mark it changed and schedule a rebind. The static
 * inflate methods build the view tree from the layout, the bind methods wrap a tree already built,
 * and all of them return the concrete binding cast to this type.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.PrePromotionBean;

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

public abstract class UiActivityMarketingWechatActivityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtContent1;

  @NonNull
  public final EditText edtContent2;

  @NonNull
  public final EditText edtContent3;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * In UiActivityMarketingWechatActivityReleaseBindingImpl, recycleColor is fed by adapter1 and
   * manager1, and recycleImage by adapter and manager.
   */
  @NonNull
  public final RecyclerView recycleColor;

  @NonNull
  public final RecyclerView recycleImage;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvStart;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.Adapter mAdapter1;

  /**
   * Source of the text in the six EditTexts; the subclass also writes each edit back into it, and
   * skips those writes while it is null.
   */
  @Bindable
  protected PrePromotionBean mBean;

  /**
   * One listener shared by llEdit, tvEnd, tvEnsure and tvStart, so it has to tell them apart by
   * the View it receives.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  @Bindable
  protected RecyclerView.LayoutManager mManager1;

  /**
   * The view fields are final and assigned only here, so the set of views is fixed for the life of
   * the binding; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected UiActivityMarketingWechatActivityReleaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edtAddress, EditText edtContent1, EditText edtContent2,
      EditText edtContent3, EditText edtPhone, EditText edtSubject, ImageView ivEdit,
      LinearLayout llEdit, RecyclerView recycleColor, RecyclerView recycleImage, Tab tab,
      TextView tvEdit, TextView tvEnd, TextView tvEnsure, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddress = edtAddress;
    this.edtContent1 = edtContent1;
    this.edtContent2 = edtContent2;
    this.edtContent3 = edtContent3;
    this.edtPhone = edtPhone;
    this.edtSubject = edtSubject;
    this.ivEdit = ivEdit;
    this.llEdit = llEdit;
    this.recycleColor = recycleColor;
    this.recycleImage = recycleImage;
    this.tab = tab;
    this.tvEdit = tvEdit;
    this.tvEnd = tvEnd;
    this.tvEnsure = tvEnsure;
    this.tvStart = tvStart;
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @Nullable
  public PrePromotionBean getBean() {
    return mBean;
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
   * Abstract because storing a value alone changes nothing on screen; the subclass pairs each
   * store with a dirty bit and a rebind request.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setBean(@Nullable PrePromotionBean bean);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

  public abstract void setAdapter1(@Nullable RecyclerView.Adapter adapter1);

  public abstract void setManager1(@Nullable RecyclerView.LayoutManager manager1);

  @NonNull
  public static UiActivityMarketingWechatActivityReleaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any binding adapters supplied through it apply to
    // this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingWechatActivityReleaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root the tree's layout params come from root, and attachToRoot decides
    // whether the tree is added to it.
    return (UiActivityMarketingWechatActivityReleaseBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_wechat_activity_release, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static UiActivityMarketingWechatActivityReleaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingWechatActivityReleaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the returned tree is detached and its root layout params are
    // not resolved against a container.
    return (UiActivityMarketingWechatActivityReleaseBinding)DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_wechat_activity_release, null, false, bindingComponent);
  }

  @NonNull
  public static UiActivityMarketingWechatActivityReleaseBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout, and uses the default component as inflate
    // does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityMarketingWechatActivityReleaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UiActivityMarketingWechatActivityReleaseBinding)bind(bindingComponent, view, R.layout.ui_activity_marketing_wechat_activity_release);
  }
}
