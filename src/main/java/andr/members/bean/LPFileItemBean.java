/*
 * Parses one gift goods record from JSON into public fields through init. For id, code and name it
 * accepts either the plain keys or their GOODS-prefixed forms.
 */
package andr.members.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * @Description: 礼品
 */
public class LPFileItemBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public String ID = "";
	public String CODE = "";
	public String NAME;
	public String TYPEID;
	public String UNITID;
	public int STATUS;
	public float PRICE;
	public float PURPRICE;//礼品原价格
	public int IsGift;//是否礼品
	public float GiftIntegral;//礼品兑换积分
	public String Remark;
	public String BARCODE;
	
	public String TYPENAME;
	public String UNITNAME;
	
	public boolean init(String json) {
		boolean flag = false;
		try{
			JSONObject jo = new JSONObject(json);
			ID = jo.optString("ID");
			// When both keys are present the GOODS-prefixed one wins, e.g.
			// {"ID":"a","GOODSID":"b"} leaves ID as "b".
			if(jo.has("GOODSID"))  ID = jo.getString("GOODSID");
			CODE = jo.optString("CODE");
			if(jo.has("GOODSCODE")) CODE = jo.optString("GOODSCODE");
			NAME = jo.optString("NAME");
			if(jo.has("GOODSNAME")) NAME = jo.getString("GOODSNAME");
			
			if(jo.has("TYPEID")) TYPEID = jo.getString("TYPEID");
			if(jo.has("UNITID")) UNITID = jo.getString("UNITID");
			// The remaining keys are read only when present, so absent ones keep their previous
			// values. A present value that getInt, getDouble or getString cannot convert throws,
			// and init returns false with the fields assigned before it already changed.
			if(jo.has("STATUS")) STATUS = jo.getInt("STATUS");
			if(jo.has("PRICE"))  PRICE = (float) jo.getDouble("PRICE");
			if(jo.has("PURPRICE")) PURPRICE = (float) jo.getDouble("PURPRICE");
			if(jo.has("ISGIFT"))  IsGift = jo.getInt("ISGIFT");
			if(jo.has("REMARK")) Remark = jo.getString("REMARK");
			if(jo.has("GIFTINTEGRAL")) GiftIntegral = (float) jo.getDouble("GIFTINTEGRAL");
			if(jo.has("BARCODE")) BARCODE = jo.getString("BARCODE");
			if(jo.has("TYPENAME")) TYPENAME = jo.getString("TYPENAME");
			if(jo.has("UNITNAME")) UNITNAME = jo.getString("UNITNAME");
			
			flag = true;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return flag;
	} 
}
