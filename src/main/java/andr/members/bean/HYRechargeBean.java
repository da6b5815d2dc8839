/*
 * Carries the filters and paged result of a recharge report. The filter fields feed toParamsMap.
 * The reply passed to init sets billcount and totalmoney and builds a PageData holding one Datas
 * per element of DataArr.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 充值统计
 */
public class HYRechargeBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public long begindate;
	public long enddate;
	public String shopid="";
	public String levelid="";
	public String vipcode="";
	public String writer="";
	public String goodsid="";
	public int type;
	public int PN;
	public int billcount;
	public double totalmoney;
	public PageData pageData;
	
	/**
	 * Strings go in as stored, which is empty by default. Int and long filters become decimal
	 * text, so PN 3 becomes "3".
	 */
	public HashMap<String,Object> toParamsMap(){
    	HashMap<String,Object> params=new HashMap<String, Object>();
    	params.put("type", type+"");
    	params.put("begindate", begindate+"");
    	params.put("enddate", enddate+"");
    	params.put("shopid", shopid);
    	params.put("levelid", levelid);
    	params.put("vipcode", vipcode);
    	params.put("writer", writer);
    	params.put("PN", PN+"");
    	return params;
    }
	
	/**
	 * Returns false when the text is not JSON or when PageData or DataArr is missing, because the
	 * null then throws inside the try. Totals parsed before that point are kept, while pageData is
	 * replaced only on success.
	 */
	public boolean init(String data){
		try{
			JSONObject jo = new JSONObject(data);
			billcount = jo.optInt("billcount");
			totalmoney = jo.optDouble("totalmoney");
			JSONObject pageData_jo = jo.optJSONObject("PageData");
			PageData pageData = new PageData();
			pageData.TotalNumber = pageData_jo.optInt("TotalNumber");
			pageData.PageNumber = pageData_jo.optInt("PageNumber");
			// The parsed value overwrites the preset 5, and an absent key yields 0.
			pageData.PageSize = pageData_jo.optInt("PageSize");
			pageData.PN = pageData_jo.optInt("PN");
			JSONArray ja = pageData_jo.optJSONArray("DataArr");
			List<Datas> list = new ArrayList<HYRechargeBean.Datas>();
			for(int i=0;i<ja.length();i++){
				Datas da = new Datas();
				// optString hands over the element's JSON text to be parsed again. The row's
				// boolean result is not checked, so rows are added even when their parse fails.
				da.init(ja.optString(i));
				list.add(da);
			}
			pageData.list = list;
			this.pageData = pageData;
			return true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
	
	public class PageData{
		public int TotalNumber;
		public int PN;
		public int PageSize = 5;
		public int PageNumber;
		public List<Datas> list;
	}
	
	public class Datas{
		public double TOTALMONEY;
		public String VIPNAME;
		public int RN;
		public String VIPCODE;
		public String LEVELNAME;
		public String SEXTEXT;
		public double BANKPAYMONEY;
		public double PAYMONEY;
		/**
		 * Starts empty, and init then overwrites it with optString, which also gives empty text
		 * when the key is absent.
		 */
		public String BILLDATE = "";
		public double GIFTMONEY;
		public double CREDITPAYMONEY;
		public double ADDMONEY;
		public int BILLCOUNT;
		
		public boolean init(String data){
			try{
				JSONObject jo = new JSONObject(data);
				VIPNAME = jo.optString("VIPNAME");
				VIPCODE = jo.optString("VIPCODE");
				LEVELNAME = jo.optString("LEVELNAME");
				SEXTEXT = jo.optString("SEXTEXT");
				ADDMONEY = jo.optDouble("ADDMONEY");
				GIFTMONEY = jo.optDouble("GIFTMONEY");
				TOTALMONEY = jo.optDouble("TOTALMONEY");
				PAYMONEY = jo.optDouble("PAYMONEY");
				BANKPAYMONEY = jo.optDouble("BANKPAYMONEY");
				CREDITPAYMONEY = jo.optDouble("CREDITPAYMONEY");
				RN = jo.optInt("RN");
				BILLCOUNT = jo.optInt("BILLCOUNT");
				BILLDATE = jo.optString("BILLDATE");
				return true;
			}catch(Exception e){
				e.printStackTrace();
			}
			return false;
		}
	}
}
