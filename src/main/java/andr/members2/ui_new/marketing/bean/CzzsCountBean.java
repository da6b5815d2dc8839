/*
 * Holds one goods line of a gift as Strings: QTY, DAY, GOODSNAME, DETAILID, GOODSID and
 * GOODSPRICE. CzzsGiftListBean keeps a list of these lines.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;

public class CzzsCountBean implements Serializable {
    /**
     * QTY, DAY and GOODSPRICE are numbers held as text with no parsing here. Any of them can be
     * null or non-numeric, so callers must check them before arithmetic.
     */
    private String QTY;
    private String DAY;
    private String GOODSNAME;
    private String DETAILID;
    private String GOODSID;
    private String GOODSPRICE;

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getDAY() {
        return DAY;
    }

    public void setDAY(String DAY) {
        this.DAY = DAY;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getDETAILID() {
        return DETAILID;
    }

    public void setDETAILID(String DETAILID) {
        this.DETAILID = DETAILID;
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
}
