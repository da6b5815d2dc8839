/*
 * Declares the binding type for the activity_generalize_account layout, holding its four input
 * fields, a tab, an auth-code trigger, a phone text view and a save button, plus one bindable
 * click listener. Its subclass implements setOnClick to store the listener and attach it. Static
 * inflate and bind methods hand the layout id to DataBindingUtil and cast the result to this type.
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
import android.widget.EditText;
import android.widget.TextView;

import ruffian.library.widget.RTextView;

public abstract class ActivityGeneralizeAccountBinding extends ViewDataBinding {

    /**
     * The views are final and assigned once in the constructor from the subclass's slot mapping.
     */
    @NonNull
    public final EditText etAuthCode;
    @NonNull
    public final EditText etBankCode;
    @NonNull
    public final EditText etBankName;
    @NonNull
    public final EditText etBankPeople;
    @NonNull
    public final Tab tab;
    @NonNull
    public final RTextView tvGetAuthCode;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final Button tvSave;

    /**
     * Written by the subclass's setOnClick and returned by getOnClick; it stays null until set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The subclass supplies these views in this exact parameter order from its bindings array.
     */
    protected ActivityGeneralizeAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etAuthCode
        , EditText etBankCode
        , EditText etBankName
        , EditText etBankPeople
        , Tab tab
        , RTextView tvGetAuthCode
        , TextView tvPhone
        , Button tvSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAuthCode = etAuthCode;
        this.etBankCode = etBankCode;
        this.etBankName = etBankName;
        this.etBankPeople = etBankPeople;
        this.tab = tab;
        this.tvGetAuthCode = tvGetAuthCode;
        this.tvPhone = tvPhone;
        this.tvSave = tvSave;
    }
    /**
     * Implementations store the listener and schedule a rebind, which applies it to the clickable
     * views.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityGeneralizeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGeneralizeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGeneralizeAccountBinding>inflate(inflater, R.layout.activity_generalize_account, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must place the returned root view
     * itself.
     */
    @Nullable
    public static ActivityGeneralizeAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGeneralizeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGeneralizeAccountBinding>inflate(inflater, R.layout.activity_generalize_account, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGeneralizeAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from activity_generalize_account, because the result of
     * bind is cast to this type.
     */
    @NonNull
    public static ActivityGeneralizeAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGeneralizeAccountBinding)bind(bindingComponent, view, R.layout.activity_generalize_account);
    }

}
