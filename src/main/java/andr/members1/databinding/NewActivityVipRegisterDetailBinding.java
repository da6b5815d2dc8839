/*
 * Declares the typed view holder for the new_activity_vip_register_detail layout: a
 * SmartRefreshLayout that wraps a RecyclerView, an empty-state text, count and date texts, and a
 * Tab widget. The static inflate or bind factories pass this layout's resource id to
 * DataBindingUtil, and the concrete subclass supplies the located views. The class holds no
 * bindable data, so callers fill these views directly.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Declares no variables, so no binding pass changes these views and any content must be set on
 * them by code.
 */
public abstract class NewActivityVipRegisterDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final Tab tab;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores each view once, so each reference points at the same view for the life of the binding.
   */
  protected NewActivityVipRegisterDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout sr, Tab tab, TextView tvDate,
      TextView tvEmpty, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.sr = sr;
    this.tab = tab;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvNum = tvNum;
  }

  @NonNull
  public static NewActivityVipRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityVipRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates new_activity_vip_register_detail, and the cast relies on that id resolving to this
    // binding class.
    return (NewActivityVipRegisterDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_activity_vip_register_detail, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static NewActivityVipRegisterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityVipRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, no parent layout parameters are applied to the inflated root.
    return (NewActivityVipRegisterDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.new_activity_vip_register_detail, null, false, bindingComponent);
  }

  @NonNull
  public static NewActivityVipRegisterDetailBinding bind(@NonNull View view) {
    // The view must be the root of a new_activity_vip_register_detail layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityVipRegisterDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Goes through ViewDataBinding's static bind with this layout's id.
    return (NewActivityVipRegisterDetailBinding)bind(bindingComponent, view, R.layout.new_activity_vip_register_detail);
  }
}
