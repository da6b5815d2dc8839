/*
 * Holds four report totals as strings and, as a data-binding observable, tells bound views when
 * NUM, QTY or MONEY change. AVGMONEY is held but not announced.
 */
package andr.members2.bean.kucun;

import andr.members1.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import java.io.Serializable;

/**
 * Totals of the purchase report: bill count, quantity, money and average price.
 */
public class PurHeadBean extends BaseObservable implements Serializable {
    private String NUM;
    private String QTY;
    private String MONEY;
    private String AVGMONEY;

    @Bindable
    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
        // Each notifying setter fires the BR id generated for its @Bindable getter, so a bound
        // view refreshes right after the value is stored.
        notifyPropertyChanged(BR.nUM);
    }

    @Bindable
    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
        notifyPropertyChanged(BR.qTY);
    }

    @Bindable
    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
        notifyPropertyChanged(BR.mONEY);
    }

    public String getAVGMONEY() {
        return AVGMONEY;
    }

    public void setAVGMONEY(String AVGMONEY) {
        this.AVGMONEY = AVGMONEY;
    }
}
