/*
 * Holds typed references to the two views of the ui_activity_report_member_analyse_detail layout,
 * a RecyclerView and a Tab, with no bindable variables. Static inflate and bind overloads without
 * a component argument delegate to their siblings with DataBindingUtil.getDefaultComponent(), so
 * each path ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout id and
 * returns the binding for it.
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

public abstract class UiActivityReportMemberAnalyseDetailBinding
		extends ViewDataBinding {
	@NonNull
	public final RecyclerView recycler;
	@NonNull
	public final Tab tab;

	/**
	 * Both view fields are final and set once from the subclass's lookup; localFieldCount goes to
	 * ViewDataBinding as the number of observed fields.
	 */
	protected UiActivityReportMemberAnalyseDetailBinding(
			DataBindingComponent bindingComponent, View root,
			int localFieldCount, RecyclerView recycler, Tab tab) {
		super(bindingComponent, root, localFieldCount);
		this.recycler = recycler;
		this.tab = tab;
	}

	@NonNull
	public static UiActivityReportMemberAnalyseDetailBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static UiActivityReportMemberAnalyseDetailBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent component) {
		// root and attachToRoot pass through unchanged; with attachToRoot false the tree is not
		// added to root, which only supplies layout parameters.
		return DataBindingUtil
				.<UiActivityReportMemberAnalyseDetailBinding>inflate(inflater,
						R.layout.ui_activity_report_member_analyse_detail, root,
						attachToRoot, component);
	}

	@Nullable
	public static UiActivityReportMemberAnalyseDetailBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Default component plus the detached overload below.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static UiActivityReportMemberAnalyseDetailBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent component) {
		// A null parent with attachToRoot false returns a root that has no parent layout
		// parameters.
		return (UiActivityReportMemberAnalyseDetailBinding) DataBindingUtil
				.<UiActivityReportMemberAnalyseDetailBinding>inflate(inflater,
						R.layout.ui_activity_report_member_analyse_detail, null,
						false, component);
	}

	@NonNull
	public static UiActivityReportMemberAnalyseDetailBinding bind(
			@NonNull View view) {
		// Binds a view tree inflated elsewhere, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static UiActivityReportMemberAnalyseDetailBinding bind(
			@NonNull View view, @Nullable DataBindingComponent component) {
		// The cast narrows the inherited bind result for this layout id.
		return (UiActivityReportMemberAnalyseDetailBinding) bind(component, view,
				R.layout.ui_activity_report_member_analyse_detail);
	}
}
