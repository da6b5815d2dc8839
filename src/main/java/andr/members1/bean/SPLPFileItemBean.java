/*
 * Holds one goods record that init reads from JSON, accepting either plain keys or GOODS-prefixed
 * ones for id, code and name, along with prices, stock and extra fields. count and isCheck carry
 * screen state, and several fields such as PosNumber, StockNumber, Integral, hasCount and VERSION
 * are never set by init.
 */
package andr.members1.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 商品数据类
 */
public class SPLPFileItemBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String ID = "";
	public String NAME = "";
	public String CODE = "";
	public String TYPEID;// 所属分类ID
	public String TYPENAME;// 所属分类名称
	public boolean ISCALCORTIME;// 是否按时计费
	public String UNITID;// 单位ID
	public String UNITNAME;// 单位名称
	public String SUPPLIERID;// 供应商ID
	public String SUPPLIERNAME;// 供应商名称
	public int STATUS;
	public double PRICE;// 价格2=售价
	public double GiftIntegral;// 赠送积分
	public int PRICETYPE;// 0无折扣，1 有折扣
	public double VIPPRICE;// 会员价
	public double PURPRICE;// 进货价
	public double PAYPRICE;//支付价
	public boolean ISGIFT;// 是否赠送
	public String COMPANYID;
	public String VERSION;// 数据版本，用于匹配增量更新
	public String MODIFYTIME;
	public String WRITETIME;
	public String MODIFYER;
	public String WRITER;

	//POSBOX参数
	public String Remark;
	public String BarCode;
	public double Integral;// 积分倍率

	public double PosNumber;// 数量
	public double StockQty;// 盘点数量
	public double StockNumber;// 库数量

	// 0可折扣价格,1固定价格,2固定套餐
	public int hasCount;


	//UI _新加商品界面
	public  double count;

	//是否选中 _选择商品界面
	public boolean isCheck=false;


	/**
	 * 商品信息
	 */
	public boolean init(String json) {
		try {
			JSONObject jo = new JSONObject(json);
			// optString returns an empty string for a missing key, so ID, CODE and NAME are reset
			// on every call; a GOODS-prefixed key then wins, e.g. {"ID":"a","GOODSID":"b"} leaves
			// ID as b.
			ID = jo.optString("ID");
			if (jo.has("GOODSID"))
				ID = jo.getString("GOODSID");
			CODE = jo.optString("CODE");
			if (jo.has("GOODSCODE"))
				CODE = jo.optString("GOODSCODE");
			NAME = jo.optString("NAME");
			if (jo.has("GOODSNAME"))
				NAME = jo.getString("GOODSNAME");
			if (jo.has("TYPEID"))
				TYPEID = jo.getString("TYPEID");
			if (jo.has("TYPENAME"))
				TYPENAME = jo.getString("TYPENAME");
			if (jo.has("ISCALCORTIME"))
				ISCALCORTIME = jo.getBoolean("ISCALCORTIME");
			if (jo.has("UNITID"))
				UNITID = jo.getString("UNITID");
			if (jo.has("UNITNAME"))
				UNITNAME = jo.getString("UNITNAME");
			if (jo.has("SUPPLIERID"))
				SUPPLIERID = jo.getString("SUPPLIERID");
			if (jo.has("SUPPLIERNAME"))
				SUPPLIERNAME = jo.getString("SUPPLIERNAME");
			if (jo.has("STATUS"))
				STATUS = jo.getInt("STATUS");
			if (jo.has("PRICE")) {
				// PAYPRICE defaults to PRICE, and the explicit PAYPRICE check must stay after this
				// one: PRICE 10 alone gives PAYPRICE 10, adding PAYPRICE 8 gives 8.
				PRICE = jo.getDouble("PRICE");
				PAYPRICE = PRICE;
			}
			if(jo.has("PAYPRICE"))
				PAYPRICE = jo.getDouble("PAYPRICE");
			if (jo.has("PRICETYPE"))
				PRICETYPE = jo.getInt("PRICETYPE");
			if (jo.has("VIPPRICE"))
				VIPPRICE = jo.getDouble("VIPPRICE");
			if (jo.has("PURPRICE"))
				PURPRICE = jo.getDouble("PURPRICE");
			if (jo.has("ISGIFT"))
				ISGIFT = jo.getBoolean("ISGIFT");
			if (jo.has("COMPANYID"))
				COMPANYID = jo.getString("COMPANYID");

			//PosBox.........
			if (jo.has("REMARK"))
				Remark = jo.getString("REMARK");
			if (jo.has("BARCODE"))
				BarCode = jo.getString("BARCODE");

			if (jo.has("GIFTINTEGRAL"))
				GiftIntegral = jo.getDouble("GIFTINTEGRAL");//赠送积分倍率

			// The QTY value lands in count, not in StockNumber or PosNumber.
			if (jo.has("QTY"))//库存数量
				count = jo.getDouble("QTY");

			return true;
		} catch (Exception e) {
			// On a bad value the fields read before it keep their new values and false is
			// returned.
			e.printStackTrace();
		}
		return false;
	}

}
