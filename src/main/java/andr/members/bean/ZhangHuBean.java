/*
 * Holds account details parsed from a JSON string: SMS counts, product, shop numbers, signature
 * settings, card mode and trade information. init sets only the fields whose keys appear. Absent
 * keys keep their earlier values, which start as 0, false or null. A value that can't be read as
 * the expected type throws, and the catch stops parsing at that key, keeping the fields set before
 * it.
 */
package andr.members.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class ZhangHuBean implements Serializable {

	private static final long serialVersionUID = 1L;
	public int SMSAddCount;
	public int SMSAddNumber;
	public int SMSSendNumber;
	public int SMSNumber;
	public String InvalidDate;
	public String ProductCode;
	public String ProductName;
	public String ProductRemark;
	public int ShopNumber;
	public String SmsSign;
	public boolean IsUseSign;
	public int CardMode; // 会员卡模式
	public String name;
	public String tradeid;
	public String tradename;
	/**
	 * This is a separate lowercase key from ShopNumber and is read as a string, so both can hold
	 * different values.
	 */
	public String shopnumber;
	public String authcode;
	
	public ZhangHuBean() {

	}

	public void init(String info) {

		try {
			JSONObject jo = new JSONObject(info);
			if (jo.has("SMSAddCount"))
				SMSAddCount = jo.getInt("SMSAddCount");
			if (jo.has("SMSAddNumber"))
				SMSAddNumber = jo.getInt("SMSAddNumber");
			if (jo.has("SMSSendNumber"))
				SMSSendNumber = jo.getInt("SMSSendNumber");
			if (jo.has("SMSNumber"))
				SMSNumber = jo.getInt("SMSNumber");
			if (jo.has("InvalidDate"))
				InvalidDate = jo.getString("InvalidDate");
			if (jo.has("ProductCode"))
				ProductCode = jo.getString("ProductCode");
			if (jo.has("ProductName"))
				ProductName = jo.getString("ProductName");
			if (jo.has("ProductRemark"))
				ProductRemark = jo.getString("ProductRemark");
			if (jo.has("ShopNumber"))
				ShopNumber = jo.getInt("ShopNumber");
			if (jo.has("SmsSign"))
				SmsSign = jo.getString("SmsSign");
			// getBoolean also accepts the strings "true" and "false"; other values throw and end
			// parsing here.
			if (jo.has("IsUseSign"))
				IsUseSign = jo.getBoolean("IsUseSign");
			if (jo.has("CardMode"))
				CardMode = jo.getInt("CardMode");
			if (jo.has("name"))
				name = jo.getString("name");
			if (jo.has("tradeid"))
				tradeid = jo.getString("tradeid");
			if (jo.has("tradename"))
				tradename = jo.getString("tradename");
			if (jo.has("shopnumber"))
				shopnumber = jo.getString("shopnumber");
			if (jo.has("authcode"))
				authcode = jo.getString("authcode");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
