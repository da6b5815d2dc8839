/*
 * Exposes the RecyclerView and SmartRefreshLayout of fragment_printer_standard and stores a
 * bindable adapter and layout manager. Getters return the stored fields, while the setters are
 * abstract so a subclass decides how the values reach the views. The static inflate and bind
 * methods pass fragment_printer_standard to DataBindingUtil, using the default component unless
 * one is given.
 */
package andr.members1.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPrinterStandardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Holds the last adapter given to setAdapter; null until then.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mManager;

  /**
   * Views arrive by position: recycler first, then smartLayout.
   */
  protected FragmentPrinterStandardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.smartLayout = smartLayout;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  /**
   * 返回当前界面的adapter
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract: storing the value and applying it to recycler is left to the subclass.
   */
  public abstract void setManager(@Nullable RecyclerView.LayoutManager manager);

  /**
   * 返回布局管理器
   */
  @Nullable
  public RecyclerView.LayoutManager getManager() {
    // Reads the field only, so it returns the value last set rather than querying recycler.
    return mManager;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentPrinterStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrinterStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentPrinterStandardBinding)DataBindingUtil.<FragmentPrinterStandardBinding>inflate(inflater, andr.members1.R.layout.fragment_printer_standard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @Nullable
  public static FragmentPrinterStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrinterStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentPrinterStandardBinding)DataBindingUtil.<FragmentPrinterStandardBinding>inflate(inflater, andr.members1.R.layout.fragment_printer_standard, null, false, component);
  }

  /**
   * The view must already be the root of an inflated fragment_printer_standard layout.
   */
  @NonNull
  public static FragmentPrinterStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrinterStandardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentPrinterStandardBinding)bind(component, view, andr.members1.R.layout.fragment_printer_standard);
  }
}
