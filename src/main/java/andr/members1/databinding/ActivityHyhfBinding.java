/*
 * Declares the typed view handle for the activity_hyhf layout. The constructor receives the views
 * already cast and stores them in final fields, and the static inflate and bind factories build an
 * instance from that layout resource through DataBindingUtil or ViewDataBinding.bind. One bindable
 * variable, an OnClickListener, is declared here with its getter. Storing it and pushing it onto
 * views is left to the concrete subclass through the abstract setListener. Callers either inflate
 * a fresh hierarchy or bind an existing root view, then set the listener.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHyhfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llContain;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llHfzt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHfzt;

  /**
   * Backing value for the bindable listener variable; the subclass's setListener writes it, and
   * getListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each view argument is stored as given, so the subclass must pass the views in the parameter
   * order shown.
   */
  protected ActivityHyhfBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llContain, LinearLayout llDate, LinearLayout llHfzt, RecyclerView recycler,
      SmartRefreshLayout smartLayout, TextView tvBegin, TextView tvEnd, TextView tvHfzt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContain = llContain;
    this.llDate = llDate;
    this.llHfzt = llHfzt;
    this.recycler = recycler;
    this.smartLayout = smartLayout;
    this.tvBegin = tvBegin;
    this.tvEnd = tvEnd;
    this.tvHfzt = tvHfzt;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityHyhfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), which is
    // null unless a default component has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHyhfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<ActivityHyhfBinding>inflate(inflater, R.layout.activity_hyhf, root, attachToRoot, _bindingComponent);
  }

  @Nullable
  public static ActivityHyhfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHyhfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return DataBindingUtil.<ActivityHyhfBinding>inflate(inflater, R.layout.activity_hyhf, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityHyhfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHyhfBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ActivityHyhfBinding)bind(_bindingComponent, view, R.layout.activity_hyhf);
  }
}
