/*
 * Holds one goods line of an order request: goods id, quantity, prices, discount and points paid.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 下单参数 里的GoodsInfo参数
 *
 */
public class GoodsSendInfoBean implements Serializable{
    private String GoodsId;
    /**
     * Qty is a primitive int, so an unset quantity reads as 0 rather than null.
     */
    private int Qty;
    /**
     * Price, PayPrice, Discount and PayIntegral are wrapper types that stay null until set;
     * unboxing a null getter result into a float or int throws NullPointerException.
     */
    private Float Price;
    private Float PayPrice;
    private Float Discount;
    private Integer PayIntegral;
    
    public String getGoodsId() {
        return GoodsId;
    }
    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }
    public int getQty() {
        return Qty;
    }
    public void setQty(int qty) {
        Qty = qty;
    }
    public Float getPrice() {
        return Price;
    }
    public void setPrice(Float price) {
        Price = price;
    }
    public Float getPayPrice() {
        return PayPrice;
    }
    public void setPayPrice(Float payPrice) {
        PayPrice = payPrice;
    }
    public Float getDiscount() {
        return Discount;
    }
    public void setDiscount(Float discount) {
        Discount = discount;
    }
    public Integer getPayIntegral() {
        return PayIntegral;
    }
    public void setPayIntegral(Integer payIntegral) {
        PayIntegral = payIntegral;
    }
    
}
