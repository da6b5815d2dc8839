/*
 * Carries one report row as plain text fields, each with a getter and a setter. It does no
 * parsing, checking or conversion. Being Serializable lets a whole row be passed on, for instance
 * as an Intent extra to another screen.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One row of the member surplus-count/time report: the member and one of their count or time cards.
 */
public class HYYCCountBean implements Serializable {
    /**
     * Every field is a String kept as given, so any value that was never set stays null.
     */
    private String ID;
    private String NAME;
    private String CODE;
    private String VIPFLAG;
    private String IMAGEURL;
    private String GOODSID;
    private String GOODSNAME;
    /**
     * CALCCOUNT, PAYCALCCOUNT, ADDCALCCOUNT and CHANGECALCCOUNT are text too, so code doing
     * arithmetic with them must parse them and cope with null or non-numeric text itself.
     */
    private String CALCCOUNT;
    private String PAYCALCCOUNT;
    private String ADDCALCCOUNT;
    private String CHANGECALCCOUNT;
    /**
     * INVALIDDATE, DATESTR and LASTTIME are unparsed text, so their format is whatever the data
     * supplied.
     */
    private String INVALIDDATE;
    private String DATESTR;
    private String LASTTIME;

    /**
     * Getters return the stored reference as it is.
     */
    public String getID() {
        return ID;
    }

    /**
     * Setters overwrite without checks and accept null; none depends on another, so fields can be
     * set in any order.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String VIPFLAG) {
        this.VIPFLAG = VIPFLAG;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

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

    public String getCALCCOUNT() {
        return CALCCOUNT;
    }

    public void setCALCCOUNT(String CALCCOUNT) {
        this.CALCCOUNT = CALCCOUNT;
    }

    public String getPAYCALCCOUNT() {
        return PAYCALCCOUNT;
    }

    public void setPAYCALCCOUNT(String PAYCALCCOUNT) {
        this.PAYCALCCOUNT = PAYCALCCOUNT;
    }

    public String getADDCALCCOUNT() {
        return ADDCALCCOUNT;
    }

    public void setADDCALCCOUNT(String ADDCALCCOUNT) {
        this.ADDCALCCOUNT = ADDCALCCOUNT;
    }

    public String getCHANGECALCCOUNT() {
        return CHANGECALCCOUNT;
    }

    public void setCHANGECALCCOUNT(String CHANGECALCCOUNT) {
        this.CHANGECALCCOUNT = CHANGECALCCOUNT;
    }

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getLASTTIME() {
        return LASTTIME;
    }

    /**
     * The accessors mirror the upper-case field names exactly, e.g. LASTTIME with getLASTTIME and
     * setLASTTIME.
     */
    public void setLASTTIME(String LASTTIME) {
        this.LASTTIME = LASTTIME;
    }
}
