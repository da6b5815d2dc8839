/*
 * Holds one goods row of six strings with plain getters and setters and no validation, and
 * implements Serializable so a row serializes as one object.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 * One goods row of the purchase report.
 */
public class PurListBean implements Serializable {
    private String GOODSID;
    private String GOODSNAME;
    private String GOODSCODE;
    /**
     * PRICE, QTY and MONEY are text as set. Any total across rows needs each value parsed first,
     * and an unset value stays null.
     */
    private String PRICE;
    private String QTY;
    private String MONEY;

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getGOODSCODE() {
        return GOODSCODE;
    }

    public void setGOODSCODE(String GOODSCODE) {
        this.GOODSCODE = GOODSCODE;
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
