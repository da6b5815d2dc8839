/*
 * Holds one member record. init copies each key present in the JSON reply over the matching field
 * and leaves the preset values for absent keys. The two string getters turn the type and status
 * codes into display labels.
 */
package andr.members.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class HYInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public int SEX = 0;//1:男,0:女
	public long BIRTHDATE;
	public String MOBILENO = "";
	public String IDCARDNO = "";
	public String ADDRESS = "";
	public String EMAIL = "";
	public String ID;
	public String PASSWORD = "";
	public String NAME = "";
	public String CODE = "";
	public String LEVELID;
	public String LEVELNAME;
	public String COMPANYID = "";
	public long INVALIDDATE;//有效期
	public long CREATEDATE;//生成日期
	public String TYPEID = "0";
	public double DISCOUNT = 1.0;
	public double MONEY;//储值金额
	public double INTEGRAL;//积分
	public boolean ISPAYPASSWORD;//是否需要支付密码
	public boolean ISFOREVER;//是会员是否永久会员
	public int STATUS;//会员状态
	public String REMARK = "";
	public double SUMMONEY;//累计现金消费余额
	public String SHAREVIPID;//共享会员标识
	public String SALEEMPID;//销售人员
	/**
	 * Separate from TYPEID: init never assigns it, so it stays -1 unless a caller sets it.
	 */
	public int typeid = -1;//会员类型(1、计次卡。2、包时段卡)
	public String SHOPID;
	public String WECHAT;
	public String QQ;
	
	public double INITINTEGRAL;//初始积分
	public double DEPOSITMONEY;//储值本金
	public String CARDPASSWORD;//充值卡密码
	public int PAYTYPE;//0，赠送额；1，支付额
	
	//生日区段
	public long beginbirthdate;
	/**
	 * Neither birthday bound is read by init.
	 */
	public long endbirthdate;
	
	/**
	 * Each has check keeps absent keys from throwing, but a present key of the wrong type makes
	 * its getter throw. The catch then ends the run, so fields read before that key are updated
	 * and those after it keep their old values. Failure is only printed, and there is no return
	 * value to report it.
	 */
	public void init(String data){
		try{
			JSONObject jo = new JSONObject(data);
			if(jo.has("SEX"))SEX = jo.getInt("SEX");
			if(jo.has("MOBILENO"))MOBILENO = jo.getString("MOBILENO");
			if(jo.has("BIRTHDATE"))BIRTHDATE = jo.getLong("BIRTHDATE");
			if(jo.has("IDCARDNO"))IDCARDNO = jo.getString("IDCARDNO");
			if(jo.has("ID"))ID = jo.getString("ID");
			if(jo.has("ADDRESS"))ADDRESS = jo.getString("ADDRESS");
			if(jo.has("EMAIL"))EMAIL = jo.getString("EMAIL");
			if(jo.has("PASSWORD"))PASSWORD = jo.getString("PASSWORD");
			if(jo.has("LEVELID"))LEVELID = jo.getString("LEVELID");
			if(jo.has("LEVELNAME"))LEVELNAME = jo.getString("LEVELNAME");
			if(jo.has("NAME"))NAME = jo.getString("NAME");
			if(jo.has("CODE"))CODE = jo.getString("CODE");
			if(jo.has("COMPANYID"))COMPANYID = jo.getString("COMPANYID");
			if(jo.has("INVALIDDATE"))INVALIDDATE = jo.getLong("INVALIDDATE");
			if(jo.has("CREATEDATE"))CREATEDATE = jo.getLong("CREATEDATE");
			if(jo.has("TYPEID"))TYPEID = jo.getString("TYPEID");
			if(jo.has("DISCOUNT"))DISCOUNT = jo.getDouble("DISCOUNT");
			if(jo.has("MONEY"))MONEY = jo.getDouble("MONEY");
			if(jo.has("INTEGRAL"))INTEGRAL = jo.getDouble("INTEGRAL");
			if(jo.has("ISPAYPASSWORD"))ISPAYPASSWORD = jo.getBoolean("ISPAYPASSWORD");
			if(jo.has("ISFOREVER"))ISFOREVER = jo.getBoolean("ISFOREVER");
			if(jo.has("STATUS"))STATUS = jo.getInt("STATUS");
			if(jo.has("REMARK"))REMARK = jo.getString("REMARK");
			if(jo.has("SUMMONEY"))SUMMONEY = jo.getDouble("SUMMONEY");
			if(jo.has("SHAREVIPID"))SHAREVIPID = jo.getString("SHAREVIPID");
			if(jo.has("SALEEMPID"))SALEEMPID = jo.getString("SALEEMPID");
			if(jo.has("SHOPID"))SHOPID = jo.getString("SHOPID");
			if(jo.has("INITINTEGRAL"))INITINTEGRAL = jo.getDouble("INITINTEGRAL");
			if(jo.has("DEPOSITMONEY"))DEPOSITMONEY = jo.getDouble("DEPOSITMONEY");
			if(jo.has("CARDPASSWORD"))CARDPASSWORD = jo.getString("CARDPASSWORD");
			if(jo.has("PAYTYPE"))PAYTYPE = jo.getInt("PAYTYPE");
			if(jo.has("QQ"))QQ = jo.getString("QQ");
			if(jo.has("WECHAT"))WECHAT = jo.getString("WECHAT");
		}catch(Exception e){
			e.printStackTrace();
		}
	} 
	
	public String getTypeStr(){
		// TYPEID is compared as text: "1" and "2" pick their own card labels, and any other value,
		// including the default "0", gives the stored-value and points label.
		return TYPEID.equals("1")?"计次卡":(TYPEID.equals("2")?"包时段卡":"储值积分卡");
	}
	
	public String getStatusStr(){
		String sr = "正常";
		// Codes 0 to 4 each have a label. Any other code, such as 7, matches no case and keeps the
		// label of code 0.
		switch(STATUS){
		case 0:sr = "正常";break;
		case 1:sr = "停用";break;
		case 2:sr = "挂失";break;
		case 3:sr = "换卡";break;
		case 4:sr = "过期";break;
		}
		return sr;
	}
}
