/*
 * Holds one goods row of a sales statistics list, one field per key of the sample record, with
 * only getters and setters. Every value, numbers included, is a String, so text such as 0.00 keeps
 * its two decimals for display. Callers must parse these values before any arithmetic.
 * Serializable lets a row be passed as one object.
 */
package andr.members2.ui_new.report.bean;

import java.io.Serializable;

/**
 * 销售报表中
 */

public class ReportSalesStatisticsListBean implements Serializable{

    /**
     * RECEVINGPIRCE : 0.00
     * PROFITMONEY : 0.00
     * QTY : 3
     * MONEY : 1491.21
     * IMAGE : 0
     * RN : 1
     * GOODSID : 3
     * PRICE : 234.77
     * TYPENAME :
     * GOODSNAME : TEST0013
     * GOODSCODE : TEST0013
     * UNITNAME : 个
     * SALEPRICE : 497.07
     */

    private String RECEVINGPIRCE;
    /**
     * PROFITMONEY and RECEVINGPIRCE are both 0.00 in the sample, so a row with no profit still
     * carries formatted text rather than null.
     */
    private String PROFITMONEY;
    private String QTY;
    /**
     * In the sample, MONEY 1491.21 equals QTY 3 times SALEPRICE 497.07; the class itself never
     * computes or checks this.
     */
    private String MONEY;
    private String IMAGE;
    private String RN;
    private String GOODSID;
    private String PRICE;
    /**
     * Empty in the sample, so a display must cope with an empty string as well as null.
     */
    private String TYPENAME;
    private String GOODSNAME;
    private String GOODSCODE;
    private String UNITNAME;
    private String SALEPRICE;

    public String getRECEVINGPIRCE() {
        return RECEVINGPIRCE;
    }

    /**
     * The setter name follows the field spelling RECEVINGPIRCE, which matches the sample key; a
     * name-based mapper needs them to stay identical.
     */
    public void setRECEVINGPIRCE(String RECEVINGPIRCE) {
        this.RECEVINGPIRCE = RECEVINGPIRCE;
    }

    public String getPROFITMONEY() {
        return PROFITMONEY;
    }

    public void setPROFITMONEY(String PROFITMONEY) {
        this.PROFITMONEY = PROFITMONEY;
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

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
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

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public String getSALEPRICE() {
        return SALEPRICE;
    }

    public void setSALEPRICE(String SALEPRICE) {
        this.SALEPRICE = SALEPRICE;
    }
}
