/*
 * Serializable holder for one detail row of a report: bill type, date text, quantity, price,
 * money, bill number and ID, RN, bill date, gross profit and cost. Each value is kept as a String
 * behind a plain getter and setter, with no parsing, defaults or checks.
 */
package andr.members2.ui_new.report.bean;

import java.io.Serializable;

public class XstjDetailsBean implements Serializable {

    /**
     * Every field is text, the numeric ones such as QTY, PRICE, MONEY, PROFIT and PURPRICE
     * included, so callers must parse them themselves. A field that was never set reads back as
     * null, not as zero.
     */
    private String BILLTYPE;
    private String DATESTR;
    private String QTY;
    private String PRICE;
    private String MONEY;
    private String BILLNO;
    private String BILLID;
    private String RN;
    private String BILLDATE;
    private String PROFIT; // 毛利
    private String PURPRICE; // 成本

    public String getPROFIT() {
        return PROFIT;
    }

    public void setPROFIT(String PROFIT) {
        this.PROFIT = PROFIT;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }
}
