/*
 * Holds typed references to the views of the ui_activity_report_goods_analysis layout: a filter
 * icon, a left icon, a top bar, a radio group with money and number buttons, and a frame
 * container. It declares no bindable variables, so its only state is these final view fields set
 * once in the constructor. Static inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their siblings, and every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class UiActivityReportGoodsAnalysisBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout frameLayout;
	@NonNull
	public final ImageView ivFilter;
	@NonNull
	public final ImageView ivLeft;
	@NonNull
	public final LinearLayout llTop;
	@NonNull
	public final RadioGroup radioGroup;
	@NonNull
	public final RadioButton rbMoney;
	@NonNull
	public final RadioButton rbNum;

	/**
	 * The subclass passes each view it found in the inflated tree; localFieldCount goes to
	 * ViewDataBinding as the number of observed fields.
	 */
	protected UiActivityReportGoodsAnalysisBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView ivFilter, ImageView ivLeft, LinearLayout llTop, RadioGroup radioGroup, RadioButton rbMoney, RadioButton rbNum) {
		super(bindingComponent, root, localFieldCount);
		this.frameLayout = frameLayout;
		this.ivFilter = ivFilter;
		this.ivLeft = ivLeft;
		this.llTop = llTop;
		this.radioGroup = radioGroup;
		this.rbMoney = rbMoney;
		this.rbNum = rbNum;
	}

	@NonNull
	public static UiActivityReportGoodsAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
	) {
		return inflate(
				inflater, root, attachToRoot, DataBindingUtil
						.getDefaultComponent()
		);
	}

	@NonNull
	public static UiActivityReportGoodsAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component
	) {
		// root and attachToRoot pass through; with attachToRoot false the tree is returned without
		// being added to root.
		return DataBindingUtil.<UiActivityReportGoodsAnalysisBinding>inflate(
				inflater, R.layout.ui_activity_report_goods_analysis, root, attachToRoot, component
		);
	}

	@Nullable
	public static UiActivityReportGoodsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
		// Default component plus the detached overload.
		return inflate(
				inflater, DataBindingUtil.getDefaultComponent()
		);
	}

	@NonNull
	public static UiActivityReportGoodsAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component
	) {
		// A null parent and attachToRoot false give a root with no parent layout parameters.
		return (UiActivityReportGoodsAnalysisBinding) DataBindingUtil
				.<UiActivityReportGoodsAnalysisBinding>inflate(
				inflater, R.layout.ui_activity_report_goods_analysis, null, false, component
		);
	}

	@NonNull
	public static UiActivityReportGoodsAnalysisBinding bind(@NonNull View view) {
		// Binds a view tree inflated elsewhere, with the default component.
		return bind(
				view, DataBindingUtil
						.getDefaultComponent()
		);
	}

	@NonNull
	public static UiActivityReportGoodsAnalysisBinding bind(@NonNull View view, @Nullable DataBindingComponent component
	) {
		// The cast narrows the inherited bind result for this layout id.
		return (UiActivityReportGoodsAnalysisBinding) bind(
				component, view, R.layout.ui_activity_report_goods_analysis
		);
	}
}
