/*
 * Holds one purchase line as six strings with plain getters and setters and no validation, and
 * implements Serializable.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 * One purchase bill line of a goods in the purchase report.
 */
public class PurDetailBean implements Serializable {
    private String BILLNO;
    private String BILLDATE;
    private String SUPPLIERNAME;
    /**
     * PRICE, QTY and MONEY are all text as set. Nothing here checks that MONEY equals PRICE times
     * QTY, so any such figure must be parsed and compared by the caller.
     */
    private String PRICE;
    private String QTY;
    private String MONEY;

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getSUPPLIERNAME() {
        return SUPPLIERNAME;
    }

    public void setSUPPLIERNAME(String SUPPLIERNAME) {
        this.SUPPLIERNAME = SUPPLIERNAME;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }
}
