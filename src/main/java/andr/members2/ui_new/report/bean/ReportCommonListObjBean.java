/*
 * Holds the totals line of a report, with every value kept as a string. Seven of them are read
 * through getters that return "0" in place of null or an empty string, so display code can show
 * them without a null check: MONEY, COUNT, QTY, NUM, PAYINTEGRAL, ADDMONEY and PAYMONEY. The
 * profit, stock-count and price fields are returned as stored and may be null. Setters store
 * values unchanged, so the fallback happens only on read.
 */
package andr.members2.ui_new.report.bean;

import android.text.TextUtils;

/**
 * Unlike ReportCommonListBean, this class is not Serializable, so an instance cannot be put into a
 * Bundle as a serializable extra.
 */
public class ReportCommonListObjBean {

    private String MONEY;
    private String COUNT;
    private String QTY;
    private String NUM;
    private String PAYINTEGRAL;
    private String ADDMONEY;
    private String PAYMONEY;

    private String PROFITMONEY;//利润金额

    private String PROFITMARGIN;//利润率

    /**
     * INQTY and OUTQTY, declared just below, have no fallback: an absent value comes back as null.
     */
    public String getINQTY() {
        return INQTY;
    }

    public void setINQTY(String INQTY) {
        this.INQTY = INQTY;
    }

    public String getOUTQTY() {
        return OUTQTY;
    }

    public void setOUTQTY(String OUTQTY) {
        this.OUTQTY = OUTQTY;
    }

    private String INQTY;//入库数量
    private String OUTQTY;//销售数量

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    private String PURPRICE;

    public String getPROFIT() {
        return PROFIT;
    }

    public void setPROFIT(String PROFIT) {
        this.PROFIT = PROFIT;
    }

    private String PROFIT;

    private String PRICE; //平均售价

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    /**
     * If MONEY is unset or was set to "", this returns "0"; after setMONEY("12.5") it returns
     * "12.5". A whitespace-only string such as " " is not empty to TextUtils and is returned as
     * is.
     */
    public String getMONEY() {
        return TextUtils.isEmpty(MONEY)?"0":MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getCOUNT() {
        return TextUtils.isEmpty(COUNT)?"0":COUNT;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
    }

    public String getQTY() {
        return TextUtils.isEmpty(QTY)?"0":QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getNUM() {
        return TextUtils.isEmpty(NUM)?"0":NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public String getPAYINTEGRAL() {
        return TextUtils.isEmpty(PAYINTEGRAL)?"0":PAYINTEGRAL;
    }

    public void setPAYINTEGRAL(String PAYINTEGRAL) {
        this.PAYINTEGRAL = PAYINTEGRAL;
    }

    public String getADDMONEY() {
        return TextUtils.isEmpty(ADDMONEY)?"0":ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getPAYMONEY() {
        return TextUtils.isEmpty(PAYMONEY)?"0":PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    /**
     * Unlike the totals above, the profit values are returned raw, so null reaches the caller when
     * no value was set.
     */
    public String getPROFITMONEY() {
        return PROFITMONEY;
    }

    public void setPROFITMONEY(String PROFITMONEY) {
        this.PROFITMONEY = PROFITMONEY;
    }

    public String getPROFITMARGIN() {
        return PROFITMARGIN;
    }

    public void setPROFITMARGIN(String PROFITMARGIN) {
        this.PROFITMARGIN = PROFITMARGIN;
    }
}
