/*
 * One goods line of a count-card consumption: a goods id and a quantity, both text, with plain
 * accessors.
 */
package andr.members2.bean.paramete;

import java.io.Serializable;

/**
 * One goods line of a count-card consumption request.
 */
public class JCGoodsBean implements Serializable {
    private String GoodsId;
    /**
     * The quantity is text and is not parsed here.
     */
    private String Qty;

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String GoodsId) {
        this.GoodsId = GoodsId;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String Qty) {
        this.Qty = Qty;
    }
}
