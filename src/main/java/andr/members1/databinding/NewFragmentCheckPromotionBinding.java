/*
 * Declares the view references and the bound click-listener slot for the promotion check layout,
 * along with static factories that either inflate that layout or attach to a view already built
 * from it. Every factory leads into DataBindingUtil with the new_fragment_check_promotion layout,
 * uses the default binding component when none is passed, and casts the result to this type.
 * Subclasses fill the listener through setOnClick, and getOnClick reads it back.
 */
package andr.members1.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Subclasses supply setOnClick and pick the views out of the layout to pass into the constructor
 * below.
 */
public abstract class NewFragmentCheckPromotionBinding extends android.databinding.ViewDataBinding {

        /**
         * Null until a listener is stored; marked bindable so changes can be announced under its
         * property id.
         */
        @Bindable
        protected android.view.View.OnClickListener mOnClick;
    /**
     * Each view reference is set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.LinearLayout llCard;
    @NonNull
    public final andr.members1.widget.Tab tab;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvCaption;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvRemark1;
    @NonNull
    public final android.widget.TextView tvRemark2;
    @NonNull
    public final android.widget.TextView tvRemark3;
    @NonNull
    public final android.widget.TextView tvShop;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Stores the views exactly as passed, so a subclass must keep this parameter order; several
     * share the TextView type, and a swap would compile but wire the wrong view. _localFieldCount
     * tells the base class how many observable fields to track.
     */
    protected NewFragmentCheckPromotionBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnCommit
        , android.widget.LinearLayout llCard
        , andr.members1.widget.Tab tab
        , android.widget.TextView tvAddress
        , android.widget.TextView tvCaption
        , android.widget.TextView tvPhone
        , android.widget.TextView tvRemark1
        , android.widget.TextView tvRemark2
        , android.widget.TextView tvRemark3
        , android.widget.TextView tvShop
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.llCard = llCard;
        this.tab = tab;
        this.tvAddress = tvAddress;
        this.tvCaption = tvCaption;
        this.tvPhone = tvPhone;
        this.tvRemark1 = tvRemark1;
        this.tvRemark2 = tvRemark2;
        this.tvRemark3 = tvRemark3;
        this.tvShop = tvShop;
        this.tvTime = tvTime;
    }
    /**
     * NewFragmentCheckPromotionBindingImpl implements this by storing the listener, setting a
     * dirty bit and later attaching it to btnCommit.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static NewFragmentCheckPromotionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPromotionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (NewFragmentCheckPromotionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_fragment_check_promotion, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static NewFragmentCheckPromotionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shortcut with no parent, delegating with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPromotionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and no attach, so the caller must add the returned root to a
        // container itself.
        return (NewFragmentCheckPromotionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_fragment_check_promotion, null, false, bindingComponent);
    }
    @NonNull
    public static NewFragmentCheckPromotionBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPromotionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (NewFragmentCheckPromotionBinding)bind(bindingComponent, view, andr.members1.R.layout.new_fragment_check_promotion);
    }

}
