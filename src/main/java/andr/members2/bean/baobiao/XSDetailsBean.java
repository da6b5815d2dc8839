/*
 * Carries one line of the sales detail report in fourteen String fields. It holds both ADDMONEY
 * and goods fields (GOODSNAME, PAYPRICE, QTY, PURPRICE, GPMONEY), so on a given line some of them
 * may stay null. Nothing is parsed or derived here; each getter returns exactly what its setter
 * stored.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One sale or recharge line of the sales detail report.
 */
public class XSDetailsBean implements Serializable {
    private String BILLTYPENAME;
    /**
     * BILLDATE is text here, unlike the long BILLDATE of the change beans, so it is shown or
     * parsed as a string.
     */
    private String BILLDATE;
    private String VIPNAME;
    private String VIPCODE;
    /**
     * ADDMONEY and PAYMONEY are separate Strings. The bean does not choose between them; the
     * caller must.
     */
    private String ADDMONEY;
    private String PAYTYPENAME;
    private String REMARK;
    private String SHOPNAME;
    private String GOODSNAME;
    private String PAYMONEY;
    /**
     * PAYPRICE, QTY and PAYMONEY are not tied together, and no product is computed. A changed QTY
     * leaves PAYMONEY as it was.
     */
    private String PAYPRICE;
    private String QTY;
    /**
     * PURPRICE and GPMONEY are likewise only stored, never derived from the sale fields.
     */
    private String PURPRICE;
    private String GPMONEY;

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getPAYPRICE() {
        return PAYPRICE;
    }

    public void setPAYPRICE(String PAYPRICE) {
        this.PAYPRICE = PAYPRICE;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getGPMONEY() {
        return GPMONEY;
    }

    public void setGPMONEY(String GPMONEY) {
        this.GPMONEY = GPMONEY;
    }
}
