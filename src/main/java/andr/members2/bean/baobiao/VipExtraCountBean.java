/*
 * Records one change to a member's count card: BILLTYPENAME, QTY and CURQTY, pay type, shop and a
 * long BILLDATE. The accessors are plain and do no checks, and unset Strings read null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One change of a member's remaining count on a count card.
 */
public class VipExtraCountBean implements Serializable {
    private String BILLTYPENAME;
    /**
     * QTY and CURQTY are text and are not linked, so setting one never updates the other.
     */
    private String QTY;
    private String CURQTY;
    private String PAYTYPENAME;
    private String SHOPNAME;
    /**
     * BILLDATE is a primitive long, so it reads 0 when never set, not null.
     */
    private long BILLDATE;

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getCURQTY() {
        return CURQTY;
    }

    public void setCURQTY(String CURQTY) {
        this.CURQTY = CURQTY;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }
}
