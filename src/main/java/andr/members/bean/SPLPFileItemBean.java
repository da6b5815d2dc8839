/*
 * Goods item parsed by init from JSON that may use either the plain keys or GOODS-prefixed ones.
 * The bean also carries selection and quantity state (isCheck, hasCount, count) for screens. Of
 * these, only count is filled by init, from QTY.
 */
package andr.members.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 商品项
 * 
 */
public class SPLPFileItemBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public String ID = "";
	public String NAME = "";
	public String TYPEID;// 商品类型ID
	public String TYPENAME;// 商品类型名称
	public boolean ISCALCORTIME;// 是否按次或时间计费
	public String UNITID;// 单位ID
	public String UNITNAME;// 单位名称
	public String SUPPLIERID;// 供应商ID
	public String SUPPLIERNAME;// 供应商名称
	public int STATUS;// 状态
	public String WRITER;// 执行人
	public String WRITETIME;// 执行时间
	public String MODIFYER;// 修改人
	public String MODIFYTIME;// 修改时间
	public String CODE = "";// 商品编码
	public String BarCode;
	public String Remark;//备注
	public double PRICE;// 零售价
	public double PAYPRICE;// 售价
	public int PRICETYPE;// 售价方式
	public double VIPPRICE;// 会员价
	public double PURPRICE;// 采购价
	public boolean ISGIFT;// 是否赠送积分
	public String VERSION;
	public String COMPANYID;
	public double GiftIntegral;
	public double Integral;
	public double StockQty; 
	public double StockNumber;
	public double PosNumber;
	public boolean isCheck;
	public int hasCount;
	public double count;
	public SPLPFileItemBean() {

	}

	/**
	 * Returns false on malformed JSON or a value of the wrong type. Fields set before that point
	 * keep their values.
	 */
	public boolean init(String content) {
		boolean s = false;
		try {
			JSONObject jobj = new JSONObject(content);
			// The plain key is read first, and the GOODS-prefixed key overrides it when present;
			// ID "a" with GOODSID "b" leaves ID as "b". A missing plain key gives an empty string.
			ID = jobj.optString("ID");
			if(jobj.has("GOODSID"))
				ID = jobj.getString("GOODSID");
			CODE = jobj.optString("CODE");
			if(jobj.has("GOODSCODE"))
				CODE = jobj.optString("GOODSCODE");
			NAME = jobj.optString("NAME");
			if(jobj.has("GOODSNAME"))
				NAME = jobj.getString("GOODSNAME");
			
			if(jobj.has("TYPEID"))
			TYPEID = jobj.getString("TYPEID");
			if(jobj.has("TYPENAME"))
			TYPENAME = jobj.getString("TYPENAME");
			if(jobj.has("ISCALCORTIME"))
			ISCALCORTIME = jobj.getBoolean("ISCALCORTIME");
			if(jobj.has("UNITID"))
			UNITID = jobj.getString("UNITID");
			if(jobj.has("UNITNAME"))
			UNITNAME = jobj.getString("UNITNAME");
			if(jobj.has("SUPPLIERID"))
			SUPPLIERID = jobj.getString("SUPPLIERID");
			if(jobj.has("SUPPLIERNAME"))
			SUPPLIERNAME = jobj.getString("SUPPLIERNAME");
			if(jobj.has("STATUS"))
			STATUS = jobj.getInt("STATUS");
			// PAYPRICE starts as PRICE and is replaced only when PAYPRICE is also sent. PRICE 10
			// alone gives PAYPRICE 10, while PRICE 10 with PAYPRICE 8 gives 8, so these two steps
			// must stay in this order.
			if(jobj.has("PRICE")) {
			PRICE = jobj.getDouble("PRICE");
			PAYPRICE = PRICE;
			}
			if(jobj.has("PAYPRICE"))
			PAYPRICE = jobj.getDouble("PAYPRICE");
			if(jobj.has("PRICETYPE"))
			PRICETYPE = jobj.getInt("PRICETYPE");
			if(jobj.has("VIPPRICE"))
			VIPPRICE = jobj.getDouble("VIPPRICE");
			if(jobj.has("PURPRICE"))
			PURPRICE = jobj.getDouble("PURPRICE");
			if(jobj.has("ISGIFT"))
			ISGIFT = jobj.getBoolean("ISGIFT");
			if(jobj.has("COMPANYID"))
			COMPANYID = jobj.getString("COMPANYID");
			// The upper-case JSON keys REMARK, BARCODE and GIFTINTEGRAL fill the mixed-case fields
			// Remark, BarCode and GiftIntegral.
			if(jobj.has("REMARK"))
			Remark = jobj.getString("REMARK");
			
			if(jobj.has("BARCODE"))
			BarCode = jobj.getString("BARCODE");
			if(jobj.has("GIFTINTEGRAL"))
			GiftIntegral = jobj.getDouble("GIFTINTEGRAL");
			if(jobj.has("QTY"))
			count = jobj.getDouble("QTY");
			
			s = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}
}
