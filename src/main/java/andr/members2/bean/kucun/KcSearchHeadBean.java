/*
 * Carries three String properties for observable data binding: each getter is @Bindable and each
 * setter stores the value and then calls notifyPropertyChanged with its own fixed id, so bound
 * views refresh. Only getSTOCKTYPE turns null into an empty string; the other two can return null.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class KcSearchHeadBean extends BaseObservable implements Serializable {
    private String STOCKTYPE;
    private String STOCKQTY;
    private String STOCKMONEY;
    @Bindable
    public String getSTOCKTYPE() {
        return STOCKTYPE==null?"":STOCKTYPE;
    }

    public void setSTOCKTYPE(String STOCKTYPE) {
        this.STOCKTYPE = STOCKTYPE;
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getSTOCKMONEY() {
        return STOCKMONEY;
    }

    public void setSTOCKMONEY(String STOCKMONEY) {
        this.STOCKMONEY = STOCKMONEY;
        notifyPropertyChanged(76);
    }
}
