/*
 * Holds typed references to the views of the ui_activity_report_bills_detail layout plus one
 * bindable click listener, and gives static factories that inflate or bind that layout. Each
 * inflate or bind overload without a component argument delegates to its sibling with
 * DataBindingUtil.getDefaultComponent(), so every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id. A concrete subclass passes the looked-up views to the
 * constructor and implements setOnClick, which fills mOnClick for getOnClick to return.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class UiActivityReportBillsDetailBinding extends ViewDataBinding {
	@NonNull
	public final Button btnInvalid;
	@NonNull
	public final Button btnPrint;
	@NonNull
	public final ImageView ivInvalid;
	@NonNull
	public final LinearLayout llInvalidPrint;
	@NonNull
	public final LinearLayout llInvoicesInfo;
	@NonNull
	public final FrameLayout llTop;
	@NonNull
	public final RelativeLayout rlContent;
	@NonNull
	public final Tab tab;
	@Bindable
	protected View.OnClickListener mOnClick;

	/**
	 * The view fields are final, so the subclass must supply every view here, once;
	 * localFieldCount goes to ViewDataBinding as the number of observed fields.
	 */
	protected UiActivityReportBillsDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnInvalid, Button btnPrint, ImageView ivInvalid, LinearLayout llInvalidPrint, LinearLayout llInvoicesInfo, FrameLayout llTop, RelativeLayout rlContent, Tab tab) {
		super(bindingComponent, root, localFieldCount);
		this.btnInvalid = btnInvalid;
		this.btnPrint = btnPrint;
		this.ivInvalid = ivInvalid;
		this.llInvalidPrint = llInvalidPrint;
		this.llInvoicesInfo = llInvoicesInfo;
		this.llTop = llTop;
		this.rlContent = rlContent;
		this.tab = tab;
	}

	/**
	 * An implementation is expected to store the listener in mOnClick and schedule a rebind so the
	 * views pick it up.
	 */
	public abstract void setOnClick(@Nullable View.OnClickListener onClick);

	@Nullable
	public View.OnClickListener getOnClick() {
		return this.mOnClick;
	}

	@NonNull
	public static UiActivityReportBillsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
	) {
		return inflate(
				inflater, root, attachToRoot, DataBindingUtil
						.getDefaultComponent()
		);
	}

	@NonNull
	public static UiActivityReportBillsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component
	) {
		// root and attachToRoot pass through unchanged: with attachToRoot false the inflated tree
		// is returned unattached, and root only supplies its layout parameters.
		return DataBindingUtil.<UiActivityReportBillsDetailBinding>inflate(
				inflater, R.layout.ui_activity_report_bills_detail, root, attachToRoot, component
		);
	}

	@Nullable
	public static UiActivityReportBillsDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default component and the detached overload below.
		return inflate(
				inflater, DataBindingUtil.getDefaultComponent()
		);
	}

	@NonNull
	public static UiActivityReportBillsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component
	) {
		// With a null parent and attachToRoot false, the inflated root has no parent and no layout
		// parameters from one.
		return (UiActivityReportBillsDetailBinding) DataBindingUtil
				.<UiActivityReportBillsDetailBinding>inflate(
				inflater, R.layout.ui_activity_report_bills_detail, null, false, component
		);
	}

	@NonNull
	public static UiActivityReportBillsDetailBinding bind(@NonNull View view) {
		// For a view tree already inflated elsewhere; uses the default component.
		return bind(
				view, DataBindingUtil
						.getDefaultComponent()
		);
	}

	@NonNull
	public static UiActivityReportBillsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component
	) {
		// The cast narrows the ViewDataBinding that the inherited bind looks up or creates for
		// this layout id.
		return (UiActivityReportBillsDetailBinding) bind(
				component, view, R.layout.ui_activity_report_bills_detail
		);
	}
}
