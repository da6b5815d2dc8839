/*
 * Abstract base for a list-row binding over the service_hyhf_list_item layout. It holds the row
 * container, text views for the name, phone, goods name, time and two statuses, and a phone-call
 * image. It also holds one bindable YytxBean, which subclasses set through setBean and which
 * getBean returns. Static inflate and bind overloads create the binding for
 * R.layout.service_hyhf_list_item through DataBindingUtil and fall back to the default component.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.service.YytxBean;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ServiceHyhfListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContext;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final ImageView tvPhoneCall;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatus1;
    @NonNull
    public final TextView tvTime;
    /**
     * Marked bindable so the id BR.bean exists for setVariable and notifyPropertyChanged; only the
     * subclass setter writes it.
     */
    @Bindable
    protected YytxBean mBean;

    protected ServiceHyhfListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout llContext
        , TextView tvGoodsName
        , TextView tvName
        , TextView tvPhone
        , ImageView tvPhoneCall
        , TextView tvStatus
        , TextView tvStatus1
        , TextView tvTime
        ) {
        // Views are assigned once and stay fixed for the life of the binding; only mBean changes
        // afterwards.
        super(bindingComponent, root, localFieldCount);
        this.llContext = llContext;
        this.tvGoodsName = tvGoodsName;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPhoneCall = tvPhoneCall;
        this.tvStatus = tvStatus;
        this.tvStatus1 = tvStatus1;
        this.tvTime = tvTime;
    }
    /**
     * The implementation in this package stores the bean, marks it dirty and schedules a rebind;
     * null is allowed.
     */
    public abstract void setBean(@Nullable YytxBean bean);
    @Nullable
    public YytxBean getBean() {
        return mBean;
    }

    @NonNull
    public static ServiceHyhfListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServiceHyhfListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout parameters for the row; attachToRoot decides whether the row is
        // also added to root.
        return android.databinding.DataBindingUtil.<ServiceHyhfListItemBinding>inflate(inflater, R.layout.service_hyhf_list_item, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ServiceHyhfListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServiceHyhfListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ServiceHyhfListItemBinding>inflate(inflater, R.layout.service_hyhf_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static ServiceHyhfListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServiceHyhfListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of a service_hyhf_list_item layout.
        return (ServiceHyhfListItemBinding) bind(bindingComponent, view, R.layout.service_hyhf_list_item);
    }
}
