/*
 * Holds a user's shop and company details, which init copies from JSON keys spelled exactly like
 * the field names.
 */
package andr.members1.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean implements Serializable {

	/**
	 * Every field starts as an empty string, so a missing key leaves "" rather than null;
	 * ShopCount is kept as text too.
	 */
	public String ShopID = "";
	public String UserName = "";
	public String CompanyName = "";
	public String CompanyCode = "";
	public String UserID = "";
	public String ShopCount = "";
	public String ShopName = "";
	public String ShopCode = "";
	public String CompanyID = "";
	public String Broadcast = "";
	/**
	 * Exceptions are printed and swallowed, so a bad value leaves the fields after it unchanged.
	 */
	public void init(String jsons){
		JSONObject jo;
		try {
			jo = new JSONObject(jsons);
			if (jo.has("ShopID"))
				ShopID = jo.getString("ShopID");
			if (jo.has("UserName"))
				UserName = jo.getString("UserName");
			if (jo.has("CompanyName"))
				CompanyName = jo.getString("CompanyName");
			if (jo.has("CompanyCode"))
				CompanyCode = jo.getString("CompanyCode");
			if (jo.has("UserID"))
				UserID = jo.getString("UserID");
			if (jo.has("ShopCount"))
				ShopCount = jo.getString("ShopCount");
			if (jo.has("ShopName"))
				ShopName = jo.getString("ShopName");
			if (jo.has("ShopCode"))
				ShopCode = jo.getString("ShopCode");
			if (jo.has("CompanyID"))
				CompanyID = jo.getString("CompanyID");
			if (jo.has("Broadcast"))
				Broadcast = jo.getString("Broadcast");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
