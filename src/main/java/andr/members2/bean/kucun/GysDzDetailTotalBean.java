/*
 * Exposes four bindable totals, ADDMONEY, PAYMONEY, FIRSTMONEY and EndMONEY, each setter storing
 * the string and notifying bound views with its own property id; getters pass null through
 * unchanged.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class GysDzDetailTotalBean extends BaseObservable {
    private String ADDMONEY;
    @Bindable
    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
        notifyPropertyChanged(3);
    }
    private String PAYMONEY;

    @Bindable
    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
        // Id 60 is also sent by CgrkEditBean.setPAYMONEY for its own PAYMONEY getter.
        notifyPropertyChanged(60);
    }

    private String FIRSTMONEY;

    @Bindable
    public String getFIRSTMONEY() {
        return FIRSTMONEY;
    }

    public void setFIRSTMONEY(String FIRSTMONEY) {
        this.FIRSTMONEY = FIRSTMONEY;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getEndMONEY() {
        return EndMONEY;
    }

    public void setEndMONEY(String endMONEY) {
        EndMONEY = endMONEY;
        notifyPropertyChanged(23);
    }

    /**
     * Declared after its accessors, which Java permits; the accessor pair is named getEndMONEY and
     * setEndMONEY.
     */
    private String EndMONEY;
}
