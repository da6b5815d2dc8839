/*
 * Holds the view references and the bound PreGoodsCheckBean for the pre-goods issue layout, and
 * offers static factories that either inflate new_fragment_issue_pregoods or attach to a view
 * already built from it. Each factory uses DataBindingUtil's default component when none is given
 * and casts the result to this type. The bean is kept in mBean, written by subclasses through
 * setBean and read back through getBean. It is the same bean type that
 * NewFragmentCheckPregoodsBindingImpl displays.
 */
package andr.members1.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Every view reference is assigned once in the constructor and exposed as a public final field.
 */
public abstract class NewFragmentIssuePregoodsBinding extends android.databinding.ViewDataBinding {

        /**
         * Null until a bean is stored; marked bindable so a change can be announced under its
         * property id.
         */
        @Bindable
        protected andr.members2.bean.dianpu.PreGoodsCheckBean mBean;
    @NonNull
    public final android.widget.Button btnCommit;
    /**
     * The EditText fields accept typed input, while the TextView fields with similar names are
     * plain text views; the widget type, not the name, tells which can be edited.
     */
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etDisprice;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPrice;
    @NonNull
    public final android.widget.EditText etRemark;
    /**
     * LinearLayout containers exposed as they are; nothing in this class attaches behaviour to
     * them.
     */
    @NonNull
    public final android.widget.LinearLayout llEndDate;
    @NonNull
    public final android.widget.LinearLayout llGoodsName;
    @NonNull
    public final android.widget.LinearLayout llPic;
    @NonNull
    public final android.widget.LinearLayout llStartDate;
    /**
     * Custom Tab widget from andr.members1.widget, passed through like the other views.
     */
    @NonNull
    public final andr.members1.widget.Tab tab;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDisprice;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvEndStart1;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsName1;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPrice1;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvStartDate;
    @NonNull
    public final android.widget.TextView tvStartDate1;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.ImageView uploadingImg;

    /**
     * Stores each view unchanged, so a subclass must pass them in exactly this parameter order.
     * Many share the EditText, LinearLayout or TextView type, so a swap would compile but wire the
     * wrong view. _localFieldCount tells the base class how many observable fields to track.
     */
    protected NewFragmentIssuePregoodsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnCommit
        , android.widget.EditText etAddress
        , android.widget.EditText etDisprice
        , android.widget.EditText etPhone
        , android.widget.EditText etPrice
        , android.widget.EditText etRemark
        , android.widget.LinearLayout llEndDate
        , android.widget.LinearLayout llGoodsName
        , android.widget.LinearLayout llPic
        , android.widget.LinearLayout llStartDate
        , andr.members1.widget.Tab tab
        , android.widget.TextView tvAddress
        , android.widget.TextView tvDisprice
        , android.widget.TextView tvEndDate
        , android.widget.TextView tvEndStart1
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvGoodsName1
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPrice1
        , android.widget.TextView tvRemark
        , android.widget.TextView tvStartDate
        , android.widget.TextView tvStartDate1
        , android.widget.TextView tvTips
        , android.widget.ImageView uploadingImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etAddress = etAddress;
        this.etDisprice = etDisprice;
        this.etPhone = etPhone;
        this.etPrice = etPrice;
        this.etRemark = etRemark;
        this.llEndDate = llEndDate;
        this.llGoodsName = llGoodsName;
        this.llPic = llPic;
        this.llStartDate = llStartDate;
        this.tab = tab;
        this.tvAddress = tvAddress;
        this.tvDisprice = tvDisprice;
        this.tvEndDate = tvEndDate;
        this.tvEndStart1 = tvEndStart1;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsName1 = tvGoodsName1;
        this.tvPhone = tvPhone;
        this.tvPrice1 = tvPrice1;
        this.tvRemark = tvRemark;
        this.tvStartDate = tvStartDate;
        this.tvStartDate1 = tvStartDate1;
        this.tvTips = tvTips;
        this.uploadingImg = uploadingImg;
    }
    /**
     * Left to subclasses; getBean only returns what they place in mBean.
     */
    public abstract void setBean(@Nullable andr.members2.bean.dianpu.PreGoodsCheckBean Bean);
    @Nullable
    public andr.members2.bean.dianpu.PreGoodsCheckBean getBean() {
        return mBean;
    }

    @NonNull
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the issue layout; with attachToRoot true the result is added to root, otherwise
        // root only supplies layout parameters.
        return (NewFragmentIssuePregoodsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_fragment_issue_pregoods, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shortcut with no parent, delegating to the overload below with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent and no attach, so the caller must add the returned root to a
        // container itself.
        return (NewFragmentIssuePregoodsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_fragment_issue_pregoods, null, false, bindingComponent);
    }
    @NonNull
    public static NewFragmentIssuePregoodsBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentIssuePregoodsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (NewFragmentIssuePregoodsBinding)bind(bindingComponent, view, andr.members1.R.layout.new_fragment_issue_pregoods);
    }

}
