/*
 * Holds a coupon's MONEY and counts for its check page and extends the data binding
 * BaseObservable. Only QTY is observable: its getter is @Bindable and its setter notifies BR.qTY,
 * so a bound view refreshes when QTY changes. Later changes to the other fields are not pushed to
 * bound views.
 */
package andr.members2.bean.dianpu;

import andr.members1.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import java.io.Serializable;

/**
 * Issue counts of a coupon, shown on its check page.
 */
public class PreCardCheckBean extends BaseObservable implements Serializable {
    private String MONEY;
    private int QTY;
    private int USEQTY;
    private int ISVALID;

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    @Bindable
    public int getQTY() {
        return QTY;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
        // The notification comes after the field is written, so the binding reads the new value.
        notifyPropertyChanged(BR.qTY);
    }

    public int getUSEQTY() {
        return USEQTY;
    }

    public void setUSEQTY(int USEQTY) {
        this.USEQTY = USEQTY;
    }

    public int getISVALID() {
        return ISVALID;
    }

    public void setISVALID(int ISVALID) {
        this.ISVALID = ISVALID;
    }
}
