/*
 * Holds the details of one goods offer as nine text fields and two long dates. Each has a plain
 * getter and setter, with no validation. It implements Serializable, and since every field is a
 * String or a primitive long, the whole object serializes without further work.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A goods offer shown on its check page.
 */
public class PreGoodsCheckBean implements Serializable {
    private String BILLID;
    private String GOODSID;
    private String GOODSNAME;
    private String GOODSREMARK;
    /**
     * PRICE and DISPRICE stay text, unlike the long dates below, so they must be parsed before any
     * arithmetic and may be null when unset.
     */
    private String PRICE;
    private String DISPRICE;
    private String TEL;
    private String ADDRESS;
    private String DATENAME;
    /**
     * BEGINDATE and ENDDATE are primitive longs, so an unset date reads as 0 rather than null. A
     * caller cannot tell a missing date from a stored 0 by these fields alone.
     */
    private long BEGINDATE;
    private long ENDDATE;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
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

    public String getGOODSREMARK() {
        return GOODSREMARK;
    }

    public void setGOODSREMARK(String GOODSREMARK) {
        this.GOODSREMARK = GOODSREMARK;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getDISPRICE() {
        return DISPRICE;
    }

    public void setDISPRICE(String DISPRICE) {
        this.DISPRICE = DISPRICE;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }

    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }
}
