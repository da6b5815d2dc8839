/*
 * Carries one discounted-goods row as six text fields, with plain accessors and no logic, and
 * implements Serializable so a row serializes as one object.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A goods offer (discounted goods) in the list.
 */
public class PreGoodsBean implements Serializable {
    private String BILLID;
    private String GOODSID;
    private String GOODSNAME;
    /**
     * PRICE and DISPRICE are both held as text. Showing a saving or comparing them means parsing
     * each one first, and handling a null from an unset field.
     */
    private String PRICE;
    private String DISPRICE;
    private String DATENAME;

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

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }
}
