/*
 * Holds typed references to the views of the ui_activity_report_filter layout, including a
 * RecyclerView, the start and end text views and a confirm button, plus one bindable listener.
 * Static inflate and bind overloads without a component argument delegate to their siblings with
 * DataBindingUtil.getDefaultComponent(), and all of them end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id. A concrete subclass supplies the views and implements
 * setListener, which fills mListener for getListener to return.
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
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class UiActivityReportFilterBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout llTime;
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final Tab tab;
	@NonNull
	public final TextView tvEnd;
	@NonNull
	public final Button tvEnsure;
	@NonNull
	public final TextView tvStart;
	@Bindable
	protected View.OnClickListener mListener;

	/**
	 * Each view reference is final and set once here from the subclass's lookup.
	 */
	protected UiActivityReportFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout llTime, RecyclerView recycler, Tab tab, TextView tvEnd, Button tvEnsure, TextView tvStart) {
		super(bindingComponent, root, localFieldCount);
		this.llTime = llTime;
		this.recycler = recycler;
		this.tab = tab;
		this.tvEnd = tvEnd;
		this.tvEnsure = tvEnsure;
		this.tvStart = tvStart;
	}

	/**
	 * An implementation is expected to store the listener and schedule a rebind so the bound views
	 * receive it.
	 */
	public abstract void setListener(@Nullable View.OnClickListener listener);

	@Nullable
	public View.OnClickListener getListener() {
		return this.mListener;
	}

	@NonNull
	public static UiActivityReportFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
	) {
		return inflate(
				inflater, root, attachToRoot, DataBindingUtil
						.getDefaultComponent()
		);
	}

	@NonNull
	public static UiActivityReportFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component
	) {
		// root and attachToRoot pass through unchanged; with attachToRoot false the returned tree
		// stays unattached.
		return DataBindingUtil.<UiActivityReportFilterBinding>inflate(
				inflater, R.layout.ui_activity_report_filter, root, attachToRoot, component
		);
	}

	@Nullable
	public static UiActivityReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default component and the detached overload.
		return inflate(
				inflater, DataBindingUtil.getDefaultComponent()
		);
	}

	@NonNull
	public static UiActivityReportFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component
	) {
		// A null parent with attachToRoot false gives a root with no parent layout parameters.
		return (UiActivityReportFilterBinding) DataBindingUtil
				.<UiActivityReportFilterBinding>inflate(
				inflater, R.layout.ui_activity_report_filter, null, false, component
		);
	}

	@NonNull
	public static UiActivityReportFilterBinding bind(@NonNull View view) {
		// Binds an already inflated view tree using the default component.
		return bind(
				view, DataBindingUtil
						.getDefaultComponent()
		);
	}

	@NonNull
	public static UiActivityReportFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component
	) {
		// The cast narrows the inherited bind result for this layout id.
		return (UiActivityReportFilterBinding) bind(
				component, view, R.layout.ui_activity_report_filter
		);
	}
}
