/*
 * Holds one member row of the balance/points report: id, name, mobile number, VIPFLAG, MONEY,
 * INTEGRAL, ADDMONEY, PAYMONEY, LASTTIME and IMAGEURL, all as Strings with plain accessors.
 * Nothing is checked or converted, so unset fields read null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One member of the balance/points report.
 */
public class YEJFCountBean implements Serializable {
    private String ID;
    private String NAME;
    private String MOBILENO;
    /**
     * VIPFLAG is a String, like the field in VipFlagBean, so a row can be compared with a chosen
     * flag by string equality.
     */
    private String VIPFLAG;
    /**
     * MONEY and INTEGRAL are text, so any total over rows needs each value parsed first.
     */
    private String MONEY;
    private String INTEGRAL;
    private String ADDMONEY;
    private String PAYMONEY;
    /**
     * LASTTIME is text, not a long, so it is shown exactly as set.
     */
    private String LASTTIME;
    private String IMAGEURL;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String VIPFLAG) {
        this.VIPFLAG = VIPFLAG;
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

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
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

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }
}
