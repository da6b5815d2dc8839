/*
 * Merchant profile parsed from one JSON object. init requires COMPANYNAME and copies every other
 * key only when it is present. Absent keys leave the field's default: empty strings for the
 * address, licence, QQ and remark fields, 0 for ISCHECK, and null, 0 or false for the rest.
 */
package andr.members.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 商家信息
 * 
 */
public class SJInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public String COMPANYNAME; // 企业名称
	public String TRADEID; // 行业ID
	public String TRADENAME; // 行业名称
	public String LINKER; // 联系人
	public String AUTHCODE; // 验证码
	public String INVALIDDATE; //失效时间
	public int ISCHECK = 0; // 是否已验证
	public String QQ = ""; // QQ
	public String LICENSENO = ""; // 营业执照
	public String REMARK = ""; // 备注
	public String ADDRESS = ""; // 详细地址
	public String PROVINCEID = ""; // 省份ID
	public String CITYID = ""; // 城市ID
	public String DISTRICTID = ""; // 地区ID
	public String PROVINCENAME = ""; // 省份名称
	public String CITYNAME = ""; // 城市名称
	public String DISTRICTNAME = ""; // 地区名称
	public String PHONENO;              // 手机号
	/**
	 * Filled from the JSON key IsUseSign, not ISUSERSIGN.
	 */
	public boolean ISUSERSIGN;
	/**
	 * init does not assign this field.
	 */
	public String SMSSIGN;// 短信签名
	public int SMSNUMBER; // 短信次数
	public int SMSADDNUMBER; // 增送短信次数 
	public int SMSSENDNUMBER; // 短信已发送数
	public int SMSADDCOUT; // 增送短信次数 
	/**
	 * init does not assign this field.
	 */
	public int CARDMODE; // 会员卡号模式
	public String PRODUCTNAME;//产品名称
	public String PRODUCTCODE;		//产品编号
	public String PRODUCTREMARK;//产品备注
	public int SHOPNUMBER;//子商家个数
	public SJInfoBean() {

	}

	/**
	 * Returns false on malformed JSON, a missing COMPANYNAME, or a value that cannot be read as
	 * the requested type. Fields assigned before the failing key keep their new values.
	 */
	public boolean init(String content) {
		boolean s = false;
		try {
			JSONObject jobj = new JSONObject(content);
			COMPANYNAME = jobj.getString("COMPANYNAME");
			if (jobj.has("TRADEID"))
				TRADEID = jobj.getString("TRADEID");
			if (jobj.has("TRADENAME"))
				TRADENAME = jobj.getString("TRADENAME");
			if (jobj.has("LINKER"))
				LINKER = jobj.getString("LINKER");
			if (jobj.has("AUTHCODE"))
				AUTHCODE = jobj.getString("AUTHCODE");
			// getInt throws if ISCHECK holds something that cannot be read as a number, and that
			// ends parsing.
			if (jobj.has("ISCHECK"))
				ISCHECK = jobj.getInt("ISCHECK");
			if (jobj.has("PHONENO"))
				PHONENO = jobj.getString("PHONENO");
			
			if (jobj.has("QQ"))
				QQ = jobj.getString("QQ");

			if (jobj.has("LICENSENO"))
				LICENSENO = jobj.getString("LICENSENO");
			if (jobj.has("REMARK"))
				REMARK = jobj.getString("REMARK");
			if (jobj.has("ADDRESS"))
				ADDRESS = jobj.getString("ADDRESS");
			if (jobj.has("PROVINCEID"))
				PROVINCEID = jobj.getString("PROVINCEID");
			if (jobj.has("CITYID"))
				CITYID = jobj.getString("CITYID");
			if (jobj.has("DISTRICTID"))
				DISTRICTID = jobj.getString("DISTRICTID");
			if (jobj.has("PROVINCENAME"))
				PROVINCENAME = jobj.getString("PROVINCENAME");
			if (jobj.has("CITYNAME"))
				CITYNAME = jobj.getString("CITYNAME");
			if (jobj.has("DISTRICTNAME"))
				DISTRICTNAME = jobj.getString("DISTRICTNAME");
			// Each has check keeps the previous or default value when the key is absent, whereas a
			// bare getString or getInt would throw and end parsing.
			if (jobj.has("SMSADDCOUT"))
				SMSADDCOUT = jobj.getInt("SMSADDCOUT");
			if (jobj.has("SMSSENDNUMBER"))
				SMSSENDNUMBER = jobj.getInt("SMSSENDNUMBER");
			if (jobj.has("SMSADDNUMBER"))
				SMSADDNUMBER = jobj.getInt("SMSADDNUMBER");
			if (jobj.has("SMSNUMBER"))
				SMSNUMBER = jobj.getInt("SMSNUMBER");
			if (jobj.has("SHOPNUMBER"))
				SHOPNUMBER = jobj.getInt("SHOPNUMBER");
			// The key's case differs from the field name. getBoolean accepts true or false, or the
			// strings "true" and "false".
			if (jobj.has("IsUseSign"))
				ISUSERSIGN = jobj.getBoolean("IsUseSign");

			if (jobj.has("PRODUCTNAME"))
				PRODUCTNAME = jobj.getString("PRODUCTNAME");
			
			if (jobj.has("PRODUCTCODE"))
				PRODUCTCODE = jobj.getString("PRODUCTCODE");
			if (jobj.has("PRODUCTREMARK"))
				PRODUCTREMARK = jobj.getString("PRODUCTREMARK");
			// INVALIDDATE is kept as the text sent, with no date parsing.
			if (jobj.has("INVALIDDATE"))
				INVALIDDATE = jobj.getString("INVALIDDATE");
			s = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}
}
