/*
 * Holds one row of the card-opening report as six String fields, each with a plain getter and
 * setter and no checks, so any field reads null until it is set. Being Serializable, an instance
 * can be passed whole between screens, for example in a Bundle or Intent extra.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One member opened in the card-opening report.
 */
public class KaiKDetailsBean implements Serializable {
    private String NAME;
    private String CODE;
    private String MOBILENO;
    /**
     * PAYCOUNT is kept as text, so callers must parse it before doing any arithmetic with it.
     */
    private String PAYCOUNT;
    private String IMAGEURL;
    private String CREATEDATE;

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

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }
}
