/*
 * Describes one goods line of a refund: goods ID, quantity, single price, discount and paid price.
 * Every value is a String, so the caller parses them, and nothing here checks that PayPrice agrees
 * with the others. Serializable lets a whole line be stored or passed as one object.
 */
package andr.members2.ui_new.report.bean;

import java.io.Serializable;

public class ReportRefundTempBean implements Serializable {

    /**
     * GoodsId :   //商品ID
     * Qty :  //数量
     * Price :  //单次价格
     * Discount : 0 //折扣
     * PayPrice :100
     */

    private String GoodsId;
    private String Qty;
    private String Price;
    private String Discount;

    private String PayPrice;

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

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String Discount) {
        this.Discount = Discount;
    }

    public String getPayPrice() {
        return PayPrice;
    }

    public void setPayPrice(String PayPrice) {
        this.PayPrice = PayPrice;
    }
}
