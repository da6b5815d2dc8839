/*
 * Carries one shop's stock quantity for a single goods item: shop id, shop name and QTY as text
 * such as "30.000000"; getters return fields unchanged, null included.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 *
 *  库存中 单个商品的详情
 */
public class KcDetailBean implements Serializable {


    /**
     * SHOPID : 3001
     * QTY : 30.000000
     * SHOPNAME : 测试分店
     */

    private String SHOPID;
    private String QTY;
    private String SHOPNAME;

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }
}
