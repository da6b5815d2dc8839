/*
 * Holds one goods line to be sent: its own ID, goods ID, remark, prices, discount, points paid and
 * quantity. Only getId and getRemark replace null with an empty string; the other getters can
 * return null.
 */
package andr.members2.bean.lingshou;

import java.io.Serializable;

public class GoodsSendInfoBean1 implements Serializable{
	
    private String Id;
    private String Remark;
    private String GoodsId;
     /**
      * The numeric fields are boxed, so they stay null until set, and unboxing an unset one throws
      * NullPointerException.
      */
     private Float Price;
     private Float PayPrice;
     private Float Discount;
    private Integer PayIntegral;
     private Float Qty;
	public String getId() {
		// Maps null to "", so callers get a usable string, but the field itself still stores null.
		return Id==null?"":Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getRemark() {
		return Remark==null?"":Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public String getGoodsId() {
		return GoodsId;
	}
	public void setGoodsId(String goodsId) {
		GoodsId = goodsId;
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
	public Float getQty() {
		return Qty;
	}
	public void setQty(Float qty) {
		Qty = qty;
	}
    

}
