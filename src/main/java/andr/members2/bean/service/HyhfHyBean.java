/*
 * Member details for a return visit: identity, contact, a picture link and spending figures. Each
 * is a string with a plain getter and setter. No field is derived from another; for example,
 * AVGPRICE is stored as given and is not computed from PAYMONEY and PAYCOUNT. The class is
 * Serializable, so the whole object can travel in a Bundle.
 */
package andr.members2.bean.service;

import java.io.Serializable;

/**
 * The member a return visit is about, with their consumption figures.
 */
public class HyhfHyBean implements Serializable {
    /**
     * The member id, which is the key that the other fields describe.
     */
    private String VIPID;
    private String VIPNAME;
    private String MOBILENO;
    /**
     * The picture link is text; nothing here loads or checks it.
     */
    private String IMAGEURL;
    /**
     * MONEY and INTEGRAL are text, so parse them before any arithmetic; both are null when unset.
     */
    private String MONEY;
    private String INTEGRAL;
    /**
     * PAYCOUNT, PAYMONEY, MAXMONEY and AVGPRICE are independent, so setting one never updates the
     * others.
     */
    private String PAYCOUNT;
    private String PAYMONEY;
    /**
     * The last time is text and is not parsed here.
     */
    private String LASTTIME;
    private String MAXMONEY;
    private String AVGPRICE;

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getLASTTIME() {
        return LASTTIME;
    }

    public void setLASTTIME(String LASTTIME) {
        this.LASTTIME = LASTTIME;
    }

    public String getMAXMONEY() {
        return MAXMONEY;
    }

    public void setMAXMONEY(String MAXMONEY) {
        this.MAXMONEY = MAXMONEY;
    }

    public String getAVGPRICE() {
        return AVGPRICE;
    }

    public void setAVGPRICE(String AVGPRICE) {
        this.AVGPRICE = AVGPRICE;
    }
}
