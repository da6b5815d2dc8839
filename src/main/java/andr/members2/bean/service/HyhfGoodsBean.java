/*
 * Holds a return visit's goods as three Strings (ID, name, quantity) with plain getters and
 * setters; nothing is checked or converted, and unset fields read null.
 */
package andr.members2.bean.service;

import java.io.Serializable;

/**
 * The goods a return visit is about.
 */
public class HyhfGoodsBean implements Serializable {
    private String GOODSID;
    private String GOODSNAME;
    /**
     * The quantity is text, so any arithmetic on it needs it parsed first.
     */
    private String QTY;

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

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }
}
