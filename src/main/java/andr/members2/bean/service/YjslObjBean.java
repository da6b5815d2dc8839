/*
 * Holds a complaint and the shop's answer for two-way data binding. Only CHECKREMARK is @Bindable,
 * so only a change to the answer refreshes bound views.
 */
package andr.members2.bean.service;

import andr.members1.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import java.io.Serializable;

/**
 * The handling of a complaint: its text and the shop's answer.
 */
public class YjslObjBean extends BaseObservable implements Serializable {
    private String BILLID;
    private String REMARK;
    private String CHECKREMARK;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    @Bindable
    public String getCHECKREMARK() {
        return CHECKREMARK;
    }

    /**
     * notifyPropertyChanged with the generated BR id tells bound views to read getCHECKREMARK
     * again. setBILLID and setREMARK send no notice.
     */
    public void setCHECKREMARK(String CHECKREMARK) {
        this.CHECKREMARK = CHECKREMARK;
        notifyPropertyChanged(BR.cHECKREMARK);
    }
}
