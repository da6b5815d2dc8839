/*
 * Records one change of a member's stored balance: BILLTYPENAME, MONEY, CURRMONEY, pay type, shop,
 * PAYREMARK and a long BILLDATE. The class only stores values; it computes nothing and checks
 * nothing.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One change of a member's stored balance.
 */
public class VipYEJFchangeBean implements Serializable {
    private String BILLTYPENAME;
    /**
     * MONEY and CURRMONEY are separate Strings, and neither is recomputed from the other. A caller
     * that changes one must set both.
     */
    private String MONEY;
    private String CURRMONEY;
    private String PAYTYPENAME;
    private String SHOPNAME;
    private String PAYREMARK;
    /**
     * BILLDATE is a primitive long, so an unset time reads 0.
     */
    private long BILLDATE;

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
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

    public String getPAYREMARK() {
        return PAYREMARK;
    }

    public void setPAYREMARK(String PAYREMARK) {
        this.PAYREMARK = PAYREMARK;
    }

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }
}
