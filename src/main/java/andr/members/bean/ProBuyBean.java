/*
 * Collects a product purchase order in the app and turns it into request parameters. Callers set
 * product and price with initBean and the shop with either setShop, then call toParamsMap. The
 * other public fields may be set directly.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 
 * 购买产品
 * 
 */
public class ProBuyBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public String Companyid = "";
	public String productid = "";
	public String productName = "";
	public String productRemark = "";
	public int type=0;
	public double Price=0;
	public int qty=0;
	public double money=0;
	public String shopid = "";
	public String shopName = "";
	public String remark = "";
	public String paytypeid = "199";
	public String linker = "";
	public String linkphone = "";
	public String address = "";
	public String userid = "";
	public String creater="APP端";
	public String OutId = "";
	public long billdate;
	public ProBuyBean() {
		
	}
	
	/**
	 * Starts the order at one unit, so money equals Price; Price 99.0 gives qty 1 and money 99.0.
	 */
	public void initBean(String ProId, String ProName, int Type,double Price){
		this.productid = ProId;
		this.productName = ProName;
		this.type = Type;
		this.Price = Price;
		this.qty = 1;
		this.money = Price;
	}
	public void setShop(MDInfoBean info){
		this.shopid = info.ID;
		this.shopName = info.NAME;
	}
	public void setShop(String shopid , String shopName){
		this.shopid = shopid;
		this.shopName = shopName;
	}
	public void setProductRemark(String remark){
		this.productRemark = remark;
	}
	/**
	 * Only the fields named here are sent; paytypeid, creater, OutId, billdate, Price, shopName
	 * and productRemark stay local.
	 */
	public HashMap<String, Object> toParamsMap() {
		HashMap<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("Companyid", Companyid);
		dataMap.put("productid", productid);
		dataMap.put("productName", productName);
		dataMap.put("type", type+"");
		dataMap.put("qty", qty+"");
		dataMap.put("money", money+"");
		dataMap.put("remark", remark);//备注
		// Type 0 sends the shop, type 2 sends the contact and address, and any other type sends
		// neither.
		if(type ==0 )
			dataMap.put("shopid", shopid);
		else if(type ==2){
			dataMap.put("linker", linker);
			dataMap.put("linkphone", linkphone);
			dataMap.put("address", address);
		}
		
		dataMap.put("userid", userid);
		return dataMap;
	}
	
	
}
