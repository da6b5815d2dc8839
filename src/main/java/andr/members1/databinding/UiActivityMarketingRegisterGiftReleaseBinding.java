/*
 * Gives typed access to the twenty-six views of layout
 * ui_activity_marketing_register_gift_release, plus one bindable click listener. The views include
 * four EditText fields, five ImageViews, eight LinearLayouts, five TextViews, a
 * SmartRefreshLayout, a RecyclerView and two Buttons. The static inflate and bind methods get an
 * instance through DataBindingUtil, which returns a concrete subclass. Callers hand over the
 * listener through setListener and reach the views through the public fields.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UiActivityMarketingRegisterGiftReleaseBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and marked non-null, so it is usable as soon
     * as inflate or bind returns.
     */
    @NonNull
    public final EditText edIntegral;
    @NonNull
    public final EditText edSendMoney;
    @NonNull
    public final EditText etHd;
    @NonNull
    public final EditText etHddetail;
    @NonNull
    public final ImageView ivCardTicket;
    @NonNull
    public final ImageView ivDeliverBalance;
    @NonNull
    public final ImageView ivEnable;
    @NonNull
    public final ImageView ivOpenIntegral;
    @NonNull
    public final ImageView ivTipsData;
    @NonNull
    public final SmartRefreshLayout layoutSmart;
    @NonNull
    public final LinearLayout llBegin;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final LinearLayout llIsenable;
    @NonNull
    public final LinearLayout llSelectCoupon;
    @NonNull
    public final LinearLayout llSendCoupon;
    @NonNull
    public final LinearLayout llSendIntegral;
    @NonNull
    public final LinearLayout llSendMoney;
    @NonNull
    public final LinearLayout llYyr;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvBegin;
    @NonNull
    public final TextView tvCardTicketNum;
    @NonNull
    public final Button tvDelete;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvHdname;
    @NonNull
    public final Button tvSure;
    @NonNull
    public final TextView tvYyr;
    /**
     * Holds the last listener stored by a subclass setter; it is null until one is set.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Parameters follow the field order of this class. A subclass must pass its views in exactly
     * this order, because several share a type and a swap would compile but wire the wrong view.
     */
    protected UiActivityMarketingRegisterGiftReleaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText edIntegral
            , EditText edSendMoney
            , EditText etHd
            , EditText etHddetail
            , ImageView ivCardTicket
            , ImageView ivDeliverBalance
            , ImageView ivEnable
            , ImageView ivOpenIntegral
            , ImageView ivTipsData
            , SmartRefreshLayout layoutSmart
            , LinearLayout llBegin
            , LinearLayout llEnd
            , LinearLayout llIsenable
            , LinearLayout llSelectCoupon
            , LinearLayout llSendCoupon
            , LinearLayout llSendIntegral
            , LinearLayout llSendMoney
            , LinearLayout llYyr
            , RecyclerView recycler
            , TextView tvBegin
            , TextView tvCardTicketNum
            , Button tvDelete
            , TextView tvEnd
            , TextView tvHdname
            , Button tvSure
            , TextView tvYyr
    ) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.edIntegral = edIntegral;
        this.edSendMoney = edSendMoney;
        this.etHd = etHd;
        this.etHddetail = etHddetail;
        this.ivCardTicket = ivCardTicket;
        this.ivDeliverBalance = ivDeliverBalance;
        this.ivEnable = ivEnable;
        this.ivOpenIntegral = ivOpenIntegral;
        this.ivTipsData = ivTipsData;
        this.layoutSmart = layoutSmart;
        this.llBegin = llBegin;
        this.llEnd = llEnd;
        this.llIsenable = llIsenable;
        this.llSelectCoupon = llSelectCoupon;
        this.llSendCoupon = llSendCoupon;
        this.llSendIntegral = llSendIntegral;
        this.llSendMoney = llSendMoney;
        this.llYyr = llYyr;
        this.recycler = recycler;
        this.tvBegin = tvBegin;
        this.tvCardTicketNum = tvCardTicketNum;
        this.tvDelete = tvDelete;
        this.tvEnd = tvEnd;
        this.tvHdname = tvHdname;
        this.tvSure = tvSure;
        this.tvYyr = tvYyr;
    }

    /**
     * Only the setter is declared here; a subclass decides how and when the listener reaches the
     * views.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener) ;
    /**
     * Returns the stored field, not anything read back from the views.
     */
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static UiActivityMarketingRegisterGiftReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingRegisterGiftReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding registered for this layout id.
        return (UiActivityMarketingRegisterGiftReleaseBinding) DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_register_gift_release, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, leaving the root unattached and without layout parameters from a
     * parent.
     */
    @Nullable
    public static UiActivityMarketingRegisterGiftReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingRegisterGiftReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (UiActivityMarketingRegisterGiftReleaseBinding) DataBindingUtil.inflate(inflater, R.layout.ui_activity_marketing_register_gift_release, null, false, bindingComponent);
    }

    /**
     * Meant for a view tree already inflated from this layout; nothing new is inflated.
     */
    @NonNull
    public static UiActivityMarketingRegisterGiftReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMarketingRegisterGiftReleaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to ViewDataBinding's static bind, which picks the matching binding
        // class.
        return (UiActivityMarketingRegisterGiftReleaseBinding) bind(bindingComponent, view, R.layout.ui_activity_marketing_register_gift_release);
    }
}
