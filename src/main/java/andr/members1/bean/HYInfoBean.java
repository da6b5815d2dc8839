/*
 * Holds one member card record that init fills from a JSON string, with getTypeStr and
 * getStatusStr turning the stored type and status codes into display labels. init overwrites a
 * field only when its key is present, so field defaults and values from an earlier call survive
 * missing keys. The trailing dialog fields are never touched by init.
 */
package andr.members1.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class HYInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * ID, LEVELID, LEVELNAME, SHAREVIPID and the other fields without an initializer stay null
	 * until init finds their key, unlike the string fields that start as "".
	 */
	public String ID;
	public String MOBILENO = "";//会员的电话,唯一 M
	public int SEX = 0;//性别(0=男，1=女)
	public long BIRTHDATE;//出生年月
	public String IDCARDNO = "";//身份证号
	public String ADDRESS = "";//地址
	public String EMAIL = "";//电子邮箱
	public String PASSWORD = "";//密码
	public String LEVELID;//会员等级
	public String LEVELNAME;//等级名称
	public String NAME = "";//会员名称，唯一
	public String CODE = "";//会员的卡号，唯一M，系统自动生成，规则：公司标识+IDPART
	public String COMPANYID = "";
	public long CREATEDATE;
	public long INVALIDDATE;
	// 会员卡类型 0 储值卡; 1 计次卡; 2 包时段卡
	public String TYPEID = "0";//会员卡类型 0 储值卡; 1 计次卡; 2 包时段卡
	public double DISCOUNT = 1;//折扣,1标识无折扣（老折扣）
	public double MONEY;//储值卡余额
	public double INTEGRAL;//储值卡可用积分
	public boolean ISPAYPASSWORD;//是否开启支付密码,true=收银需要输入密码
	public boolean ISFOREVER;//是否永久有效
	public int STATUS;//状态（0正常，1停用，2挂失,3换卡,4过期）
	public String REMARK = "";//备注
	public double SUMMONEY;//充值消费总额
	//贵宾
	public String SHAREVIPID;//共享会员卡绑定的会员卡ID
	public String SALEEMPID;//维护店员ID
	public String SHOPID;//店铺ID
	public double INITINTEGRAL;// 建卡积分
	//其他
	public double DEPOSITMONEY;//押金余额
	public String CARDPASSWORD;//卡号密码
	public int PAYTYPE;//工资支付方式
	public String QQ;
	public String WECHAT;
	//dialog
	public int typeid = -1;
	public long beginbirthdate, endbirthdate;


	/**
	 * Keys are read in a fixed order and any exception is caught and printed, so a bad value stops
	 * the parse midway: if STATUS holds "abc", getInt throws, fields read before it keep their new
	 * values and REMARK through WECHAT keep their old ones. Malformed JSON changes nothing.
	 */
	public void init(String json) {
		JSONObject object;
		try {
			object = new JSONObject(json);
			if (object.has("SEX"))
				SEX = object.getInt("SEX");
			if (object.has("MOBILENO"))
				MOBILENO = object.getString("MOBILENO");
			if (object.has("BIRTHDATE"))
				BIRTHDATE = object.getLong("BIRTHDATE");
			if (object.has("IDCARDNO"))
				IDCARDNO = object.getString("IDCARDNO");
			if (object.has("ID"))
				ID = object.getString("ID");
			if (object.has("ADDRESS"))
				ADDRESS = object.getString("ADDRESS");
			if (object.has("EMAIL"))
				EMAIL = object.getString("EMAIL");
			if (object.has("PASSWORD"))
				PASSWORD = object.getString("PASSWORD");
			if (object.has("LEVELID"))
				LEVELID = object.getString("LEVELID");
			if (object.has("LEVELNAME"))
				LEVELNAME = object.getString("LEVELNAME");
			if (object.has("NAME"))
				NAME = object.getString("NAME");
			if (object.has("CODE"))
				CODE = object.getString("CODE");
			if (object.has("COMPANYID"))
				COMPANYID = object.getString("COMPANYID");
			if (object.has("INVALIDDATE"))
				INVALIDDATE = object.getLong("INVALIDDATE");
			if (object.has("CREATEDATE"))
				CREATEDATE = object.getLong("CREATEDATE");
			// TYPEID is read with getString, and getTypeStr compares it as text against "1" and
			// "2".
			if (object.has("TYPEID"))
				TYPEID = object.getString("TYPEID");
			if (object.has("DISCOUNT"))
				DISCOUNT = object.getDouble("DISCOUNT");
			if (object.has("MONEY"))
				MONEY = object.getDouble("MONEY");
			if (object.has("INTEGRAL"))
				INTEGRAL = object.getDouble("INTEGRAL");
			if (object.has("ISPAYPASSWORD"))
				ISPAYPASSWORD = object.getBoolean("ISPAYPASSWORD");
			if (object.has("ISFOREVER"))
				ISFOREVER = object.getBoolean("ISFOREVER");
			if (object.has("STATUS"))
				STATUS = object.getInt("STATUS");
			if (object.has("REMARK"))
				REMARK = object.getString("REMARK");
			if (object.has("SUMMONEY"))
				SUMMONEY = object.getDouble("SUMMONEY");
			if (object.has("SHAREVIPID"))
				SHAREVIPID = object.getString("SHAREVIPID");
			if (object.has("SALEEMPID"))
				SALEEMPID = object.getString("SALEEMPID");
			if (object.has("SHOPID"))
				SHOPID = object.getString("SHOPID");
			if (object.has("INITINTEGRAL"))
				INITINTEGRAL = object.getDouble("INITINTEGRAL");
			if (object.has("DEPOSITMONEY"))
				DEPOSITMONEY = object.getDouble("DEPOSITMONEY");
			if (object.has("CARDPASSWORD"))
				CARDPASSWORD = object.getString("CARDPASSWORD");
			if (object.has("PAYTYPE"))
				PAYTYPE = object.getInt("PAYTYPE");
			if (object.has("QQ"))
				QQ = object.getString("QQ");
			if (object.has("WECHAT"))
				WECHAT = object.getString("WECHAT");

		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	/**
	 * Any TYPEID other than "1" or "2", including "0" and unexpected text, yields the stored-value
	 * card label; TYPEID must not be null because equals is called on it.
	 */
	public String getTypeStr() {
		if (TYPEID.equals("1")) {
			return "计次卡";
		} else if (TYPEID.equals("2")) {
			return "包时段卡";
		}
		return "储值积分卡";
	}

	/**
	 * The label starts as the normal label and the default case leaves it unchanged, so an
	 * unlisted code such as 7 is shown as normal too.
	 */
	public String getStatusStr() {
		// (0正常，1停用，2挂失,3换卡,4过期)
		String status = "正常";
		switch (STATUS) {
		case 0:
			status = "正常";
			break;
		case 1:
			status = "停用";
			break;
		case 2:
			status = "挂失";
			break;
		case 3:
			status = "换卡";
			break;
		case 4:
			status = "过期";
			break;

		default:
			break;
		}
		return status;
	}

}
