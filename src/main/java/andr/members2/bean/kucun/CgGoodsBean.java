/*
 * Holds one goods line of a purchase-receipt bill as text: names, codes, unit, quantities, prices
 * and amounts, with no arithmetic of its own. Every value is a String, so an amount such as
 * "70.000000" must be parsed before anyone computes with it. The class is Serializable, so an
 * instance can be written out with standard Java serialization together with its fields.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

//采购入库 单据详情里的商品
public class CgGoodsBean implements Serializable {

    /**
     * GOODSNAME : 商品7
     * GOODSCODE : 商品7
     * MONEY : 70.000000
     * UNITNAME : 包
     * DISCOUNT : 0.000000
     * QTY : 1.000000
     * ID : 8
     * GOODSID : 6
     * GOODSPRICE : 1.000000
     * PRICE : 70.000000
     */

    private String GOODSNAME;
    private String GOODSCODE;
    private String MONEY;
    private String UNITNAME;
    private String DISCOUNT;
    private String QTY;
    private String ID;
    private String GOODSID;
    private String GOODSPRICE;
    private String PRICE;
    /**
     * PURPRICE and INQTY are the only fields whose getters turn null into an empty string; every
     * other getter here returns null when its value was never set.
     */
    private String PURPRICE;
    private String INQTY;

    public String getPURPRICE() {
        return PURPRICE == null ? "" : PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getINQTY() {
        return INQTY == null ? "" : INQTY;
    }

    public void setINQTY(String INQTY) {
        this.INQTY = INQTY;
    }

    /**
     * Unlike getPURPRICE and getINQTY, this returns null when unset, so callers must check for
     * null before parsing the quantity.
     */
    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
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

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getGOODSPRICE() {
        return GOODSPRICE;
    }

    public void setGOODSPRICE(String GOODSPRICE) {
        this.GOODSPRICE = GOODSPRICE;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }
}
