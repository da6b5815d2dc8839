/*
 * Holds three bindable summary strings, CURRCOUNT, CURRMONEY and COUNT, whose getters return ""
 * for null so a bound text view never receives null. Each setter stores the value and notifies
 * with its own property id.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class GysDZBean extends BaseObservable {

    /**
     * CURRCOUNT : 123.00
     * CURRMONEY : 999.00
     * COUNT : 123
     */

    private String CURRCOUNT;
    private String CURRMONEY;
    private String COUNT;

    @Bindable
    public String getCURRCOUNT() {
        return CURRCOUNT == null ? "" : CURRCOUNT;
    }

    /**
     * Setting null is accepted; the getter then reads back as "".
     */
    public void setCURRCOUNT(String CURRCOUNT) {
        this.CURRCOUNT = CURRCOUNT;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getCURRMONEY() {
        return CURRMONEY == null ? "" : CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getCOUNT() {
        return COUNT == null ? "" : COUNT;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
        notifyPropertyChanged(15);
    }
}
