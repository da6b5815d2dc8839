/*
 * Holds one member type definition, which init parses from a JSON object.
 */
package andr.members.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class HYTypeBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public String ID="";
	public String NAME;
	public String CODE;
	public String TYPEID;
	public double SALEMONEY;//售价
	public boolean ISLIMITSERVICE;//是否限制服务
	public int DAYCOUNT;//服务天数
	public boolean ISNOPAYINVALID;//是否未付款失效
	public double INTEGRAL;//初始积分
	public boolean ISPAYPASSWORD;//生成会员信息是否需要支付密码
	public long WRITETIME;//充值时间
	/**
	 * Starts true and stays true if init stops before it reaches ISFOREVER.
	 */
	public boolean ISFOREVER= true;//是否永久有效
	public double DISCOUNT;//折扣率
	public boolean ISAUTOUP;//是否自动升级
	public float INTEGRALRATE;//积分消费比率
	public float CONSUMEMONEY;//消费金额
	public float GETINTEGRAL;//积分
	
	/**
	 * ID, NAME and every boolean flag are read without a has check, so a missing one throws. The
	 * catch prints the error, and every later field keeps its previous value; for example,
	 * DAYCOUNT is not read when ISLIMITSERVICE is absent.
	 */
	public void init(String data){
		try{
			JSONObject jo = new JSONObject(data);
			ID = jo.getString("ID");
			NAME = jo.getString("NAME");
			if(jo.has("CODE"))CODE = jo.getString("CODE");
			if(jo.has("TYPEID"))TYPEID = jo.getString("TYPEID");
			if(jo.has("SALEMONEY"))SALEMONEY = jo.getDouble("SALEMONEY");
			ISLIMITSERVICE = jo.getBoolean("ISLIMITSERVICE");
			if(jo.has("DAYCOUNT"))DAYCOUNT = jo.getInt("DAYCOUNT");
			ISNOPAYINVALID = jo.getBoolean("ISNOPAYINVALID");
			if(jo.has("INTEGRAL"))INTEGRAL = jo.getDouble("INTEGRAL");
			ISPAYPASSWORD = jo.getBoolean("ISPAYPASSWORD");
			if(jo.has("WRITETIME"))WRITETIME = jo.getLong("WRITETIME");
			ISFOREVER = jo.getBoolean("ISFOREVER");
			if(jo.has("DISCOUNT"))DISCOUNT = jo.getDouble("DISCOUNT");
			ISAUTOUP = jo.getBoolean("ISAUTOUP");
			// The three rates are read as double and narrowed to float.
			if(jo.has("INTEGRALRATE"))INTEGRALRATE = (float) jo.getDouble("INTEGRALRATE");
			if(jo.has("CONSUMEMONEY"))CONSUMEMONEY = (float) jo.getDouble("CONSUMEMONEY");
			if(jo.has("GETINTEGRAL"))GETINTEGRAL = (float) jo.getDouble("GETINTEGRAL");
		}catch(Exception e){
			e.printStackTrace();
		}
	} 
	
}
