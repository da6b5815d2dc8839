/*
 * Holds one row of coupon receive-and-use history as seven text fields. Each field has a plain
 * getter and setter, with no checks or conversion. It implements Serializable, and since every
 * field is a String, the whole row serializes with it. Every field stays null until its setter is
 * called, so callers must allow for missing values.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * One receipt or use of a coupon.
 */
public class PreCardUseBean implements Serializable {
    /**
     * MONEY is kept as text, so any sum or comparison needs the caller to parse it first.
     */
    private String MONEY;
    private String SM;
    private String VIPNAME;
    private String RECEIVETIME;
    private String USEVIPNAME;
    private String USETIME;
    private String USERNAME;

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getRECEIVETIME() {
        return RECEIVETIME;
    }

    public void setRECEIVETIME(String RECEIVETIME) {
        this.RECEIVETIME = RECEIVETIME;
    }

    public String getUSEVIPNAME() {
        return USEVIPNAME;
    }

    public void setUSEVIPNAME(String USEVIPNAME) {
        this.USEVIPNAME = USEVIPNAME;
    }

    public String getUSETIME() {
        return USETIME;
    }

    public void setUSETIME(String USETIME) {
        this.USETIME = USETIME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }
}
