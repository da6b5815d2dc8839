/*
 * Holds one goods line of a limited-time special offer as plain text fields plus a cancel flag.
 * MarketingLimitSpecialsRepository builds a list of these with JSONArray.parseArray from the
 * GoodsObj array of a detail answer. Being Serializable, instances can be passed through Java
 * serialization.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;

/**
 * 限时特价商品
 */
@SuppressWarnings("serial")
public class XstjGoodsBean implements Serializable {

    private String GOODSNAME; // 商品名称
    private String BILLID; // 限时特价 单据ID
    /**
     * Discount and prices are kept as the server's strings. Nothing in this class parses or checks
     * them, so callers must convert them to numbers themselves.
     */
    private String DISCOUNT; // 限时特价 折扣
    private String ID;
    private String DISPRICE; // 限时特价 折后价格
    private String GOODSID; // 限时特价 商品ID
    private String GOODSPRICE; // 限时特价 商品价格
    private String ISDELETE; // 限时特价 是否删除
    /**
     * This is the only non-string field: a boolean, while ISDELETE stays a string.
     */
    private boolean ISCANCEL;

    public String getISDELETE() {
        return ISDELETE;
    }

    public void setISDELETE(String iSDELETE) {
        this.ISDELETE = iSDELETE;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String gOODSNAME) {
        GOODSNAME = gOODSNAME;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String bILLID) {
        BILLID = bILLID;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String dISCOUNT) {
        DISCOUNT = dISCOUNT;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getDISPRICE() {
        return DISPRICE;
    }

    public void setDISPRICE(String dISPRICE) {
        DISPRICE = dISPRICE;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String gOODSID) {
        GOODSID = gOODSID;
    }

    public String getGOODSPRICE() {
        return GOODSPRICE;
    }

    public void setGOODSPRICE(String gOODSPRICE) {
        GOODSPRICE = gOODSPRICE;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean iSCANCEL) {
        ISCANCEL = iSCANCEL;
    }
}
