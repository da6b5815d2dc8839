/*
 * Carries one goods line of a count-card recharge request as five strings that the caller sets. It
 * is Serializable, so an instance can be put in a Bundle or written to a stream.
 */
package andr.members2.bean.paramete;

import java.io.Serializable;

/**
 * One goods line of a count-card recharge request.
 */
public class GoodsSendBean implements Serializable {
    private String GoodsId;
    /**
     * Price and Qty are strings, so nothing is calculated here, and a null stays null.
     */
    private String Price;
    private String Qty;
    /**
     * IsInvalid is text, not a boolean; its values are whatever the caller stores, and InvalidDate
     * is kept apart from it.
     */
    private String IsInvalid;
    private String InvalidDate;

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String GoodsId) {
        this.GoodsId = GoodsId;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String Qty) {
        this.Qty = Qty;
    }

    public String getIsInvalid() {
        return IsInvalid;
    }

    public void setIsInvalid(String IsInvalid) {
        this.IsInvalid = IsInvalid;
    }

    public String getInvalidDate() {
        return InvalidDate;
    }

    public void setInvalidDate(String InvalidDate) {
        this.InvalidDate = InvalidDate;
    }
}
